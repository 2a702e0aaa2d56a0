/*
 * Lists the member's orders under five tabs, where the tab index doubles as the status filter: ""
 * means all, and "1" to "4" are the other tabs. Picking a tab or receiving OrderRefreshEvent
 * resets to page one and calls loadDataOfRecycler, which sends the filter and paging to the
 * ViewModel. The list LiveData feeds setUiData. The cancel, delete and confirm results each post
 * OrderRefreshEvent, and this activity subscribes to that event itself, so any of those actions
 * reloads the list. Cancel and confirm also open the result screen with type "2" or "3".
 */
package com.prirovex.ordermodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.user.UserManager
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.adapter.OrderListAdapter
import com.prirovex.ordermodule.bean.OrderListItemBean
import com.prirovex.ordermodule.databinding.ActivityMyOrderBinding
import com.prirovex.ordermodule.viewmodels.OrderViewModel
import com.prirovex.viewmodlue.tablayout.ComRedNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的订单
 */
@Route(path = "/order/main")
class OrderListActivity : BaseMVRecyclerActivity<OrderViewModel, ActivityMyOrderBinding, OrderListItemBean>() {
    /**
     * A tab's position is the status code sent to the server; for example, "待发货" at index 2 sends
     * status "2".
     */
    private val titleData = arrayOf(
        "全部",
        "待付款",
        "待发货",
        "待收货",
        "已完成"
    )

    private val rvAdapter = OrderListAdapter(null)

    /**
     * Built while the field is initialised, before onCreate. The listener only touches
     * mDataBinding when a tab is clicked, by which point the binding exists.
     */
    private var comRedNavigatorAdapter =
        ComRedNavigatorAdapter(
            this@OrderListActivity,
            titleData,
            null, object : ComRedNavigatorAdapter.TabSelectListener {
                override fun doSomeThing(position: Int, title: String) {
                    mDataBinding.magicIndicator.onPageSelected(position)
                    mDataBinding.magicIndicator.onPageScrolled(position, 0f, 0)
                    // Position 0 maps to an empty status, meaning all orders. Position 3 maps to
                    // "3".
                    orderType = if (position == 0) "" else position.toString()
                    initPageIndex()
                    loadDataOfRecycler(false, false)
                }
            })

    override fun contentResId() = R.layout.activity_my_order

    override fun initData() {
        // A null response or a null list is passed to setUiData unchanged.
        mViewModel.userOrderLiveData.observe(this) { orderListBeen ->
            setUiData(orderListBeen?.list)
        }

        // The same OrderRefreshEvent is posted again by OrderFinishActivity.initData, so the list
        // may reload twice.
        mViewModel.cancelOrderLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage.OrderRefreshEvent())
            ARouter.getInstance().build("/order/complete")
                .withString("type", "2")
                .navigation()
        }

        mViewModel.deleteOrderLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage.OrderRefreshEvent())
        }

        mViewModel.confirmOrderLiveData.observe(this) {
            EventBus.getDefault().post(EventMessage.OrderRefreshEvent())
            ARouter.getInstance().build("/order/complete")
                .withString("type", "3")
                .navigation()
        }

    }

    @Autowired(name = "orderType")
    @JvmField
    var orderType: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        addLeftImgBtn()
        ARouter.getInstance().inject(this)
        StatusBarUtils.setPaddingWithStatusBar(getTopView(), 20)
        val tvSearch = addCenterViewNoStartEnd()
        tvSearch.hint = "搜索我的订单"
        // The search box cannot take focus, so a tap opens OrderSearchActivity instead of showing
        // the keyboard.
        tvSearch.isFocusable = false
        tvSearch.isFocusableInTouchMode = false
        tvSearch.clickDelay {
            startActivity(Intent(this@OrderListActivity, OrderSearchActivity::class.java).putParams())
        }
        //导航栏
        val comRedNavigator = CommonNavigator(this)
        comRedNavigator.adjustMode = true
        comRedNavigator.adapter = comRedNavigatorAdapter
        mDataBinding.magicIndicator.navigator = comRedNavigator
        // Only moves the indicator highlight; the filter already matches because orderType drives
        // loadDataOfRecycler.
        mDataBinding.magicIndicator.onPageSelected(if (orderType.isNullOrEmpty()) 0 else orderType.toInt())

        //recyclerView
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.recyclerView.adapter = rvAdapter
        initRecycler(mDataBinding.srOrderListF, rvAdapter)

        // Shares this activity's ViewModel, whose cancel, delete and confirm LiveData are observed
        // in initData.
        rvAdapter.mViewModel = mViewModel

        // Forwards the row's id together with the currently selected tab filter.
        rvAdapter.clickItemDelay { position ->
            ARouter.getInstance().build("/order/detail")
                .withString("orderId", rvAdapter.data[position].id)
                .withString("orderType", orderType)
                .navigation()
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // On tab 1, page one, this sends status "1" and saleType 1, plus the member id and the
        // base class's pageIndex and pageSize.
        val params = hashMapOf(
            "status" to orderType,
            "saleType" to 1,
            "memberId" to UserManager.getInstance().getMemberId(),
            "pageNum" to pageIndex,
            "pageSize" to pageSize
        )
        // The second argument is true only for a refresh or load-more. It is false for tab
        // switches and event-driven reloads.
        mViewModel.getUserOrders(params, isRefresh || isLoadMore)
    }

    /**
     * Makes this activity an EventBus subscriber, so onOrderRefreshEvent receives posts.
     */
    override fun useEventBus() = true

    /**
     * Runs on the main thread. It asks for the shop order count to update, then reloads the
     * current tab from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderRefreshEvent(event: EventMessage.OrderRefreshEvent) {
        EventBus.getDefault().post(EventMessage.ShopOrderNumEvent())
        initPageIndex()
        loadDataOfRecycler(false, false)
    }

    override fun showView(): View? = mDataBinding.srOrderListF

}
