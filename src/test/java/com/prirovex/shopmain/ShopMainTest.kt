/*
 * Launches the shop's main activity for a signed-in user, with optional lines already in the
 * server cart, and checks each bottom tab against data from ShopServer, CartRoutes and HomeRoutes.
 * launch() must run first: it fills the cart before routing, so the badge's first count already
 * includes those lines, and it stores the activity the helpers read. tab() switches tabs by
 * clicking and waits for the fragment to be visible. list() waits until a list holds a given count
 * and has laid out rows. texts(), item() and findViewsWithTextIn() read views or locate them in
 * the hierarchy.
 */
package com.prirovex.shopmain

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.prirovex.ShopTest
import com.prirovex.base.BaseFragment
import com.prirovex.carmodule.view.CarActivity
import com.prirovex.carmodule.view.CarFragment
import com.prirovex.classifymodule.view.ClassifyFragment
import com.prirovex.classifymodule.viewmodels.ClassifyViewModel
import com.prirovex.classifymodule.view.SearchResultActivity
import com.prirovex.homemodule.view.HomeFragment
import com.prirovex.homemodule.view.HomeLimitedTimeActivity
import com.prirovex.homemodule.view.HomeTabFragment
import com.prirovex.mymodule.view.MyFragment
import com.prirovex.ordermodule.view.OrderListActivity
import com.prirovex.shop.R
import com.prirovex.shop.ShopMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.appbar.AppBarLayout
import java.time.LocalTime
import server.CartRoutes
import server.HomeRoutes
import server.ShopServer

/** The shop's main screen, opened signed in, and its four tabs against the server stand-in. */
class ShopMainTest : ShopTest() {
    /**
     * Set by launch(); every view helper reads through it.
     */
    private lateinit var activity: ShopMainActivity

