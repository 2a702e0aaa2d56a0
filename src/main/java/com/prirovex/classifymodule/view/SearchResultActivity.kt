/*
 * Shows paged product search results with a list/grid toggle, sort tabs and a brand and price
 * filter drawer. initView builds the dividers, layout managers, click handlers and filter grid,
 * and initData reads the "content" and "categoryId" extras and subscribes to the view model. Every
 * query is built in loadDataOfRecycler from shared fields: sort, sortField, brandIds, startPrice,
 * endPrice, categoryLevel, categoryId and the search text. Tabs and the drawer change those
 * fields, then call refreshList. Results come back through searchResultLiveData and get their
 * itemType from isChoice before display.
 */
package com.prirovex.classifymodule.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.adapters.SearchResultFilterAdapter
import com.prirovex.classifymodule.adapters.SearchResultRvAdapter
import com.prirovex.classifymodule.bean.SearchFilterBeen
import com.prirovex.classifymodule.databinding.ActivitySearchResultBinding
import com.prirovex.classifymodule.viewmodels.SearchResultViewModel
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getResColor
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.divider.ListSpaceItemDivider

/**
 * 搜索结果页
 */
class SearchResultActivity : BaseMVRecyclerActivity<SearchResultViewModel, ActivitySearchResultBinding, ComShopItemBean>() {

    /**
     * Only one of these two dividers is on rcyContent at a time, and the toggle swaps them. Both
     * are created in initView, which the `!!` uses rely on.
     */
    private var listSpaceItemDivider: ListSpaceItemDivider? = null
    private var gridSpaceItemDivider: GridSpaceItemDivider? = null
    override fun contentResId() = R.layout.activity_search_result
    /**
     * Returned by the title bar in initData, so it stays null until then.
     */
    private var etSearch: EditText? = null
    /**
     * Read from the intent in initData. When it is non-empty, it triggers the brand list request
     * and goes into every search query.
     */
    private var categoryId: String? = null


    /**
     * true means a linear list with itemType 1, and false means a two-column staggered grid with
     * itemType 2.
     */
    private var isChoice = true//切换状态

