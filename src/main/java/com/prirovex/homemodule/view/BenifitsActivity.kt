/*
 * Shows a paged, two-column list of benefit products inside a scrolling page and routes taps on
 * its items. initView hands the refresh layout and adapter to the base class's recycler setup,
 * which then calls loadDataOfRecycler. The result arrives on getUserBenifitsInfoPageLiveData and
 * goes to setUiData. A tap on an item's receive button opens BenifitsCommentActivity with that
 * product, and a tap on its image routes to the goods detail page.
 */
package com.prirovex.homemodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickItemChildDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.user.UserManager
import com.prirovex.homemodule.R
import com.prirovex.homemodule.adapters.BenifitsGoodAdapter
import com.prirovex.homemodule.bean.BenifitsProduct
import com.prirovex.homemodule.databinding.ActivityBenifixsLayoutBinding
import com.prirovex.homemodule.viewmodels.HomeViewModel
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider

class BenifitsActivity: BaseMVRecyclerActivity<HomeViewModel, ActivityBenifixsLayoutBinding, BenifitsProduct>() {
    // 权益商品列表
    private var shopAdapter = BenifitsGoodAdapter(null);

    override fun contentResId(): Int = R.layout.activity_benifixs_layout


    override fun initData() {
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mDataBinding.gbBackground.translationY = -scrollY.toFloat()
        })
        mDataBinding.shopList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBinding.shopList.adapter = shopAdapter
        // Off, so the list does not scroll on its own and the outer NestedScrollView scrolls it
        // with the rest of the page.
        mDataBinding.shopList.isNestedScrollingEnabled = false
        mDataBinding.shopList.addItemDecoration(GridSpaceItemDivider(getThis(), dpToPx(9f)))

        mDataBinding.shopTypeBack.click { finish() }

        // 领取按钮
        shopAdapter.clickItemChildDelay { view, position ->


            if(view.id == R.id.btn_receive) {
                // position indexes shopAdapter.data, and the tapped product is sent whole under
                // the key "benifitsBean", the key the next activity reads back.
                startActivity(Intent(this, BenifitsCommentActivity::class.java).putParams(
                        "benifitsBean" to shopAdapter.data[position]
                ))

            } else if(view.id == R.id.imgGoodsIcon) {
                ARouter.getInstance().build("/detail/main")
                        .withString("goodsId", shopAdapter.data[position].productId)
                        .navigation()
            }
        }

        // 权益商品加载
        mViewModel.getUserBenifitsInfoPageLiveData.observe(this) {
            // A null result is ignored, and the list keeps what it already shows.
            if(it != null)
                setUiData(it.list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.topView, 20, 11)
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.smartRefreshLayout, dpToPx(56f))
        initRecycler(mDataBinding.smartRefreshLayout, shopAdapter)
    }



    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // pageIndex and pageSize come from the base class; the last argument is true only on the
        // first load, and false for pull-to-refresh and load-more.
        mViewModel.getUserBenifitsInfoPage(mapOf(
                "userId" to UserManager.getInstance().gbOpenId,
                "pageNum" to pageIndex,
                "pageSize" to pageSize
        ), !isRefresh && !isLoadMore)
    }

    override fun showView(): View? {
        return mDataBinding.shopList
    }
}