    private fun launch(vararg cart: CartRoutes.Line) {
        signIn()
        // Lines are added before the activity starts, so its first cart-count request already sees
        // them.
        CartRoutes.cart(ShopServer.users[0]).addAll(cart)
        ARouter.getInstance().build("/main/shopMain").navigation()
        activity = started(ShopMainActivity::class.java)
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private inline fun <reified F : Fragment> tab(tabId: Int): F {
        // Tab id 0 means no click: the test only waits for the fragment already showing, which is
        // Home after launch.
        if (tabId != 0) view<View>(tabId).performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is F && it.isVisible } }
        return activity.supportFragmentManager.fragments.first { it is F } as F
    }

    /** The fragment's list [id] once its adapter holds [count] items. */
    private fun list(fragment: Fragment, id: Int, count: Int): RecyclerView {
        // While a request loads, the state page stands in for the list.
        val list = { fragment.requireView().findViewById<RecyclerView>(id) }
        // Both checks are needed. The adapter can hold its items before any row is laid out, and a
        // null list while the state page shows counts as not ready.
        waitUntil { list()?.let { it.adapter?.itemCount == count && it.childCount > 0 } == true }
        return list()
    }

    /** The texts of the TextViews [id] under [root], in layout order. */
    private fun texts(root: View, id: Int): List<String> = when {
        // Depth-first over the children, so texts come out in layout order. A matching TextView is
        // not searched any further.
        root.id == id && root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The item view of a list that shows [text]. */
    private fun item(root: View, text: String): View {
        // Starts from the first view showing the text and climbs parents until the next parent is
        // the RecyclerView, which gives the row's item view. The cast throws if the climb leaves
        // the list without finding one.
        var view: View = root.findViewsWithTextIn(text)
        while ((view.parent as View) !is RecyclerView) view = view.parent as View
        return view
    }

    private fun View.findViewsWithTextIn(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    private fun badge() = view<TextView>(R.id.tvMyCarCount)

    private fun serverCart() = CartRoutes.cart(ShopServer.users[0])

    @Test
    fun tabsSwitchTheBadgeCountsTheCartAndBackReturnsHome() {
        // Quantities 2 and 1 give a badge of 3, so the badge sums quantities, not lines.
        launch(CartRoutes.Line("a", "1", "1-1", 2), CartRoutes.Line("b", "9", "9-1", 1))
        waitUntil { badge().visibility == View.VISIBLE }
        assertEquals("3", badge().text)
        tab<HomeFragment>(0)
        tab<CarFragment>(R.id.tabCar)
        assertTrue(view<View>(R.id.ivCar).isSelected && !view<View>(R.id.ivHome).isSelected)
        tab<MyFragment>(R.id.tabMy)
        assertFalse(activity.supportFragmentManager.fragments.first { it is CarFragment }.isVisible)
        // The first back from a non-home tab returns to Home instead of finishing. Only the second
        // back, from Home, finishes the activity.
        activity.onBackPressed()
        tab<HomeFragment>(0)
        assertTrue(view<View>(R.id.ivHome).isSelected && !view<View>(R.id.ivMy).isSelected)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeShowsTheModulesHotWordsFlashSaleAndTabLists() {
        // The sale window covers the whole day, so the flash-sale block shows whatever time the
        // test runs.
        HomeRoutes.saleTimes.apply { start = LocalTime.MIN; end = LocalTime.MAX } // a sale all day
        launch()
        val home = tab<HomeFragment>(0)
        waitUntil { view<TextView>(R.id.tvHomeTimeLimit).text.isNotEmpty() }
        assertEquals("10点场", view<TextView>(R.id.tvHomeTimeLimit).text)
        assertEquals("限时秒杀", view<TextView>(R.id.tvHomeTimeTitle).text)
        assertEquals(View.VISIBLE, view<View>(R.id.layoutHomeTime).visibility)
        assertEquals("玩转微贝", view<TextView>(R.id.tvHomeWbTitle).text)
        waitUntil { (view<TextSwitcher>(R.id.autoVerticalScrollView).currentView as TextView).text.isNotEmpty() }
        assertEquals("坚果", (view<TextSwitcher>(R.id.autoVerticalScrollView).currentView as TextView).text)
        // Four child fragments, one per home tab. The first tab's first page holds 10 goods.
        waitUntil { home.childFragmentManager.fragments.size == 4 }
        assertEquals(listOf("精选", "食品", "家居", "个护"), texts(view(R.id.magicHome), R.id.hmTabTitle))
        val goods = list(home.childFragmentManager.fragments[0], R.id.recyclerView, 10)
        assertEquals("每日坚果混合装 750g 30袋", texts(goods, R.id.tvGoodsName)[0])
        view<View>(R.id.ivHomeTimeLimitShop1).performClick()
        val sale = started(HomeLimitedTimeActivity::class.java)
        waitUntil { sale.findViewById<RecyclerView>(R.id.rvShops).adapter?.itemCount == 10 }
    }

    @Test
    fun categoriesShowTheTreeAndOpenTheChosenOnesResults() {
        launch()
        val classify = tab<ClassifyFragment>(R.id.tabClassify)
        val left = list(classify, R.id.leftRecyclerView, 3)
        assertEquals(listOf("食品饮料", "家居日用", "个护清洁"), texts(left, R.id.tvClassifyLeft))
        assertTrue(left.getChildAt(0).findViewById<View>(R.id.tvClassifyLeft).isSelected)
        left.getChildAt(1).performClick()
        val right = list(classify, R.id.rightRecyclerView, 2)
        // The right list fills only after its request returns, so its texts are awaited. The
        // second top category has two groups with two entries each.
        waitUntil { texts(right, R.id.tvClassifyThird) == listOf("锅具", "餐具", "纸巾", "洗衣液") }
        assertEquals(listOf("厨房用具", "清洁纸品"), texts(right, R.id.tvClassifyRightTitle))
        item(right, "餐具").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, intent.component!!.className)
        assertEquals("餐具", intent.getStringExtra("content"))
        // The category id travels as a string extra, next to the tapped name as content.
        assertEquals("212", intent.getStringExtra("categoryId"))
    }

    @Test
    fun emptyCategoryTreeLeavesBothListsEmpty() {
        // The category tree is swapped for an empty array and put back in finally, so later tests
        // see the usual catalogue even if this one fails.
        val tree = ShopServer.catalogue.get("categories")
        ShopServer.catalogue.add("categories", JsonArray())
        try {
            launch()
            val classify = tab<ClassifyFragment>(R.id.tabClassify)
            // mViewModel is declared on BaseFragment, so it is read by reflection from that class.
            val categories = BaseFragment::class.java.getDeclaredField("mViewModel").apply { isAccessible = true }.get(classify) as ClassifyViewModel
            // A non-null value shows the empty reply has been handled before the two lists are
            // checked.
            waitUntil { categories.classifyLiveData.value != null }
            assertEquals(listOf(0, 0), listOf(R.id.leftRecyclerView, R.id.rightRecyclerView).map { classify.requireView().findViewById<RecyclerView>(it).childCount })
        } finally {
            ShopServer.catalogue.add("categories", tree)
        }
    }

    @Test
    fun cartChecksChangesQuantitiesMovesToFavouritesAndDeletes() {
        launch(CartRoutes.Line("a", "1", "1-1", 2), CartRoutes.Line("b", "9", "9-1", 1))
        val car = tab<CarFragment>(R.id.tabCar)
        val rows = list(car, R.id.recyclerView, 2)
        // Checking line a alone gives 2 × 89.90 = 179.80.
        rows.getChildAt(0).findViewById<CheckBox>(R.id.ckCarItem).performClick()
        assertEquals("合计: ¥179.80", view<TextView>(R.id.tvCarTotal).text)
        // Add raises line a from 2 to 3. The badge becomes 3 + 1 = 4, and the total becomes 3 ×
        // 89.90 = 269.70.
        rows.getChildAt(0).findViewById<View>(R.id.tvCarItemAdd).performClick()
        waitUntil { badge().text == "4" }
        assertEquals(3, serverCart()[0].qty)
        waitUntil { view<TextView>(R.id.tvCarTotal).text == "合计: ¥269.70" }
        // The quantity typed into the pop.
        list(car, R.id.recyclerView, 2).getChildAt(0).findViewById<View>(R.id.tvCarItemCount).performClick()
        // A quantity too large for a number is held to the stock.
        view<TextView>(R.id.etCarNum).text = "99999999999"
        // The check runs as the text is set and reports the remaining stock in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("剩余库存"))
        view<TextView>(R.id.etCarNum).text = "5"
        // Add steps on from the typed quantity.
        view<View>(R.id.tvCarAdd).performClick()
        view<View>(R.id.tvCarNumSure).performClick()
        waitUntil { badge().text == "7" }
        assertEquals(6, serverCart()[0].qty)
        // Manage mode shows the favourite and delete actions, which apply to the checked line a.
        view<View>(R.id.tvCarManage).performClick()
        view<View>(R.id.tvCarFavorite).performClick()
        waitUntil { CartRoutes.favorites(ShopServer.users[0]) == setOf("1-1") }
        view<View>(R.id.tvCarDelete).performClick()
        // Deleting line a leaves only line b, with quantity 1.
        waitUntil { badge().text == "1" }
        assertEquals(listOf("b"), serverCart().map { it.id })
        assertEquals(listOf("原木抽纸 3层 100抽×24包"), texts(list(car, R.id.recyclerView, 1), R.id.tvCarItemName))
    }

    @Test
    fun emptyCartShowsItsEmptyPageInTheTabAndOnItsOwnScreen() {
        launch()
        // The view model keeps the count as the string "0", and the badge is hidden at that value.
        waitUntil { activity.mViewModel.cartCount.value == "0" }
        assertEquals(View.GONE, badge().visibility)
        val car = tab<CarFragment>(R.id.tabCar)
        waitUntil { car.requireView().findViewById<TextView>(R.id.tv_no_data)?.text == "购物车还是空的" }
        // Settling with nothing checked only shows a toast.
        view<View>(R.id.tvCarSettle).performClick()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        // The route records an intent on the application, and CarActivity is built from that
        // intent.
        ARouter.getInstance().build("/car/detail").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(CarActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ivCarBack).visibility)
        waitUntil { detail.findViewById<TextView>(R.id.tv_no_data)?.text == "购物车还是空的" }
    }

    @Test
    fun myTabShowsTheMemberAndItsOrderShortcutsOpenTheOrderList() {
        launch()
        tab<MyFragment>(R.id.tabMy)
        waitUntil { view<TextView>(R.id.tvMyUserName).text == "小禾" }
        assertEquals("1", view<TextView>(R.id.tvMyLevel).text)
        assertTrue(texts(view(R.id.rvMyMenu), R.id.tvMyMenu).containsAll(listOf("客服中心", "收货地址")))
        view<View>(R.id.tvMyWaitPay).performClick()
        val orders = started(OrderListActivity::class.java)
        // The wait-pay shortcut passes orderType "1" to the order list.
        assertEquals("1", orders.intent.getStringExtra("orderType"))
    }

    /** The next page of a home tab is inserted after the first, not reported as changed past its end. */
    @Test
    fun homeTabLoadsMoreAsAnInsert() {
        launch()
        val home = tab<HomeFragment>(0)
        waitUntil { home.childFragmentManager.fragments.size == 4 }
        val first = home.childFragmentManager.fragments[0] as HomeTabFragment
        val goods = list(first, R.id.recyclerView, 10)
        // Records each insert the adapter reports. A change notice for positions past the end
        // would not be recorded, so only a single insert of 2 at 10 passes.
        val inserted = ArrayList<Pair<Int, Int>>()
        goods.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        // onLoadMore is called directly with the fragment's refresh layout instead of scrolling.
        first.onLoadMore(first.requireView().findViewById(R.id.refreshLayout))
        waitUntil { goods.adapter!!.itemCount == 12 }
        // The second page adds items 10 and 11: start 10, count 2, for 12 in all.
        assertEquals(listOf(10 to 2), inserted)
    }

    /** Collapsing the header fades the tabs' subtitles out through the titles' own holders, and back. */
    @Test
    fun homeHeaderCollapsingFoldsTheTabSubtitles() {
        launch()
        val home = tab<HomeFragment>(0)
        waitUntil { home.childFragmentManager.fragments.size == 4 }
        // A lambda, so each wait finds the subtitle view again; [0] is the first view showing that
        // subtitle.
        val subtitles = { ArrayList<View>().also { view<View>(R.id.magicHome).findViewsWithText(it, "为你推荐", View.FIND_VIEWS_WITH_TEXT) }[0] }
        // Passing false for animate moves the bar at once. The subtitle alpha is awaited: 0 when
        // collapsed, 1 when expanded again.
        view<AppBarLayout>(R.id.appBarLayout).setExpanded(false, false)
        waitUntil { subtitles().alpha == 0f }
        view<AppBarLayout>(R.id.appBarLayout).setExpanded(true, false)
        waitUntil { subtitles().alpha == 1f }
    }
}
