/*
 * Checks the home feed's entry points and the screens behind them. home() signs in, shows the
 * "/home/main" fragment and waits for its five zone entries. Tests tap entries, drain
 * Robolectric's started-activity intents and build each screen from its intent with build. goods
 * and texts then read lists and visible texts by scanning the screen's whole view tree. State held
 * by the test server, such as HomeRoutes.saleTimes or the signed-in user, decides what each screen
 * loads, so it is set before the screens open.
 */
package com.prirovex.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.Navigations
import com.prirovex.ShopTest
import com.prirovex.homemodule.R
import com.prirovex.homemodule.view.*
import com.prirovex.show
import com.prirovex.tap
import com.prirovex.tapChild
import com.prirovex.tapView
import com.prirovex.views
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComItemCheckBean
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.HomeRoutes

/** The home feed's themed goods lists, supply chain, green products and benefits. */
class HomeScreensTest : ShopTest() {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The home tab, signed in, once its modules are shown. */
    private fun home(): HomeFragment {
        signIn()
        val home = ARouter.getInstance().build("/home/main").navigation() as HomeFragment
        show(home)
        // Five zone entries mean the home modules request has answered; the image entries tapped
        // later belong to the same response.
        waitUntil { home.requireView().findViewById<RecyclerView>(R.id.rvHomeShopType).adapter!!.itemCount == 5 }
        return home
    }

