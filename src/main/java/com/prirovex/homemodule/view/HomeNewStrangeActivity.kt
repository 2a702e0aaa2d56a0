/*
 * Shows shop items in a two-column staggered grid, loaded page by page through HomeShopTypeModel,
 * together with a horizontal row of category tabs and a popup. The base class calls initView,
 * which gives shopAdapter to initRecycler with a and builds the tabs. It also calls initData,
 * which wires up scrolling, clicks and the observer that passes each non-null shopTypeLiveData
 * list to setUiData. Tab clicks only move the isCheck flag, and the request map does not read
 * mPosition.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getDrawable2
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeNewStrangeTabAdapter
import com.prirovex.homemodule.databinding.ActivityNewStrangeLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.options.SelectOptions
import com.prirovex.viewmodlue.pop.NewStrangePop
import kotlin.math.abs

/**
 * 新奇
 */
class HomeNewStrangeActivity :
    BaseMVRecyclerActivity<HomeShopTypeModel, ActivityNewStrangeLayoutBinding, ComShopItemBean>() {
    override fun contentResId(): Int {
        return R.layout.activity_new_strange_layout
    }

    override fun showView(): View? {
        return mDataBinding.synchronized_
    }

    override fun initData() {
        // 滚动超过10dp时给顶部栏加渐变背景
        mDataBinding.transient_.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (abs(scrollY) > 10f.dpToPx()) {
                mDataBinding.c.background =
                    getDrawable2(R.drawable.common_shape_gradient_090b24_1d213f_hor_style)
            } else {
                mDataBinding.c.background = null
            }
        })
        // Nested scrolling is turned off so that transient_ does the scrolling and this grid's
        // offsets reach the listener above, while the 9dp divider spaces the two columns.
        mDataBinding.synchronized_.apply {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@HomeNewStrangeActivity.shopAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(),9f.dpToPx()))
        }
        click(mDataBinding.interface_) {
            finish()
        }

        // The click position indexes shopAdapter.data as it stands at click time, and that item's
        // id goes to the detail route as goodsId.
        shopAdapter.clickItemDelay{
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId",shopAdapter.data[it].id)
                .navigation()
        }

        mViewModel.shopTypeLiveData.observe(this){
            if (it != null) {
                setUiData(it.list)
            }
        }

        click(mDataBinding.d) {
            XPopup.Builder(this)
                .atView(mDataBinding.d)
                .hasShadowBg(false)
                .asCustom(NewStrangePop(this))
                .show()
        }
    }


    /**
     * Created when the activity is constructed, so it exists whichever of initView and initData
     * runs first; the same instance is given to both a and synchronized_.
     */
    private var shopAdapter = CommonShopAdapter(null)

    /**
     * 筛选
     */
    private var mPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        //增加topview 自带状态栏间距处理
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.c, 20, 0)

        initRecycler(mDataBinding.a,shopAdapter)
        // 筛选
        initMagicInd()

    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        val map = hashMapOf(
            "search" to "",
            "pageNum" to pageIndex,
            "affiliation" to "0",
            "pageSize" to pageSize
        )
        // The second argument is true for both refresh and load-more, and false only when neither
        // flag is set.
        mViewModel.getShopTypeDataList(map,isRefresh||isLoadMore)
    }

    /**
     * 筛选
     */
    private fun initMagicInd() {
        val tabs = SelectOptions.getProductCategories()
        val adapter = HomeNewStrangeTabAdapter(tabs)
        mDataBinding.b.apply {
            layoutManager = LinearLayoutManager(getThis(), RecyclerView.HORIZONTAL, false)
            setAdapter(adapter)
            isNestedScrollingEnabled = false
        }
        adapter.clickItem {
            // Clicking the tab that is already checked changes nothing. Otherwise, with mPosition
            // 0 and a click on 3, data[3] becomes checked, data[0] becomes unchecked, mPosition
            // becomes 3, and the whole row is redrawn.
            if (it != mPosition) {
                adapter.data[it].isCheck = true
                adapter.data[mPosition].isCheck = false
                mPosition = it
                adapter.notifyDataSetChanged()
            }
        }

    }


}
