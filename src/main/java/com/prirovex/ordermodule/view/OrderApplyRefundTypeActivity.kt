/*
 * Shows the chosen order item (image, name, unit price and quantity) and lets the user pick
 * between two after-sale options, each opening OrderApplyRefundActivity with the same order id and
 * item. The tapped layout decides the orderApplyType value passed on. The screen closes itself
 * whenever an EventMessage.CloseEvent arrives.
 */
package com.prirovex.ordermodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.ordermodule.R
import com.prirovex.ordermodule.databinding.ActivityOrderApplyRefundTypeBinding
import com.prirovex.ordermodule.viewmodels.OrderRefundViewModel
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderApplyRefundTypeActivity :
    BaseMVActivity<OrderRefundViewModel, ActivityOrderApplyRefundTypeBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val bundle = intent
        // Callers must put a ComShopItemGoods under this key; if the extra is absent or of another
        // type, this cast throws.
        val mComShopItemGoods = (bundle.getSerializableExtra("comShopItemGoods")) as ComShopItemGoods
        val orderId = bundle.getExtra("orderId", "")!!
        // The image path on the item is appended to the resource base URL to form the full
        // address.
        ImageLoader.loadWithErrorPlaceholder(
            ApiConfig.getResourceUrl() + mComShopItemGoods.goodsHeadImg,
            mDataBinding.ivOrderRefundType)
        mDataBinding.tvGoodsName.text = mComShopItemGoods.goodsName
        mDataBinding.tvGoodsPrice.text = "单价:¥${mComShopItemGoods.paymentAmount} 购买数量:${mComShopItemGoods.goodsQty}"

        // The refund-only layout sends orderApplyType "1"; the return-and-refund layout below
        // sends "2".
        clickDelay(mDataBinding.layoutRefundOnly) {
            startActivity(putParams(
                Intent(this@OrderApplyRefundTypeActivity, OrderApplyRefundActivity::class.java),
                "orderApplyType" to "1",
                "orderId" to orderId,
                "comShopItemGoods" to mComShopItemGoods
            ))
        }

        clickDelay(mDataBinding.layoutReturnRefund){
            startActivity(putParams(
                Intent(this@OrderApplyRefundTypeActivity, OrderApplyRefundActivity::class.java),
                "orderApplyType" to "2",
                "orderId" to orderId,
                "comShopItemGoods" to mComShopItemGoods
            ))
        }
    }

    override fun contentResId(): Int {
        return R.layout.activity_order_apply_refund_type
    }

    override fun initView(savedInstanceState: Bundle?) {
          initNorTop("申请售后")
    }

    override fun loadData() {

    }

    override fun showView(): View? {
        return null
    }

    /**
     * Returning true opts this screen into EventBus delivery, which onEventClose depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so finish() can be called directly from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClose(event: EventMessage.CloseEvent) {
        finish()
    }
}
