/*
 * Shows a category icon grid above a two-column staggered grid of shop items loaded page by page
 * through HomeShopTypeModel. initView picks the icon grid's content from the "type" extra. The
 * "old" defaults use oldStoreShops with 50dp images in 5 columns spaced 20dp apart, while
 * "specialty" recolours b, swaps two images and uses specialtyShops with 60dp images in 4 columns
 * spaced 28dp apart. initData wires up the item grid, the back click, detail navigation and the
 * observer that feeds setUiData, and loadDataOfRecycler sends the page request.
 */
package com.prirovex.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.HomeComImageAdapter
import com.prirovex.homemodule.d.ShopCategories
import com.prirovex.homemodule.databinding.ActivityOldOrSpecialtyLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeShopTypeModel
import com.prirovex.viewmodlue.adapter.CommonShopAdapter
import com.prirovex.viewmodlue.bean.ComShopItemBean
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

/**
 * 老乡
 * 特产
 */
class HomeOldOrSpecialtyActivity :
    BaseMVRecyclerActivity<HomeShopTypeModel, ActivityOldOrSpecialtyLayoutBinding, ComShopItemBean>() {

    override fun contentResId(): Int {
        return R.layout.activity_old_or_specialty_layout
    }

    override fun showView(): View? {
        return mDataBinding.instanceof_
    }


    override fun initData() {
        //简单地使用layoutManager的一种就是下面这个构造函数，第一个参数Span count 是列数，第二个参数orientation 是滚动方向
        mDataBinding.instanceof_.apply {
            layoutManager =
                StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = this@HomeOldOrSpecialtyActivity.shopAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(), 9f.dpToPx()))
        }
        click(mDataBinding.protected_) {
            finish()
        }
        // The clicked position indexes shopAdapter.data, and that item's id is sent to the detail
        // route as goodsId.
        shopAdapter.clickItemDelay {
            ARouter.getInstance().build("/detail/main")
                .withString("goodsId",shopAdapter.data[it].id)
                .navigation()
        }
        mViewModel.shopTypeLiveData.observe(this){
            if (it != null) {
                setUiData(it.list)
            }
        }
    }


    private var shopAdapter = CommonShopAdapter(null)

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        //增加topview 自带状态栏间距处理
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.b, 20, 8)
        // shopAdapter, created when the activity is constructed, is registered with the base
        // recycler through a and is also set on instanceof_ in initData.
        initRecycler(mDataBinding.a, shopAdapter)

        var list = ShopCategories.oldStoreShops()
        var imgSize = 50f.dpToPx()
        var spanCount = 5
        var spaceValue = 20f.dpToPx()
        // Only "specialty" changes the defaults; "old", any other value, or a null intent leaves
        // the old-store setup in place.
        when (intent?.getExtra("type", "old")) {
            "specialty" -> {  //特产
                mDataBinding.b.setBackgroundColor(com.prirovex.commodlue.getColor(R.color.color_EA5C23))
                mDataBinding.interface_.setImageResource(R.mipmap.ic_specialty_type)
                mDataBinding.volatile_.setImageResource(R.mipmap.ic_tu_specialty_bg)
                list = ShopCategories.specialtyShops()
                imgSize = 60f.dpToPx()
                spanCount = 4
                spaceValue = 28f.dpToPx()
            }
        }

        // imgSize goes to the adapter and spanCount to the layout manager, so both grid shapes
        // come from the same code path.
        val adapter = HomeComImageAdapter(list, imgSize)
        mDataBinding.synchronized_.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(getThis(), spanCount, GridLayoutManager.VERTICAL, false)
            setAdapter(adapter)
            addItemDecoration(GridSpaceItemDivider(spaceValue, 0, com.prirovex.commodlue.getColor(R.color.transparent), false))
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        val map = hashMapOf(
            "search" to "",
            "pageNum" to pageIndex,
            "affiliation" to "0",
            "pageSize" to pageSize
        )
        // The second argument is true when either refresh or load-more is requested; search stays
        // empty and affiliation stays "0".
        mViewModel.getShopTypeDataList(map,isRefresh||isLoadMore)
    }

}
