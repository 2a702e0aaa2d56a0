/*
 * Walks the brand-agent booking flow and the channel-agent screens one screen at a time, taking
 * each screen from the activity the previous tap started. Every test starts with a signed-in user
 * who has one default address. The helpers find views by scanning the whole decor view, not by id.
 * list() picks the RecyclerView whose adapter holds a given number of rows, and rows() gathers
 * GbBecomeAgentBean items from every list. tapText() and texts() work only on TextViews that are
 * shown. Server effects are checked through screen texts and through each area's exsit flag.
 */
package com.prirovex.home

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.ShopTest
import com.prirovex.homemodule.R
import com.prirovex.homemodule.bean.GbBecomeAgentBean
import com.prirovex.homemodule.view.*
import com.prirovex.mymodule.view.MyFragment
import com.prirovex.show
import com.prirovex.tap
import com.prirovex.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.AddressRoutes
import server.ShopServer

/** Becoming a brand agent (and cancelling the booking), and the channel agent screens. */
class AgentScreensTest : ShopTest() {
    private fun signInWithAddress() {
        signIn()
        // This default address is what the address screen later shows as the street and the
        // receiver line.
        AddressRoutes.addresses(ShopServer.users[0]).add(mutableMapOf("id" to "a1", "realname" to "小禾", "telphone" to "13800000000",
            "provinceName" to "浙江省", "cityName" to "杭州市", "areaName" to "西湖区", "street" to "文三路 90 号", "defaultAddress" to "1"))
    }

    @Test
    fun brandAgentIsBookedForACityAndTheBookingCancelled() {
        signInWithAddress()
        val agents = Robolectric.buildActivity(GbAgentActivity::class.java).setup().get()
        // Lists are told apart by their row counts, so list(agents, 2) means the list that holds
        // two rows.
        list(agents, 2).tap(0)
        val introduce = started(GbAgentIntroduceActivity::class.java)
        waitUntil { introduce.findViewById<View>(R.id.tvApply)?.isEnabled == true }
        assertTrue(shadowOf(introduce.findViewById<WebView>(R.id.wbDetail)).lastLoadDataWithBaseURL.data.contains("禾田记品牌代理：坚果炒货与烘焙零食"))
        introduce.findViewById<View>(R.id.tvApply).performClick()
        val areas = started(GbAgentAreaActivity::class.java)
        list(areas, 3).tap(1)
        val address = started(GbAgentAddressActivity::class.java)
        waitUntil { address.findViewById<TextView>(R.id.tvStreet)?.text == "文三路 90 号" }
        assertEquals("禾田记 市级代理", address.findViewById<TextView>(R.id.tvAgentName).text)
        address.findViewById<View>(R.id.btnNext).performClick()

        val become = started(GbBecomeAgentActivity::class.java)
        // Row 1 of the three-row list picks the province. The city rows load after it, which is
        // why rows() is awaited.
        list(become, 3).tap(1)
        waitUntil { rows(become).map { it.name } == listOf("杭州市", "宁波市") }
        list(become, 2).tap(0)
        assertEquals("浙江省-杭州市", become.findViewById<TextView>(R.id.tvBecomeAgentAddress).text)
        tapText(become, "确定")
        val detail = started(GbReservationDetailActivity::class.java)
        // Confirming finishes both the booking form and the address screen behind it.
        assertTrue(become.isFinishing && address.isFinishing)
        waitUntil { detail.findViewById<View>(R.id.rbReservationCancel)?.visibility == View.VISIBLE }
        // The detail's area text has a space after the dash, unlike the form's text.
        assertEquals("浙江省- 杭州市", detail.findViewById<TextView>(R.id.tvReservationArea).text)
        assertEquals("小禾   13800000000", detail.findViewById<TextView>(R.id.tvReceiveInfo).text)

        // The booking record, cancelled from its detail: the list shows it cancelled, and the city is free again.
        tapText(agents, "预订记录")
        val records = started(GbReservationActivity::class.java)
        list(records, 1).tap(0)
        val cancel = started(GbReservationDetailActivity::class.java)
        waitUntil { cancel.findViewById<View>(R.id.rbReservationCancel)?.visibility == View.VISIBLE }
        cancel.findViewById<View>(R.id.rbReservationCancel).performClick()
        tapText(cancel, "确认")
        waitUntil { cancel.isFinishing }
        // Robolectric does not hand a finished activity's result back by itself, so the result is
        // delivered to the records screen here. That delivery is what lets the list show the
        // cancelled state.
        shadowOf(records).receiveResult(cancel.intent, shadowOf(cancel).resultCode, shadowOf(cancel).resultIntent)
        waitUntil { texts(records).contains("已取消") }
        // A fresh form, built from the earlier intent, checks the server side: after the cancel,
        // neither city is marked taken.
        val again = Robolectric.buildActivity(GbBecomeAgentActivity::class.java, become.intent).setup().get()
        list(again, 3).tap(1)
        waitUntil { rows(again).map { it.exsit } == listOf("false", "false") }
    }

