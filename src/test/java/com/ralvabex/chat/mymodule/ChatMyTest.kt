/*
 * Walks the member's "my" screens with a signed-in user and checks both what they show and what
 * ShopServer records after each edit. A screen is reached in one of three ways: by ARouter route
 * with string extras, by tapping a row of the my-tab fragment, or by building the activity the
 * previous screen started. Fixed row positions such as 5, 9, 12 and 13 pick the profile and my-tab
 * rows, so reordering those lists changes which screen a test reaches. The nickname editor's
 * result is handed to the fragment that asked for it by hand.
 */
package com.ralvabex.chat.mymodule

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.commodlue.bundle.RequestCodeHolder
import com.prirovex.show
import com.prirovex.tap
import com.ralvabex.chat.mymodule.view.ChatMyInfoActivity
import com.ralvabex.chat.mymodule.view.MyAssetsActivity
import com.ralvabex.chat.mymodule.view.ChatNickNameActivity
import com.ralvabex.chat.mymodule.view.MyBusinessAgentActivity
import com.ralvabex.chat.mymodule.view.MyHelpCenterActivity
import com.ralvabex.chat.mymodule.view.MyHelpWebActivity
import com.ralvabex.chat.mymodule.view.MyInviteActivity
import com.ralvabex.chat.mymodule.view.MyInvitePersonActivity
import com.ralvabex.chat.mymodule.view.MyNotificationActivity
import com.ralvabex.chat.mymodule.view.MyNotificationWebActivity
import com.ralvabex.chat.mymodule.view.MyRegionActivity
import com.ralvabex.chat.mymodule.view.MyRegionSecondActivity
import com.ralvabex.chat.mymodule.view.MyServiceActivity
import com.ralvabex.chat.mymodule.view.MySettingActivity
import com.ralvabex.chat.mymodule.view.MySignActivity
import com.ralvabex.chat.mymodule.view.UpdateInviteInputActivity
import com.ralvabex.chat.mymodule.view.UpdateInvitePersonActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ChatMyRoutes
import server.ShopServer

/** The chat "my" screens, signed in, against the server stand-in. */
class ChatMyTest : ShopTest() {

    /**
     * Navigates with each pair added as a string extra and returns the activity of type T that the
     * navigation started.
     */
    private inline fun <reified T : Activity> route(path: String, vararg extras: Pair<String, String>): T {
        // ARouter keeps the context of the first test's app: hand it this test's.
        ARouter.getInstance().build(path).apply { extras.forEach { withString(it.first, it.second) } }
            .navigation(RuntimeEnvironment.getApplication())
        return started(T::class.java)
    }

