/*
 * Runs the car-order confirmation screen: loadData parses the routed JSON goods list and asks the
 * view model for settle info, and the settle response fills the address, goods list and price
 * rows. setPrice stores that response in carOrderConfirmBeen, and submitOrder needs it: without
 * it, tapping submit does nothing. adrPopBeen holds the address that will be submitted. Either the
 * settle response or an AddressEvent can replace it. submitOrder groups goods by merchant and
 * hands a SubmitOrderBeen to the view model. A non-empty outTradeNo in the result posts cart and
 * order refresh events, opens the payment route and closes this screen.
 */
package com.prirovex.carmodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.carmodule.R
import com.prirovex.carmodule.bean.MerchantModel
import com.prirovex.carmodule.bean.SubmitOrderBeen
import com.prirovex.carmodule.databinding.ActivityCarConfirmOrderBinding
import com.prirovex.carmodule.viewmodels.CarConfirmOrderModel
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.throttleClick
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.adapter.CommonShopOrderItemAdapter
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.CarOrderConfirmBeen
import com.prirovex.viewmodlue.bean.CarOrderConfirmGoods
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import com.prirovex.viewmodlue.pop.InvoicePop
import com.prirovex.viewmodlue.pop.NoticeNewAddressPop
import com.prirovex.viewmodlue.pop.NoticeNoAddressPop
import com.prirovex.viewmodlue.pop.WbUsePop
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/car/confirmOrder")
class CarConfirmOrderActivity :
    BaseMVActivity<CarConfirmOrderModel, ActivityCarConfirmOrderBinding>() {

    /**
     * Only setPrice assigns this, and only for a response that carries an address. submitOrder
     * returns early while it is null, and onSubmitOrderResult navigates to payment only when it is
     * set.
     */
    private var carOrderConfirmBeen: CarOrderConfirmBeen? = null
    override fun contentResId(): Int = R.layout.activity_car_confirm_order

    override fun showView(): View? = mDataBinding.viewConfirmOrderContent

    /**
     * Starts with no items. onOrderConfirmed supplies the goods through setList.
     */
    private val rvAdapter: CommonShopOrderItemAdapter = CommonShopOrderItemAdapter(null)

    /**
     * Filled by ARouter injection from the route extras. loadData reads it as a JSON array of
     * CarOrderConfirmGoods.
     */
    @JvmField
    @Autowired(name = "confirmOrderParam")
    var confirmOrderParam: String = ""

    /**
     * This address goes into SubmitOrderBeen. It starts as a fresh AdrPopBeen, and each non-null
     * address passed to setAddress replaces it.
     */
    private var adrPopBeen: AdrPopBeen = AdrPopBeen()

    override fun initData() {
        // Nested scrolling is off so that the outer NestedScrollView scrolls this list together
        // with the rest of the page.
        with(mDataBinding.rvConfirmOrder) {
            adapter = rvAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@CarConfirmOrderActivity)
        }
        mDataBinding.tvConfirmOrderInvoice.throttleClick {
            XPopup.Builder(this).asCustom(
                InvoicePop(this, InvoiceCallback())
            ).show()
        }
        mDataBinding.tvConfirmOrderSubmit.throttleClick {
            submitOrder()
        }
        mDataBinding.mtConfirmOrderWb.throttleClick {
            XPopup.Builder(this).asCustom(
                WbUsePop(this, null)
            ).show()
        }

        mDataBinding.clConfirmOrderAdr.throttleClick {
            ARouter.getInstance()
                .build("/user/addressManager")
                .withBoolean("isOrderConfirmChangeAddress", true)
                .navigation()
        }
        // The settle result drives all rendering, and the submit result drives what happens after
        // submission.
        mViewModel.settleInfoLiveData.observe(this) {
           onOrderConfirmed(it)
        }
        mViewModel.submitOrderLiveData.observe(this){
            onSubmitOrderResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("确认订单")
        // Injection fills confirmOrderParam, which loadData parses. The field keeps its empty
        // default until this call runs.
        ARouter.getInstance().inject(this)
        getTopView().setBackgroundColor(com.prirovex.commodlue.getColor(R.color.color_F5F5F5))
        StatusBarUtils.setPaddingWithStatusBar(getTopView(), 20)
        addLeftImgBtn()
        initScroll()
    }

    /**
     * Besides the initial load, this runs again from onEventAddAddress when an event has no
     * address and isManageJump is false.
     */
    override fun loadData() {
        val type = object : TypeToken<List<CarOrderConfirmGoods>>() {}.type
        val list = Gson().fromJson<List<CarOrderConfirmGoods>>(confirmOrderParam, type)
        // affiliationType "0" and isUseYtb 1 are sent on every settle request, so each reload asks
        // for the same options.
        mViewModel.getSettleInfo(
            mutableMapOf(
                "affiliationType" to "0",
                "goodsList" to list,
                "memberId" to UserManager.getInstance().memberId,
                "isUseYtb" to 1,
                "userId" to UserManager.getInstance().gbOpenId
            )
        )
    }

    /**
     * A null map, or a missing or empty outTradeNo, does nothing. The screen stays open.
     */
    private fun onSubmitOrderResult(map: LinkedHashMap<String, String>?) {
        if (map != null){
            if ((map["outTradeNo"] ?: "").isNotEmpty()){
                //发送消息通知
                EventBus.getDefault().post(EventMessage.ShopCarNumEvent())
                EventBus.getDefault().post(EventMessage.ShopCarListEvent())
                EventBus.getDefault().post(EventMessage.ShopOrderNumEvent())
                // Finishing after navigation removes this screen from the back stack, so leaving
                // the payment page does not return here.
                if (carOrderConfirmBeen != null){
                    ARouter.getInstance().build("/car/pay").withBoolean(
                        "isConfirmOrder",true
                    ).withString("param",map["outTradeNo"]).navigation()
                    getThis().finish()
                }

            }
        }

    }

    /**
     * Returning early keeps a submit that happens before any settle response carries an address
     * from building an order.
     */
    private fun submitOrder() {
        if (carOrderConfirmBeen == null){
            return
        }
        val merchantList = mutableListOf<MerchantModel>()
        // group the goods by merchant, keeping the order of first appearance
        val shopGoodsMap = mutableMapOf<String,MutableList<ComShopItemGoods>>()
        // Each element is stored in a list of ComShopItemGoods below.
        val carOrderConfirmGoods = carOrderConfirmBeen!!.goodsList
        carOrderConfirmGoods.forEach {
            // Copies goodsSkuId into id on the goods objects held by carOrderConfirmBeen.
            it.id = it.goodsSkuId
            // Example: goods g1(A), g2(B), g3(A) give {A: [g1, g3], B: [g2]}. mutableMapOf is a
            // LinkedHashMap, so merchantList becomes [A, B].
            if (shopGoodsMap.containsKey(it.merchantId)){
                shopGoodsMap[it.merchantId]?.add(it)
                return@forEach
            }
            shopGoodsMap[it.merchantId] = mutableListOf(it)
        }
        shopGoodsMap.forEach { (t, u) ->
            merchantList.add(MerchantModel(u,t))
        }
        // The amounts come from the latest settle response. The remark is read from the text field
        // at tap time. An AddressEvent can replace adrPopBeen without a new settle request, so the
        // amounts may date from an earlier address.
        val submitOrderBeen = SubmitOrderBeen(
            adrPopBeen,
            "0",
            "0",
            UserManager.getInstance().memberId,
            merchantList,
            "1",
            "0",
            mDataBinding.etConfirmOrderRemark.text.toString(),
            "1",
            carOrderConfirmBeen!!.sumAmount,
            carOrderConfirmBeen!!.wbPayAmount,
            "",
            "0",
            carOrderConfirmBeen!!.ytbPayTotal,
            carOrderConfirmBeen!!.shouldPayMoney,
            carOrderConfirmBeen!!.isUseYtb,
            UserManager.getInstance().gbOpenId,
        )
        mViewModel.submitOrder(submitOrderBeen)
    }

    @SuppressLint("SetTextI18n")
    private fun onOrderConfirmed(orderConfirmBeen: CarOrderConfirmBeen) {
        // With no address, prices are not set, so carOrderConfirmBeen keeps its previous value.
        // The popup cannot be dismissed by back or by an outside touch, so the user can only go to
        // address creation.
        if (orderConfirmBeen.memberAddress == null) {
            showEmpty()
            with(XPopup.Builder(this)) {
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
                asCustom(NoticeNoAddressPop(this@CarConfirmOrderActivity, object :
                    NoticeNoAddressPop.SetAddressCallBack {
                    override fun onConfirm() {
                        ARouter.getInstance().build("/user/addressAdd")
                            .withBoolean("isManageJump", false)
                            .navigation()
                    }
                })).show()

            }
        } else {
            setAddress(orderConfirmBeen.memberAddress)
            rvAdapter.setList(orderConfirmBeen.goodsList)
            setPrice(orderConfirmBeen)
            // Any non-empty stored value shows the notice. Both confirm and cancel clear the
            // value, so the notice appears at most once per stored value.
            if (MMKV.defaultMMKV().getString("CONFIRM_ORDER_ADDRESS_NOTICE", "") != "") {
                XPopup.Builder(this).asCustom(NoticeNewAddressPop(this, object :
                    NoticeNewAddressPop.AddAddressCallBack {
                    override fun onConfirm() {
                        ARouter.getInstance().build("/user/addressAdd")
                            .withBoolean("isManageJump", false)
                            .navigation()
                        MMKV.defaultMMKV().putString("CONFIRM_ORDER_ADDRESS_NOTICE", "")
                    }

                    override fun cancel() {
                        MMKV.defaultMMKV().putString("CONFIRM_ORDER_ADDRESS_NOTICE", "")
                    }
                })).show()
            }
        }
    }

    private fun initScroll() {
        // show the one-line address once the address block has scrolled out of view
        mDataBinding.nsvConfirmOrder.setOnScrollChangeListener { _: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY > mDataBinding.clConfirmOrderAdr.measuredHeight) {
                show(mDataBinding.tvConfirmOrderAdrDetail)
            } else {
                hide(mDataBinding.tvConfirmOrderAdrDetail)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAddress(adrPopBeen: AdrPopBeen?) {
        if (adrPopBeen != null) {
            this.adrPopBeen = adrPopBeen
            // A null or empty townName becomes "", so the word "null" never appears in the region
            // text.
            val townName =
                adrPopBeen.townName.takeUnless {
                    it.isNullOrEmpty()
                } ?: ""
            mDataBinding.tvConfirmOrderAdrRegion.text =
                "${adrPopBeen.provinceName} ${adrPopBeen.cityName} ${adrPopBeen.areaName} $townName"
            mDataBinding.tvConfirmOrderAdrStreet.text = adrPopBeen.street
            mDataBinding.tvConfirmOrderAdrPhone.text = adrPopBeen.telphone
            // Removing spaces also strips any spaces inside the names. Example: "P C A " plus
            // street S gives "PCAS".
            mDataBinding.tvConfirmOrderAdrDetail.text =
                mDataBinding.tvConfirmOrderAdrRegion.text.toString().replace(" ","") + adrPopBeen.street
            // Only defaultAddress "1" shows the default badge.
            if (adrPopBeen.defaultAddress == "1") {
                show(mDataBinding.rbConfirmOrderAdrNor)
            } else {
                hide(mDataBinding.rbConfirmOrderAdrNor)
            }
            mDataBinding.tvConfirmOrderAdrName.text = adrPopBeen.realname
            // A remarkType other than "1", "2" or "3" leaves the previous tag text in place.
            when (adrPopBeen.remarkType) {
                "1" -> {
                    mDataBinding.tvConfirmOrderAdrTag.text = "家"
                }
                "2" -> {
                    mDataBinding.tvConfirmOrderAdrTag.text = "学校"
                }
                "3" -> {
                    mDataBinding.tvConfirmOrderAdrTag.text = "公司"
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddAddress(addressEvent: EventMessage.AddressEvent) {
        // An address in the event only swaps the shown and submitted address. The price data is
        // not reloaded.
        if (addressEvent.adrPopBeen != null) {
            setAddress(addressEvent.adrPopBeen)
        } else if (!addressEvent.isManageJump) {
            loadData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPrice(orderConfirmBeen: CarOrderConfirmBeen) {
        // Storing the response here is what makes submitOrder work.
        carOrderConfirmBeen = orderConfirmBeen
        mDataBinding.mtConfirmOrderSumAmount.apply {
            setSelfText(orderConfirmBeen.sumAmount)
        }
        mDataBinding.mtConfirmOrderPreferential.apply {
            // The preferential and micro-bei rows always show "0", whatever the response holds.
            setPreferentialText("0")
        }
        mDataBinding.mtConfirmOrderWb.apply {
            setMicroBeiText("0")
        }
        mDataBinding.mtConfirmOrderYtb.apply {
            setYtbText(orderConfirmBeen.ytbPayTotal.toPlainString())
        }
        // A null shouldPayMoney passes null to both pay labels.
        val conversionPrice = orderConfirmBeen.shouldPayMoney?.toPlainString()
        mDataBinding.mtConfirmOrderShouldPay.setSelfText(conversionPrice)
        mDataBinding.mtConfirmOrderBarPay.setSelfText(conversionPrice)
        mDataBinding.tvConfirmOrderGoodsCount.text = "共${orderConfirmBeen.goodsList.size}件"
        mDataBinding.tvConfirmOrderSubtotalLabel.text = "共${orderConfirmBeen.goodsList.size}件 小计："
        // A missing benefits amount shows as an empty string, and a missing logistics fee shows as
        // 0.0.
        mDataBinding.mtConfirmOrderBenefits.setBetifitsText(orderConfirmBeen.benifitsAmount?.toPlainString() ?: "")
        mDataBinding.mtConfirmOrderFreight.setFreightText(orderConfirmBeen.logisticsFee?.toDouble() ?: 0.0)
    }

    /**
     * This opts the screen in to EventBus handling, which onEventAddAddress relies on.
     */
    override fun useEventBus(): Boolean = true

}