    @Test
    fun channelRegionsFromTheMyTabLeadToTheAgentScreens() {
        signInWithAddress()
        val my = ARouter.getInstance().build("/user/main").navigation() as MyFragment
        show(my)
        // The channel button belongs to the my module's layout, so its id comes from that module's
        // R.
        my.requireView().findViewById<View>(com.prirovex.mymodule.R.id.channelbtn).performClick()
        val channels = started(ChannelActivity::class.java)
        val regions = list(channels, 3)
        assertTrue(texts(channels).contains("保证金 ¥10000.50"))
        regions.tap(1)
        val agent = started(AgentActivity::class.java)
        assertEquals("50000", agent.findViewById<TextView>(R.id.cashText).text)
        waitUntil { agent.findViewById<TextView>(R.id.userText)?.text == "小禾" }
        agent.findViewById<View>(R.id.areaView).performClick()

        // Hangzhou has a channel agent already: it can't be picked.
        val area = started(AgentAreaActivity::class.java)
        list(area, 3).tap(1)
        // exsit is compared as strings. The first city already has an agent, and only the second
        // can be chosen.
        waitUntil { rows(area).map { it.exsit } == listOf("true", "false") }
        list(area, 2).tap(0)
        // Both rows are tapped, but only the free second city ends up in the chosen-area text.
        list(area, 2).tap(1)
        tapText(area, "确定")
        assertEquals("[浙江省,宁波市]", agent.findViewById<TextView>(R.id.areaView).text)

        // The records: the cash of one reaches its agent screen as text.
        tapText(channels, "申请记录")
        val applied = started(ChannelApplyActivity::class.java)
        // This call only waits for the record row to be laid out before the texts are read.
        list(applied, 1)
        assertTrue(texts(applied).contains("审核通过"))
        list(applied, 1).tap(0)
        assertEquals("50000", started(AgentActivity::class.java).findViewById<TextView>(R.id.cashText).text)
    }

    /** The screen's list once it holds [count] rows. */
    private fun list(screen: Activity, count: Int): BaseQuickAdapter<*, *> {
        // A lambda, so each call rescans the views; the list that matches the count can appear
        // only after its rows load.
        val list = { views(screen.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == count } }
        // Waiting on childCount makes sure the rows are laid out, not only held by the adapter.
        waitUntil { list()?.childCount == count }
        return list()!!.adapter as BaseQuickAdapter<*, *>
    }

    /** The areas the screen lists (none while it loads). */
    private fun rows(screen: Activity) = views(screen.window.decorView).filterIsInstance<RecyclerView>()
        .flatMap { (it.adapter as BaseQuickAdapter<*, *>).data }.filterIsInstance<GbBecomeAgentBean>()

    /**
     * last() picks the matching view that comes last in traversal, so a dialog's button wins over
     * a page text with the same label. It throws if no shown view matches.
     */
    private fun tapText(screen: Activity, text: String) = views(screen.window.decorView).filterIsInstance<TextView>()
        .last { it.text.toString() == text && it.isShown }.performClick()

    /**
     * Only shown views are kept, so texts of hidden tabs or pages do not count.
     */
    private fun texts(screen: Activity) = views(screen.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
}