    /** The activity [from] started last, brought up. */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity!!).setup().get()

    /** The screen that row [position] of the my tab starts, once the tab shows the member. */
    private fun <T : Activity> fromMyTab(position: Int, type: Class<T>): T {
        // Shows the my-tab fragment from its route and waits for the member's name, 小禾, because
        // its rows are only worth tapping once the member has loaded.
        val tab = show(ARouter.getInstance().build("/my/main").navigation(RuntimeEnvironment.getApplication()) as Fragment).get()
        waitUntil { tab.text(R.id.tvChatMyName) == "小禾" }
        (tab.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as BaseQuickAdapter<*, *>).tap(position)
        // Tapping goes through the adapter, so position is an adapter index and not a visible
        // child.
        return started(type)
    }

    /**
     * Scrolls first because a RecyclerView only binds holders near the viewport; without this, far
     * rows such as 9 or 13 would have no holder to click.
     */
    private fun clickRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Searches the whole window rather than the content view, so ids in views added to the window
     * are found too.
     */
    private fun Activity.text(id: Int): String = window.decorView.findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsMemberAndRenamesThroughEditor() {
        signIn()
        val info = route<ChatMyInfoActivity>("/my/info", "jumpType" to "2")
        waitUntil { (info.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = info.findViewById<RecyclerView>(R.id.recyclerView)
        // Maps each Style3Item's start text to its end text, so the profile is checked by label
        // rather than by row position.
        val rows = (list.adapter as CommonChatAdapter).data.filterIsInstance<Style3Item>().associate { it.startText to it.endText }
        assertEquals("小禾", rows["昵称"])
        assertEquals("女", rows["性别"])
        assertEquals("浙江省 杭州市", rows["地区"])

        // Row 5 is the nickname row, as the later check on data[5] shows.
        clickRow(list, 5)
        // Waits for the start-for-result that the click makes, then builds the editor from that
        // exact intent.
        waitUntil { shadowOf(info).peekNextStartedActivityForResult() != null }
        val request = shadowOf(info).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(ChatNickNameActivity::class.java, request.intent).setup().get()
        editor.findViewById<AppCompatEditText>(R.id.etChatNickName).setText("禾苗")
        editor.findViewById<View>(com.prirovex.basemodlue.R.id.tvTopRightBtn).performClick()
        // The editor's result goes to the headless fragment that asked for it with the last request code.
        @Suppress("DEPRECATION")
        info.fragmentManager.findFragmentByTag("ResultCallbackFragment")
            .onActivityResult(RequestCodeHolder.requestCode, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // The server record is checked first, then row 5's end text, which must follow it to the
        // new name.
        waitUntil { ShopServer.users[0].nickName == "禾苗" }
        waitUntil { ((list.adapter as CommonChatAdapter).data[5] as Style3Item).endText == "禾苗" }
    }

    @Test
    fun regionChosenInTwoStepsUpdatesProfile() {
        signIn()
        val info = route<ChatMyInfoActivity>("/my/info", "jumpType" to "2")
        // More than nine rows must be bound before row 9, the region row, can be clicked.
        waitUntil { (info.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 9 }
        val list = info.findViewById<RecyclerView>(R.id.recyclerView)
        clickRow(list, 9)
        val provinces = next<MyRegionActivity>(info)
        waitUntil { (provinces.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        // The first province is chosen, and its city screen is built from the intent it started.
        clickRow(provinces.findViewById(R.id.recyclerView), 0)
        val cities = next<MyRegionSecondActivity>(provinces)
        waitUntil { (cities.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        clickRow(cities.findViewById(R.id.recyclerView), 0)
        cities.findViewById<View>(com.prirovex.basemodlue.R.id.tvTopRightBtn).performClick()
        // Confirming on the city screen closes both region screens; the row then shows province
        // and city, and the server stores the city code 110100.
        waitUntil { cities.isFinishing && provinces.isFinishing }
        assertEquals("北京市 北京市", ((list.adapter as CommonChatAdapter).data[9] as Style3Item).endText)
        assertEquals("110100", ShopServer.users[0].cityCode)
    }

    @Test
    fun inviterIsBoundByInvitationCode() {
        signIn()
        val info = route<ChatMyInfoActivity>("/my/info", "jumpType" to "2")
        // Row 13 exists only once more than thirteen rows have loaded.
        waitUntil { (info.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 13 }
        clickRow(info.findViewById(R.id.recyclerView), 13) // 我的邀请人
        val person = started(UpdateInvitePersonActivity::class.java)
        // 未绑定 is shown while the member has no inviter; once the code is sent, the member's
        // inviterId must become 10004 and both screens must close.
        waitUntil { person.findViewById<TextView>(R.id.tvInviteName)?.text == "未绑定" }
        person.findViewById<View>(R.id.tvUpdateInvite).performClick()
        val input = next<UpdateInviteInputActivity>(person)
        // An invitation code is letters and digits, not a phone number.
        input.findViewById<AppCompatEditText>(R.id.etUpdateInviteInput).setText("P3X8WN")
        input.findViewById<View>(com.prirovex.basemodlue.R.id.tvTopRightBtn).performClick()
        waitUntil { ShopServer.users[0].inviterId == "10004" && person.isFinishing && input.isFinishing }
    }

    @Test
    fun inviteShowsCodeQrAndPosters() {
        signIn()
        // Row 4 of the my tab opens the invite screen, whose code is checked straight away.
        val invite = fromMyTab(4, MyInviteActivity::class.java)
        assertEquals("K7Q2MD", invite.text(R.id.tvInviteCode))
        // The invited-registration data must have loaded before tapping ivInviteYq, whose dialog
        // is expected to show an image in ivInvitedFace.
        waitUntil { invite.mViewModel.invitedResgistLiveData.value != null }
        invite.findViewById<View>(R.id.ivInviteYq).performClick()
        assertTrue(invite.window.decorView.findViewById<android.widget.ImageView>(com.prirovex.viewmodlue.R.id.ivInvitedFace).drawable != null)
        invite.window.decorView.findViewById<View>(R.id.tvInvitedFaceFinish).performClick()

        // The poster dialog counts as shown once its list holds three items.
        invite.findViewById<View>(R.id.ivInviteScHb).performClick()
        waitUntil { invite.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
    }

    @Test
    fun fansListsInvitedMembers() {
        signIn()
        // Row 12 of the my tab opens the settings screen; row 2 there opens the invited-members
        // list, whose count label must read 2.
        val settings = fromMyTab(12, MySettingActivity::class.java)
        clickRow(settings.findViewById(R.id.myRecyclerView), 2)
        val list = started(MyInvitePersonActivity::class.java)
        waitUntil { list.findViewById<TextView>(R.id.tvInviteNum).text.toString() == "共邀请 2 人" }
    }

    @Test
    fun signInAfterRewardVideoThenDoneForToday() {
        signIn()
        val sign = route<MySignActivity>("/my/signIn")
        // The button must show the ready text before the click, so today has not been signed yet.
        waitUntil { sign.text(R.id.tvSign) == "立即签到" }
        sign.findViewById<View>(R.id.tvSign).performClick()
        // The reward dialog's tvSignDay appears once the sign is recorded; tvSignKnow closes the
        // dialog.
        waitUntil { sign.window.decorView.findViewById<TextView>(com.prirovex.viewmodlue.R.id.tvSignDay) != null }
        assertEquals("签到成功，获得1银通宝", sign.text(com.prirovex.viewmodlue.R.id.tvSignDay))
        sign.window.decorView.findViewById<View>(com.prirovex.viewmodlue.R.id.tvSignKnow).performClick()
        // After the dialog closes, the button shows the done text and is disabled, and the server
        // lists today as the only sign day.
        waitUntil { sign.text(R.id.tvSign) == "今日已签到，明日再来吧" }
        assertFalse(sign.findViewById<View>(R.id.tvSign).isEnabled)
        assertEquals(setOf(LocalDate.now()), ChatMyRoutes.signDays(ShopServer.users[0]))
        // The reward is credited: 资产 shows 60 + 1 银通宝.
        val assets = fromMyTab(2, MyAssetsActivity::class.java)
        // idTbFont3 is the field on the assets screen that holds the credited total.
        waitUntil { assets.text(R.id.idTbFont3) == "61" }
    }

    @Test
    fun helpCenterListsCategoriesAndOpensQuestion() {
        signIn()
        val help = route<MyHelpCenterActivity>("/my/helpCenter")
        // Three category rows and two questions must load before question 0 is opened; its web
        // page takes the question as its title.
        waitUntil { help.findViewById<RecyclerView>(R.id.rvOrderRecycler)?.adapter?.itemCount == 3 }
        val questions = help.findViewById<RecyclerView>(R.id.rvQuestionRecycler)
        waitUntil { questions.adapter?.itemCount == 2 }
        clickRow(questions, 0)
        val page = next<MyHelpWebActivity>(help)
        waitUntil { page.text(com.prirovex.basemodlue.R.id.tvTitle) == "如何每日签到？" }
    }

    @Test
    fun notificationSettingsOpenBrandGuide() {
        signIn()
        // Row 0 of settings opens the notification settings; row 2 there opens a brand guide page.
        clickRow(fromMyTab(12, MySettingActivity::class.java).findViewById(R.id.myRecyclerView), 0)
        val settings = started(MyNotificationActivity::class.java)
        clickRow(settings.findViewById(R.id.myRecyclerView), 2)
        val guide = next<MyNotificationWebActivity>(settings)
        assertEquals("华为手机", guide.text(com.prirovex.basemodlue.R.id.tvTitle))
        // The guide loads a page bundled in the assets, and that asset must itself contain the
        // text the guide refers to.
        assertEquals("file:///android_asset/html/huawei_cn.html", shadowOf(guide.mAgentWeb.webCreator.webView).lastLoadedUrl)
        assertTrue(guide.assets.open("html/huawei_cn.html").reader().readText().contains("允许通知"))
    }

    @Test
    fun serviceRowShowsTheServicePicture() {
        signIn()
        // Row 8 of the my tab opens MyServiceActivity.
        val picture = fromMyTab(8, MyServiceActivity::class.java).findViewById<ImageView>(R.id.ivImageUrl)
        // The served square picture (solid 0x43A047), laid out across the page's width as high as wide.
        waitUntil { (picture.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == 0xFF43A047.toInt() && picture.height == picture.width && picture.width > 0 }
    }

    @Test
    fun serviceShowsTitleAndAgentsOfMembersProvince() {
        signIn()
        // The title and imageUrl travel as route extras, and the title is expected in tvTopTitle.
        val service = route<MyServiceActivity>("/my/service", "title" to "等级说明", "imageUrl" to ShopServer.url + "/img/level.png")
        assertEquals("等级说明", service.text(com.prirovex.basemodlue.R.id.tvTopTitle))
        // MyBusinessAgentActivity is built with no extras and lists the agents of the member's
        // province, one for this member.
        val agents = Robolectric.buildActivity(MyBusinessAgentActivity::class.java).setup().get()
        waitUntil { agents.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        val list = agents.findViewById<RecyclerView>(R.id.recyclerView)
        // The row is read only once its holder is bound, because the adapter's count can be ready
        // before the view is.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("杭州西湖服务中心", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvAgentName).text)
    }
}
