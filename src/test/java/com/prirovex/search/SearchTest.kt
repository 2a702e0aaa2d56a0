/*
 * Checks the search screen and the search results screen against the test server. The search
 * screen opens through its route, whose hintText is what gets searched when nothing is typed. The
 * results screen is also built directly: the content extra is the word, categoryId limits the
 * search to a category, and with no extras every goods is listed. Assertions read the word chips
 * from their flexbox rows and the goods from the results adapter, waiting on each load; the last
 * test also drives the brand filter, price floor, price sort, reset and paging.
 */
package com.prirovex.search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.prirovex.ShopTest
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.adapters.SearchResultFilterAdapter
import com.prirovex.classifymodule.view.SearchActivity
import com.prirovex.classifymodule.view.SearchResultActivity
import com.prirovex.tap
import com.prirovex.tapView
import com.prirovex.viewmodlue.bean.ComShopItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The search screen (hot words, history) and the results (brands, price filter and sort, paging). */
class SearchTest : ShopTest() {
    private fun openSearch(): SearchActivity {
        // The hint 坚果 is the word searched when the box is left empty.
        ARouter.getInstance().build("/classify/search").withString("hintText", "坚果").navigation(RuntimeEnvironment.getApplication())
        return started(SearchActivity::class.java)
    }

    /**
     * Casts each child to TextView, so any other child in the row fails the cast; the list keeps
     * the order shown.
     */
    private fun words(flex: FlexboxLayout) = (0 until flex.childCount).map { (flex.getChildAt(it) as TextView).text.toString() }

    /** The goods listed; none while the state page (loading, empty) stands in for the list. */
    private fun results(page: SearchResultActivity) =
        (page.findViewById<RecyclerView>(R.id.rcyContent)?.adapter as BaseQuickAdapter<ComShopItemBean, *>?)?.data.orEmpty()

    @Test
    fun hotWordSearchesAndJoinsTheHistoryTheHintSearchesWhenEmpty() {
        val search = openSearch()
        val hot = search.findViewById<FlexboxLayout>(R.id.flexHot)
        waitUntil { hot.childCount > 0 }
        assertEquals(listOf("坚果", "咖啡", "抽纸", "洗发水", "饼干"), words(hot))
        // Child 1 is 咖啡, so the results page searches that word.
        hot.getChildAt(1).performClick()
        val page = started(SearchResultActivity::class.java)
        waitUntil { results(page).isNotEmpty() }
        assertEquals(listOf("挂耳咖啡 中度烘焙 10g×20包"), results(page).map { it.title })

        // A second search screen shows the history row with the word just searched first.
        val again = openSearch()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.llHistory).visibility)
        assertEquals("咖啡", words(again.findViewById(R.id.flexHistory))[0])
        // Nothing typed: the hint is searched.
        again.findViewById<View>(R.id.titleBar).findViewById<View>(R.id.tvTopRightBtn).performClick()
        // The results page's box holds the hint it searched.
        assertEquals("坚果", started(SearchResultActivity::class.java).findViewById<View>(R.id.titleBar).findViewById<EditText>(R.id.etTopSearch).text.toString())
    }

    @Test
    fun searchThatFindsNothingShowsTheEmptyPage() {
        // Built directly instead of routed; 榴莲 matches no goods.
        val page = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("content", "榴莲")).setup().get()
        // isShown needs the view and all its ancestors visible, so this waits until the empty page
        // is on screen, not just inflated.
        waitUntil { page.findViewById<View>(R.id.iv_no_data)?.isShown == true }
        assertTrue(results(page).isEmpty())
    }

    @Test
    fun categoryPageListsTheGoodsOfTheCategoryItsNameSearches() {
        // As 分类 → 茶叶 opens it: the category's name as the word, with its id.
        val page = Robolectric.buildActivity(SearchResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java)
            .putExtra("content", "茶叶").putExtra("categoryId", "121")).setup().get()
        waitUntil { results(page).isNotEmpty() }
        assertEquals(listOf("明前龙井绿茶 250g"), results(page).map { it.title })
    }

    @Test
    fun brandsAndPriceFilterSortByPriceAndPages() {
        val page = Robolectric.buildActivity(SearchResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("categoryId", "1")).setup().get()
        // Category 1 lists six goods before any filter.
        waitUntil { results(page).size == 6 }
        val brands = page.findViewById<RecyclerView>(R.id.rcyFilter).adapter as SearchResultFilterAdapter
        waitUntil { brands.data.isNotEmpty() }
        assertEquals(listOf("禾田记", "山茶集"), brands.data.map { it.name })
        // Row 1 is 山茶集; together with a start price of 40, confirming leaves two goods.
        brands.tap(1)
        page.findViewById<EditText>(R.id.etStartPrice).setText("40")
        page.findViewById<View>(R.id.tvConfirm).tapView()
        waitUntil { results(page).size == 2 }
        assertEquals(listOf("明前龙井绿茶 250g", "挂耳咖啡 中度烘焙 10g×20包"), results(page).map { it.title })
        // First tap on the price: cheapest first; the second: dearest first.
        page.findViewById<View>(R.id.llSearchPrice).tapView()
        // Ascending sort puts the cheaper 挂耳咖啡 first; the next tap reverses it.
        waitUntil { results(page).firstOrNull()?.title?.startsWith("挂耳咖啡") == true }
        page.findViewById<View>(R.id.llSearchPrice).tapView()
        waitUntil { results(page).firstOrNull()?.title?.startsWith("明前龙井") == true }

        // Reset clears the filters; a sort tab reloads every goods, ten a page.
        page.findViewById<View>(R.id.btnReset).tapView()
        page.findViewById<View>(R.id.tvSearchSynthesize).tapView()
        waitUntil { results(page).size == 6 }
        // Built with no extras, the page lists every goods: twelve in all, ten on the first page
        // and two more on the next.
        val all = Robolectric.buildActivity(SearchResultActivity::class.java).setup().get()
        waitUntil { results(all).size == 10 }
        // Called as the refresh layout's load-more callback would call it.
        all.onLoadMore(all.findViewById(R.id.srSearchRefresh))
        waitUntil { results(all).size == 12 }
    }
}
