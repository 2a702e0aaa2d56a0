/*
 * Shows a user's orders as a paged, pull-to-refresh list, filtered by a state chosen from four
 * navigator tabs. Picking a tab stores its index in orderState and passes it to the adapter,
 * resets paging and requests the list again. Results come back through the view model's LiveData:
 * the order list fills the recycler, while successful cancel, receipt and confirm results reload
 * from the first page and show a toast. The injected orderState must be in place before the
 * navigator is told which tab to select, so injection runs first in initView. An EventBus refresh
 * event also triggers a reload.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.BaseResp
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.tablayout.ComRedNavigatorAdapter
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.TbOrderAdapter
import com.ralvabex.chat.mymodule.bean.GoldOrders
import com.ralvabex.chat.mymodule.databinding.ActivityTbOrderBinding
import com.ralvabex.chat.mymodule.viewmodels.TbViewModel
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TbOrderActivity :
    BaseMVRecyclerActivity<TbViewModel, ActivityTbOrderBinding, GoldOrders.GoldOrder>() {
    /**
     * Tab index doubles as the state code: position 2 is sent as "state" = 2.
     */
    private val titleData = arrayOf("待确认", "待发货", "待收货", "已完成")
    /**
     * Exposed as a plain field so the router injection in initView can set the starting tab.
     */
    @JvmField
    var orderState: Int = 0

    /**
     * Built with no data; its view model is attached only at the end of initView.
     */
    private val rvAdapter: TbOrderAdapter = TbOrderAdapter(null, this)

    /**
     * Stays zero until the asset request answers, then holds the parsed jtb value.
     */
    var userJtb: BigDecimal = BigDecimal.ZERO

    override fun contentResId() = R.layout.activity_tb_order

    override fun initData() {
        mViewModel.assertByCenterLiveData.observe(this) {
            it?.let {
                userJtb = BigDecimal(it.jtb)
            }
        }
        mViewModel.getMemberAssertByCenter(
            mapOf("gbOpenId" to UserManager.getInstance().gbOpenId),
        )

        mViewModel.getGoldOrdersLiveData.observe(this) {
            setUiData(it.list)
        }
        mViewModel.cancelOrderLiveData.observe(this) {
            if (it == "1") {
                loadDataOfRecycler(false, false)
                showToast("订单取消成功")
            }
        }
        mViewModel.receiptOrderrLiveData.observe(this) {
            if (it == "1") {
                loadDataOfRecycler(false, false)
                showToast("订单收货完成")
            }
        }
        mViewModel.confirmGoldOrderLiveData.observe(this) {
            // The BaseResp branch is checked first, so an error response shows its own message.
            // Only the string "1" counts as success, and anything else shows the failure toast.
            when (it) {
                is BaseResp<*> -> {

                    showToast(it.msg)
                }
                "1" -> {
                    loadDataOfRecycler(false, false)
                    showToast("订单确认成功")
                }
                else -> {
                    showToast("订单确认失败！请尝试再次确认")
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLeftImgBtn()
        // Must run before the navigator is told to select orderState, or the first tab would
        // always be shown.
        ARouter.getInstance().inject(this)
        StatusBarUtils.setPaddingWithStatusBar(getTopView(), 20)
        initNorTop("兑换订单")
        val navigator = CommonNavigator(this)
        navigator.adjustMode = true

        navigator.adapter = comRedNavigatorAdapter
        mDataBinding.idNavagition.navigator = navigator
        mDataBinding.idNavagition.onPageSelected(orderState)
        with(mDataBinding.idOrderList) {
            layoutManager = LinearLayoutManager(getThis())
            adapter = rvAdapter
        }
        initRecycler(mDataBinding.idOrderRefresh, rvAdapter)

        rvAdapter.mViewModel = mViewModel

    }

    /**
     * As a property it is created with the activity, so it exists when initView assigns it to the
     * navigator.
     */
    private var comRedNavigatorAdapter =
        ComRedNavigatorAdapter(
            this, titleData,
            listener = object : ComRedNavigatorAdapter.TabSelectListener {
                override fun doSomeThing(position: Int, msg: String) {
                    mDataBinding.idNavagition.onPageSelected(position)
                    mDataBinding.idNavagition.onPageScrolled(position, 0f, 0)
                    orderState = position
                    // The adapter gets the same tab position, so its rows can follow the selected
                    // state.
                    rvAdapter.pageIndex = position
                    initPageIndex()
                    loadDataOfRecycler(false, false)
                }
            })

    /**
     * With both flags false this is a fresh load that starts again from the first page. For
     * example, after tab 1 is picked the request carries state 1 together with the reset pageNum
     * and the base class pageSize.
     */
    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        if (!isRefresh && !isLoadMore) {
            initPageIndex()
        }
        mViewModel.getGoldOrders(
            mapOf(
                "userId" to UserManager.getInstance().gbOpenId,
                "state" to orderState,
                "pageNum" to pageIndex,
                "pageSize" to pageSize
            )
        )
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderRefreshEvent(event: EventMessage.OrderRefreshEvent) {
        // Asks other screens to update their order counts before this list reloads.
        EventBus.getDefault().post(EventMessage.ShopOrderNumEvent())
        initPageIndex()
        loadDataOfRecycler(false, false)
    }

    override fun showView(): View? = mDataBinding.idOrderRefresh
}