    @Test
    fun homeEntriesOpenThemedListsWhoseGoodsOpenTheirDetail() {
        // Setting start and end both to LocalTime.MIN gives a 00:00 to 00:00 window, so no
        // time-limited sale is running and the sale block takes the 天天低价 title checked below.
        HomeRoutes.saleTimes.apply { start = LocalTime.MIN; end = start } // no sale today: 天天低价 fills the sale's block
        val home = home()
        val zones = home.requireView().findViewById<RecyclerView>(R.id.rvHomeShopType).adapter as BaseQuickAdapter<*, *>
        (0 until 5).forEach { zones.tap(it) }
        waitUntil { home.requireView().findViewById<TextView>(R.id.tvHomeTimeTitle).text == "天天低价" }
        // The four image entries start four more activities, so nine intents are recorded in all.
        listOf(R.id.ivHomeGroupShop1, R.id.ivHomeNewShop1, R.id.ivHomeTimeLimitShop1, R.id.ivHomeWbShop1).forEach { home.requireView().findViewById<View>(it).performClick() }
        // nextStartedActivity hands back the latest intent first, so the drained list is reversed
        // into tap order.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        assertEquals(listOf(HomeCrossBorderActivity::class.java, HomeGbSupplyActivity::class.java, HomeNewStrangeActivity::class.java,
            HomeOldOrSpecialtyActivity::class.java, HomeOldOrSpecialtyActivity::class.java, HomeFindGoodActivity::class.java,
            HomeNewStartActivity::class.java, HomeLowPricesActivity::class.java, HomePlayWbActivity::class.java).map { it.name },
            started.map { it.component!!.className })
        // Positions 3 and 4 are the two zones that share HomeOldOrSpecialtyActivity; only their
        // type extra tells them apart.
        assertEquals(listOf("specialty", "old"), started.subList(3, 5).map { it.getStringExtra("type") })
        // Building the specialty intent shows its list; the first visible text containing 特产 is
        // its heading.
        assertEquals("山东特产", texts(build(started[3]), "特产").first())

        // Each list shows the goods and opens the tapped one.
        val navigations = Navigations.record()
        // Picks the seven intents at positions 0, 2, 3, 5, 6, 7 and 8; the supply chain screen at
        // 1 is checked in its own test.
        val lists = started.slice(listOf(0, 2, 3, 5, 6, 7, 8))
        // tap(1) is each list's second row, which the server data makes goods "2" on every list,
        // as the next assertion requires.
        lists.forEach { goods(build(it)).tap(1) }
        assertEquals(List(lists.size) { "2" }, navigations.map { it.extras.getString("goodsId") })
        assertEquals("/detail/main", navigations[0].path)
    }

    @Test
    fun playWbTabsKeepOneChecked() {
        // The second wb image entry opens HomePlayWbActivity.
        home().requireView().findViewById<View>(R.id.ivHomeWbShop2).performClick()
        val page = started(HomePlayWbActivity::class.java)
        val tabs = page.findViewById<RecyclerView>(R.id.tabRecyclerView).adapter as BaseQuickAdapter<ComItemCheckBean, *>
        tabs.tap(3)
        tabs.tap(5)
        // After tapping tab 3 and then tab 5, only position 5 is checked; a tap moves the check
        // rather than adding one.
        assertEquals(listOf(5), tabs.data.indices.filter { tabs.data[it].isCheck })
    }

    @Test
    fun supplyBrandsOpenTheirGoodsAndTheBrandsIntroduction() {
        signIn()
        val supply = Robolectric.buildActivity(HomeGbSupplyActivity::class.java).setup().get()
        val pages = supply.findViewById<RecyclerView>(R.id.bannerRecycler)
        // Both banner pages must be in the adapter, and at least one laid out, before
        // getChildAt(0) can give the first page's brand list.
        waitUntil { pages.adapter?.itemCount == 2 && pages.childCount > 0 }
        assertEquals(10, goods(supply).itemCount)
        val brands = pages.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        assertEquals(4, brands.itemCount)
        // The second brand's detail lists two goods. Its icon opens the brand introduction, which
        // takes the brand's id and title as extras.
        brands.tap(1)
        val detail = started(HomeGbSupplyDetailActivity::class.java)
        assertEquals(listOf("明前龙井绿茶 250g", "挂耳咖啡 中度烘焙 10g×20包"), goods(detail).data.map { it.title })
        detail.findViewById<View>(R.id.ivGbDetailIcon).performClick()
        val introduce = started(GbAgentIntroduceActivity::class.java)
        assertEquals("e2", introduce.intent.getStringExtra("id"))
        assertEquals("山茶集", introduce.intent.getStringExtra("title"))
        // The type banner on the supply screen opens GbAgentActivity.
        supply.findViewById<View>(R.id.ivBgType).performClick()
        started(GbAgentActivity::class.java)
    }

    @Test
    fun greenProductsShowTheirPricesAndOpenTheGoods() {
        val home = home()
        home.requireView().findViewById<View>(R.id.idGreen).performClick()
        val green = started(GreenActivity::class.java)
        // While a request loads, the state page stands in for the list.
        waitUntil { green.findViewById<RecyclerView>(R.id.shopList)?.childCount == 3 }
        val list = green.findViewById<RecyclerView>(R.id.shopList)
        // An empty part keeps every non-empty visible text, so this checks the title and the two
        // goods names all show.
        assertTrue(texts(green, "").containsAll(listOf("绿消专区", "原木抽纸 3层 100抽×24包", "浓缩洗衣液 2kg×2瓶")))
        val navigations = Navigations.record()
        (list.adapter as BaseQuickAdapter<*, *>).tapChild(2, R.id.imgGoodsIcon)
        assertEquals("11", navigations.single().extras.getString("goodsId"))
    }

    @Test
    fun benefitIsReceivedOnceAMonth() {
        val home = home()
        home.requireView().findViewById<View>(R.id.ivHomeSpecialTT).performClick()
        val benefits = started(BenifitsActivity::class.java)
        // Two benefit rows; the first row's receive button opens its comment screen.
        waitUntil { benefits.findViewById<RecyclerView>(R.id.shopList)?.childCount == 2 }
        (benefits.findViewById<RecyclerView>(R.id.shopList).adapter as BaseQuickAdapter<*, *>).tapChild(0, R.id.btn_receive)
        val comment = started(BenifitsCommentActivity::class.java)
        // When the view is missing, ?.text gives null and toString turns it into "null", so waits
        // on this lambda keep polling rather than failing.
        val text = { id: Int -> comment.findViewById<TextView>(id)?.text.toString() }
        assertEquals("每月可领取一次", text(R.id.receiveRemarkText))
        waitUntil { text(R.id.isUseText) == "未使用" }
        // "-" is the last-received month before anything has been received.
        assertEquals("-", text(R.id.lastReceiveMonthText))
        comment.findViewById<View>(R.id.confirmReceiveButton).performClick()
        waitUntil { text(R.id.isUseText) == "已使用" }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        // After a receipt, the last month shows the current month formatted as yyyy-MM, for
        // example 2024-05 style, taken from the device clock.
        assertEquals(SimpleDateFormat("yyyy-MM").format(Date()), text(R.id.lastReceiveMonthText))
        comment.findViewById<View>(R.id.confirmReceiveButton).tapView()
        // A second receipt in the same month is refused with 本月已领取.
        waitUntil { ShadowToast.getTextOfLatestToast() == "本月已领取" }
    }

    /**
     * Builds the activity class named in the intent's component and drives it through setup, so
     * intents drained above become live screens.
     */
    private fun build(intent: Intent): Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The screen's goods list once its first page's rows are laid out on screen. */
    private fun goods(screen: Activity): CommonShopAdapter {
        // Holds the result of the last check, so the lambda can report it to waitUntil.
        var adapter: CommonShopAdapter? = null
        waitUntil {
            // Takes the first shown RecyclerView with a CommonShopAdapter whose first row has a
            // height. Hidden lists, and lists whose rows are not yet measured, are skipped.
            adapter = views(screen.window.decorView).filterIsInstance<RecyclerView>()
                .firstOrNull { it.adapter is CommonShopAdapter && it.isShown && it.childCount > 0 && it.getChildAt(0).height > 0 }
                ?.adapter as CommonShopAdapter?
            adapter != null
        }
        // Non-null here because waitUntil returns only once a check has found an adapter.
        return adapter!!
    }

    /** The shown texts that contain [part]. */
    private fun texts(screen: Activity, part: String) = views(screen.window.decorView).filterIsInstance<TextView>()
        .filter { it.isShown }.map { it.text.toString() }.filter { it.contains(part) && it.isNotEmpty() }
}
