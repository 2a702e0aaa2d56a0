/*
 * Shows the outcome screen after an order is paid, cancelled or completed. The title, description
 * and button text are chosen from the routed "type" value. On setup it posts three EventBus events
 * so other screens can close or refresh; OrderListActivity reacts to OrderRefreshEvent by
 * reloading. The buttons lead either to the order list or to the shop home, and each one finishes
 * this screen. A recommendation list below reloads on every resume, but only once the first
 * onResume has set isResume.
 */
package com.prirovex.ordermodule.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.databinding.ActivityOrderFinishBinding
import com.prirovex.ordermodule.viewmodels.OrderFinishViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 订单结果页
 */
@Route(path = "/order/complete")
class OrderFinishActivity : BaseMVRecyclerActivity<OrderFinishViewModel, ActivityOrderFinishBinding, Any>() {
    /**
     * Filled by ARouter.inject from the "type" route extra. If the extra is absent it stays "", no
     * branch in initData matches, and the layout's own texts remain.
     */
    @Autowired(name = "type")
    @JvmField
    var type: String = ""

    override fun contentResId() = R.layout.activity_order_finish

    override fun showView(): View? = null

    override fun initData() {
        // Posted before the texts are set, and even for unknown types. OrderListActivity answers
        // OrderRefreshEvent by resetting to page one and reloading.
        EventBus.getDefault().post(EventMessage.CloseEvent())
        EventBus.getDefault().post(EventMessage.ShopOrderNumEvent())
        EventBus.getDefault().post(EventMessage.OrderRefreshEvent())
        // The values "1" (payment success), "2" (cancelled) and "3" (transaction success) are
        // mapped here. OrderListActivity sends "2" after a cancel and "3" after a confirm. This
        // reads type, so inject must already have run, or type is still "".
        when (type) {
            "1" -> {
                mDataBinding.apply {
                    tvTitle.text = "支付成功"
                    tvDesc.text = "我们会继续为您提供更优质的商品及服务"
                    btnViewOrder.text = "查看订单"
                }
            }

            "2" -> {
                mDataBinding.apply {
                    tvTitle.text = "已取消"
                    tvDesc.text = "订单已取消，看看其他的吧"
                    btnViewOrder.text = "查看订单"
                }
            }

            "3" -> {
                mDataBinding.apply {
                    tvTitle.text = "交易成功"
                    tvDesc.text = "我们会继续为您提供更优质的商品及服务"
                    btnViewOrder.text = "查看订单"
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // No adapter is passed here; the only list content on this screen is the recommendation
        // fragment set up next.
        initRecycler(mDataBinding.smartRefreshLayout, null)
        initRecommend(R.id.fgRecommend)
        setStatusBarHelper(1)
        StatusBarUtils.setPaddingWithStatusBar(mDataBinding.llTop)
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.tvTitle, dpToPx(30f))
        ARouter.getInstance().inject(this)
        setTopGone()
        mDataBinding.btnViewOrder.clickDelay {
            // Every branch above sets this exact text, so for types 1–3 the tap always opens the
            // order list with an empty orderType, which is the "all" tab. Either way the screen
            // then closes.
            if (mDataBinding.btnViewOrder.text == "查看订单") {
                ARouter.getInstance().build("/order/main")
                    .withString("orderType", "")
                    .navigation()
            }
            finish()
        }
        mDataBinding.btnGoHome.click {
            ARouter.getInstance().build("/main/shopMain").navigation()
            finish()
        }
        mDataBinding.ivClose.click {
            finish()
        }
    }


    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        // Refresh requests that arrive before the first onResume are ignored, because onResume
        // triggers the recommendation load itself.
        if (isResume) {
            setUIRecommendRefreshData()
        }
    }

    /**
     * False until the first onResume, and never reset afterwards.
     */
    private var isResume = false
    override fun onResume() {
        super.onResume()
        isResume = true
        setUIRecommendRefreshData()
    }
}