    override fun initData() {
        initRecycler(mDataBinding.srSearchRefresh, searchResultRvAdapter)
        initRecommend(R.id.fgRecommend)

        // The watcher's callbacks are all empty, so typing here never starts a search by itself.
        etSearch = mDataBinding.titleBar.showSearchView(SearchTextWatcher())
        val intent = intent
        if (null != intent) {
            // getExtra falls back to "", and only a null result leaves the field untouched.
            val extra = intent.getExtra("content", "") as String?
            if (null != extra) {
                etSearch?.setText(extra)
            }
            categoryId = intent.getExtra("categoryId", "") as String?
        }

        // The box is not editable in place. A tap opens SearchActivity with the current text, and
        // a returning "content" extra is handled in onNewIntent.
        etSearch?.setFocusable(false)
        etSearch?.clickDelay {
            startActivity(Intent(this, SearchActivity::class.java).putParams("content" to etSearch?.text.toString()))
        }

        // Non-empty pages get their itemType stamped for the current layout mode before display. A
        // null or empty list is passed through as is.
        mViewModel.searchResultLiveData.observe(this, Observer {
            if (!it.list.isNullOrEmpty()) {
                setUiData(dealListType(it.list))
            } else {
                setUiData(it.list)
            }
        })
        mViewModel.getProdBrandListLiveData.observe(this, Observer {
            searchResultFilterAdapter.setList(it)
        })
        // Brands are requested only for a non-empty categoryId, so without one the filter grid
        // stays empty.
        categoryId?.apply {
            if (isNotEmpty()) {
                mViewModel.getProdBrandList(mapOf("categoryId" to this))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSkeletonView(mDataBinding.srSearchRefresh, R.layout.layout_default_skeleton)
        setTopGone()
        // 拿来交换的东西
        listSpaceItemDivider = ListSpaceItemDivider(getThis(), dpToPx(10f), R.color.transparent)
        // The grid uses a 9dp gap and the list uses 10dp with a transparent colour.
        gridSpaceItemDivider = GridSpaceItemDivider(getThis(), dpToPx(9f))

        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.titleBar, dpToPx(20f))
        mDataBinding.titleBar.setBackImgBtn(R.mipmap.ic_black_back) {
            finish()
        }

        // Both managers are created once and reused by every toggle.
        val linearLayoutManager = LinearLayoutManager(this)
        val stagLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        mDataBinding.rcyContent.run {
            layoutManager = linearLayoutManager
            adapter = searchResultRvAdapter
            isNestedScrollingEnabled = false
            // The view starts in list mode with the list divider, matching isChoice = true.
            addItemDecoration(listSpaceItemDivider!!)
        }

        setupRecyclerLayout(stagLayoutManager, linearLayoutManager)
        bindClickListeners()
        initializeFilters()
    }

    private fun setupRecyclerLayout(stagLayoutManager: StaggeredGridLayoutManager, linearLayoutManager: LinearLayoutManager) {
        mDataBinding.titleBar.setRightToggleImageBtn(R.mipmap.top_grid_icon, R.mipmap.top_list_icon) {

            // The toggle does nothing while the adapter is empty, so isChoice, the layout manager
            // and the divider only change together.
            if (!searchResultRvAdapter.data.isNullOrEmpty()) {
                if (isChoice) {
                    mDataBinding.rcyContent.run {
                        layoutManager = stagLayoutManager
                        // The old divider is removed before the new one is added, so the spacing
                        // never stacks.
                        removeItemDecoration(listSpaceItemDivider!!)
                        addItemDecoration(gridSpaceItemDivider!!)
                    }
                    mDataBinding.srSearchRefresh.setBackgroundColor(getResColor(R.color.color_F5F5F5))
                    isChoice = false
                } else {
                    mDataBinding.rcyContent.run {
                        layoutManager = linearLayoutManager
                        removeItemDecoration(gridSpaceItemDivider!!)
                        addItemDecoration(listSpaceItemDivider!!)
                    }
                    mDataBinding.srSearchRefresh.setBackgroundColor(getResColor(R.color.color_FFFFFF))

                    isChoice = true
                }
                // isChoice has already flipped, so existing items are re-stamped and reset. For
                // example, going from list to grid turns every itemType from 1 to 2, and the
                // adapter rebinds them with the grid view type.
                val data = dealListType(searchResultRvAdapter.data)
                searchResultRvAdapter.setList(data)
            }
        }
    }

    // 按当前显示方式设置条目类型：列表为 1，网格为 2
    private fun dealListType(list: MutableList<ComShopItemBean>): MutableList<ComShopItemBean> {
        // Mutates the items in place and returns the same list instance.
        for (da in list) {
            da.itemType = if (isChoice) 1 else 2
        }
        return list
    }

    private fun bindClickListeners() {
        mDataBinding.tvSearchFilter.clickDelay {
            // The drawer is locked closed against gestures, so this button is how it is opened.
            mDataBinding.drawerFilter.openDrawer(Gravity.RIGHT)
        }
        mDataBinding.tvSearchNews.clickDelay {
            // Each sort tab sets only sortField. updateSortTabs then resets the direction and
            // reloads from the first page.
            sortField = "new"
            updateSortTabs(mDataBinding.tvSearchNews)
        }
        mDataBinding.tvSearchSalesVolume.clickDelay {
            sortField = "sold"
            updateSortTabs(mDataBinding.tvSearchSalesVolume)
        }
        mDataBinding.tvSearchSynthesize.clickDelay {
            sortField = "synthesize"
            updateSortTabs(mDataBinding.tvSearchSynthesize)
        }

        // Unlike updateSortTabs, only plain TextView children are greyed here, so a tab wrapped in
        // a LinearLayout keeps its colour.
        mDataBinding.llSearchPrice.clickDelay {
            // 价格
            for (it in mDataBinding.llCondition.children) {
                if (it is TextView) {
                    it.setTextColor(getResColor(R.color.color_666666))
                }
            }
            mDataBinding.tvSearchPrice.setTextColor(getResColor(R.color.color_FC280C))

            // Traced from the start, where isDown is true: the first tap shows ic_price_on and
            // sends sort "false", and the next tap shows ic_price_down and sends sort "true".
            if (isDown) {
                mDataBinding.ivSearchPrice.setImageResource(R.mipmap.ic_price_on)
            } else {
                mDataBinding.ivSearchPrice.setImageResource(R.mipmap.ic_price_down)
            }

            isDown = !isDown
            sort = isDown.toString()
            sortField = "price" // synthesize 价格 //销量 //上新
            refreshList()
        }

        //重置
        mDataBinding.btnReset.clickDelay {
            // Reset only clears the fields, the price boxes and the brand checks. It neither
            // reloads nor closes the drawer, so the cleared values apply on the next query.
            startPrice = ""
            endPrice = ""
            brandIds.clear()
            mDataBinding.etStartPrice.setText("")
            mDataBinding.etEndPrice.setText("")
            val data = searchResultFilterAdapter.data
            for (filterBeen in data) {
                filterBeen.isCheck = false
            }
            searchResultFilterAdapter.notifyDataSetChanged()
        }

        mDataBinding.tvConfirm.clickDelay {
            // Confirm replaces brandIds with the ids of the checked brands, so brands picked
            // earlier but now unchecked are dropped.
            val data = searchResultFilterAdapter.data
            val filterBeen = arrayListOf<SearchFilterBeen>()
            for (datum in data) {
                if (datum.isCheck) {
                    filterBeen.add(datum)
                }
            }
            mDataBinding.drawerFilter.closeDrawers()
            brandIds.clear()
            for (been in filterBeen) {
                brandIds.add(been.id)
            }

            // Prices are taken as typed. Empty strings are left out of the query by
            // loadDataOfRecycler.
            startPrice = mDataBinding.etStartPrice.text.toString()
            endPrice = mDataBinding.etEndPrice.text.toString()

            refreshList()
        }

        // Opens the "/detail/main" route with the tapped item's id as "goodsId".
        searchResultRvAdapter.clickItemDelay { position ->
            ARouter.getInstance()
                .build("/detail/main")
                .withString(
                    "goodsId",
                    searchResultRvAdapter.data[position].id
                )
                .navigation()
        }

        searchResultFilterAdapter.clickItem { position ->
            searchResultFilterAdapter.data[position].isCheck = !searchResultFilterAdapter.data[position].isCheck
            searchResultFilterAdapter.notifyItemChanged(position)
        }
    }

    private fun initializeFilters() {
        mDataBinding.drawerFilter.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mDataBinding.rcyFilter.apply {
            adapter = searchResultFilterAdapter
            // Brands are laid out three per row.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridSpaceItemDivider(this@SearchResultActivity, dpToPx(9f)))
        }
    }

    private fun refreshList() {
        // Resets to the first page before loading, so every sort or filter change starts a new
        // result set.
        initPageIndex()
        loadDataOfRecycler()
    }

    private fun updateSortTabs(selectedTab: TextView) {
        // All tabs are greyed. For a LinearLayout child, the cast assumes its first child is the
        // label TextView.
        mDataBinding.llCondition.children.forEach {
            if (it is TextView) {
                it.setTextColor(getResColor(R.color.color_666666))
            } else if (it is LinearLayout) {
                (it.getChildAt(0) as TextView).setTextColor(getResColor(R.color.color_666666))
            }
        }
        selectedTab.setTextColor(getResColor(R.color.color_FC280C))
        mDataBinding.ivSearchPrice.setImageResource(R.mipmap.ic_price_normal)
        // Choosing any non-price tab resets the price direction to "true" and its icon to the
        // neutral image.
        isDown = true
        sort = isDown.toString()
        refreshList()
    }

    override fun onBackPressed() {
        // Back first closes an open filter drawer, and only otherwise leaves the screen.
        if (mDataBinding.drawerFilter.isDrawerOpen(Gravity.END)) {
            mDataBinding.drawerFilter.closeDrawers()
        } else {
            finish()
        }

    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // A fresh search for "abc" with defaults sends categoryLevel "3", search "abc", pageNum,
        // pageSize, sort "true", sortField "synthesize" and affiliation "0". Empty optional values
        // are omitted.
        val parms = mutableMapOf<String, Any?>()
        if (categoryLevel.isNotEmpty()) parms["categoryLevel"] = categoryLevel
        // The brand ids go into the query as a list.
        if (brandIds.isNotEmpty()) parms["brandIds"] = brandIds
        if (categoryId.isNullOrEmpty().not())
            parms["categoryId"] = categoryId!!
        if (startPrice.isNotEmpty()) parms["startPrice"] = startPrice
        if (endPrice.isNotEmpty()) parms["endPrice"] = endPrice
        if (etSearch?.text.toString().isNotEmpty()) parms["search"] = etSearch?.text.toString()
        parms["pageNum"] = pageIndex
        parms["pageSize"] = pageSize

        parms["sort"] = sort
        parms["sortField"] = sortField
        parms["affiliation"] = "0"

        // The view model gets a single flag that is true when either refresh or load-more asked
        // for this load.
        mViewModel.getSearchResult(parms, isLoadMore or isRefresh)
    }

    /**
     * Both adapters start with no data. The search adapter is filled through setUiData, and the
     * filter adapter through the brand LiveData.
     */
    private val searchResultRvAdapter = SearchResultRvAdapter(null)
    private val searchResultFilterAdapter = SearchResultFilterAdapter(null)
    /**
     * isDown and sort are kept in step, with sort holding isDown as a string.
     */
    private var isDown = true
    private var sort = "true"
    /**
     * The default ordering until a tab is tapped.
     */
    private var sortField = "synthesize"
    override fun showView() = mDataBinding.rcyContent

    //参数

    private var categoryLevel = "3"

    /**
     * Replaced on Confirm and cleared on Reset.
     */
    private val brandIds = mutableListOf<String>()

    private var endPrice =  ""

    private var startPrice =  ""


    /**
     * Every callback is empty, so attaching it has no effect on the search.
     */
    class SearchTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * A new "content" extra replaces the search text and starts the refresh layout's refresh.
     * categoryId is not re-read here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extra = intent.getExtra("content", "") as String?
            if (null != extra) {
                etSearch?.setText(extra)
                mDataBinding.srSearchRefresh.autoRefresh()
            }
        }
    }
}
