/*
 * Shows a confirmation screen for one gold item taken from the intent, where the user picks a
 * quantity and a delivery address and then submits an order through TbViewModel. The plus and
 * minus buttons post counts to orderCountLiveData, whose observer writes the count field. Both
 * that observer and the field's text watcher call updateUserInfo, which stores the count and
 * recomputes the totals. Addresses arrive as EventBus AddressEvents and are copied into adrPopBeen
 * by setAddress, and submitOrder refuses to confirm until that has happened. loadData renders the
 * item's price parts and observes the order result, which either shows a toast or opens the order
 * list.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.bean.MyAssetsCenterBean
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.bean.GoldInfoBean
import com.ralvabex.chat.mymodule.databinding.ActivityTbConfirmOrderBinding
import com.ralvabex.chat.mymodule.viewmodels.TbViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TbConfirmOrderActivity : BaseMVActivity<TbViewModel, ActivityTbConfirmOrderBinding>() {
    /**
     * Starts empty, so its null provinceName tells submitOrder that no address has been picked
     * yet. It is replaced on each non-null address from setAddress.
     */
    private var adrPopBeen = AdrPopBeen()
    /**
     * Quantity sent as "count" by submitOrder. updateUserInfo sets it, and the plus button also
     * increments it directly.
     */
    private var orderCount: Int = 1
    /**
     * Each value posted here is written into idBtnCount and used to recompute the totals.
     */
    private var orderCountLiveData = MutableLiveData(1)
    /**
     * Balances from the asset call. If the response is null they keep their previous values, zero
     * at first.
     */
    private var userJtb = BigDecimal.ZERO
    private var userVB = BigDecimal.ZERO
    /**
     * Filled in by ARouter.inject in initView from the "confirmOrderParam" route extra.
     */
    @JvmField
    @Autowired(name = "confirmOrderParam")
    var confirmOrderParam: String = ""
    /**
     * Read from the "goldInfo" intent extra in initData. loadData and updateUserInfo read its jtb,
     * vb and cash prices.
     */
    private var goldInfo: GoldInfoBean? = null

    /**
     * Returning true registers this screen with EventBus so onEventAddAddress receives address
     * events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun contentResId() = R.layout.activity_tb_confirm_order

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("确认订单")
        // The inject call fills the @Autowired field confirmOrderParam from the route arguments.
        ARouter.getInstance().inject(this)
        getTopView().setBackgroundColor(com.prirovex.commodlue.getColor(R.color.color_F5F5F5))
        StatusBarUtils.setPaddingWithStatusBar(getTopView(), 20)
        addLeftImgBtn()
        initScroll()
    }

    override fun initData() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field, or a count beyond Int range, resets it to "1". setText
                // re-enters this listener with "1", so updateUserInfo runs again with the same count.
                if (s?.toString()?.toIntOrNull() == null) {
                    mDataBinding.idBtnCount.setText("1")
                    updateUserInfo(1)
                } else {
                    // A typed number goes straight to updateUserInfo. Unlike the minus button,
                    // this path does not enforce a minimum of 1.
                    updateUserInfo(s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        mDataBinding.idBtnCount.addTextChangedListener(textWatcher)
        // A posted count reaches updateUserInfo twice: once through setText firing the watcher and
        // once directly here. Both calls use the same value.
        orderCountLiveData.observe(this) {
            mDataBinding.idBtnCount.setText(it.toString())
            updateUserInfo(it)
        }
        // When the response is null, the labels still refresh from the previous balances. If the
        // first response is null, both show "0".
        mViewModel.assertByCenterLiveData.observe(this) { v: MyAssetsCenterBean? ->
            if (v != null) {
                userJtb = BigDecimal(v.jtb)
                userVB = BigDecimal(v.vb)
            }
            mDataBinding.idTxtUserjtb.text = userJtb.toPlainString()
            mDataBinding.idTxtUservb.text = userVB.toPlainString()
        }
        // Balances are requested for the current gbOpenId, and the result lands in
        // assertByCenterLiveData, observed above.
        val map = mapOf("gbOpenId" to UserManager.getInstance().gbOpenId)
        mViewModel.getMemberAssertByCenter(map)
        goldInfo = getExtra(intent, "goldInfo")
        mDataBinding.rbOrderConfirm.clickDelay {
            submitOrder(it)
        }
        mDataBinding.idBtnPlus.clickDelay {
            // The pre-increment changes orderCount at once (for example 1 becomes 2) and posts 2.
            // The observer then updates the field and the totals.
            orderCountLiveData.postValue(++orderCount)
        }
        mDataBinding.idBtnMinus.clickDelay {
            // The step down is computed without changing orderCount. At a count of 1, j is 0, so a
            // toast is shown and nothing is posted.
            val j = orderCount - 1
            if (j < 1) {
                "数量必须大于等于1".showToast()
            } else {
                orderCountLiveData.postValue(j)
            }
        }
        // 跳到个人地址管理
        mDataBinding.layoutConfirmOrderAddress.clickDelay {
            // The flag marks the trip as an address change for this order. The chosen address
            // comes back as an AddressEvent.
            ARouter.getInstance().build("/user/addressManager")
                .withBoolean("isOrderConfirmChangeAddress", true)
                .navigation()
        }
    }

    override fun loadData() {
        // loadData can be called again from the address event; the observer is added only once, so
        // a result is handled once and not replayed. A result of "0" means the order failed. Any
        // other result opens the order list and closes this screen.
        if (!mViewModel.addOrderLiveData.hasObservers()) mViewModel.addOrderLiveData.observe(this){
            if (it == "0") "添加订单失败！".showToast()
            else {
                startActivity(Intent(this, TbOrderActivity::class.java).putParams())
                finish()
            }
        }
        // The image URL is ApiConfig.resourceUrl followed directly by the item's imgurl.
        ImageLoaderUtils
            .loadWithWhitePlaceholder(ApiConfig.resourceUrl + goldInfo?.imgurl,
                mDataBinding.idGoldInfo.findViewById(R.id.gold_img))
        mDataBinding.idGoldInfo.findViewById<TextView>(R.id.gold_desc).text = goldInfo?.descr
        // These flags decide whether the plus signs appear before later price parts. For example,
        // with jtb 5, vb 0 and cash 2, the jtb area is shown, the vb area is hidden, and cash is
        // shown with its plus sign.
        var hasTb = false
        var hasVB = false
        // The jtb part is shown only for a positive price. Zero or null hides its area.
        if (goldInfo!!.jtb != null && goldInfo!!.jtb > BigDecimal.ZERO) {
            hasTb = true
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.gold_name).text = goldInfo?.jtb?.toPlainString()
            mDataBinding.idGoldInfo.findViewById<LinearLayout>(R.id.id_tb_area).show()
        } else {
            mDataBinding.idGoldInfo.findViewById<LinearLayout>(R.id.id_tb_area).hide()
        }
        if (goldInfo!!.remark.isNullOrEmpty()) {
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_title_remark).hide()
        } else {
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_title_remark).text = goldInfo!!.remark
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_title_remark).show()
        }

        if (goldInfo!!.vb != null && goldInfo!!.vb > BigDecimal.ZERO) {
            hasVB = true
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_title_vb).text = goldInfo?.vb?.toPlainString()
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_title_vb).show()
            // The vb plus sign appears only when a jtb part is shown before it.
            if (hasTb) {
                mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_vb_plus).show()
            } else {
                mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_vb_plus).hide()
            }
        } else {
            mDataBinding.idGoldInfo.findViewById<LinearLayout>(R.id.id_vb_area).hide()
        }
        if (goldInfo!!.cash != null && goldInfo!!.cash > BigDecimal.ZERO) {
            mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_exchange_cash).text =
                goldInfo?.cash?.toPlainString()
            mDataBinding.idGoldInfo.findViewById<LinearLayout>(R.id.id_cash_area).show()
            // The cash plus sign appears when either the jtb or the vb part is shown before it.
            if (hasTb || hasVB) {
                mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_cash_plus).show()
            } else {
                mDataBinding.idGoldInfo.findViewById<TextView>(R.id.id_cash_plus).hide()
            }
        } else {
            mDataBinding.idGoldInfo.findViewById<LinearLayout>(R.id.id_cash_area).hide()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAddress(adBen: AdrPopBeen?) {
        // A null address leaves the previous form and adrPopBeen unchanged.
        if (adBen != null) {
            adrPopBeen = adBen
            val town =
                if (adBen.townName.isNullOrEmpty()) "" else adBen.townName  // 省市区 + 街道
            mDataBinding.tvConfirmAdr.text =
                adBen.provinceName + " " + adBen.cityName + " " + adBen.areaName + " " + town
            mDataBinding.tvConfirmOrderArea.text = adBen.street
            mDataBinding.tvConfirmOrderUserPhone.text = adBen.telphone
            // The detail line is the region text with every space removed, followed by the street.
            // For example, "P C A T" with street "S" gives "PCATS".
            mDataBinding.tvConfirmOrderAdrDetail.text =
                mDataBinding.tvConfirmAdr.text.toString().replace(" ", "") + adBen.street
            if (adBen.defaultAddress == "1") {    // 默认收货地址
                mDataBinding.rbConfirmOrderAdrNor.show()
            } else {
                mDataBinding.rbConfirmOrderAdrNor.hide()
            }
            mDataBinding.tvConfirmOrderUser.text = adBen.realname
            // Any remarkType other than "1", "2" or "3" leaves the label's previous text in place.
            when (adBen.remarkType) {
                "1" -> {
                    mDataBinding.rbConfirmOrderAdrHome.text = "家"
                }
                "2" -> {
                    mDataBinding.rbConfirmOrderAdrHome.text = "学校"
                }
                "3" -> {
                    mDataBinding.rbConfirmOrderAdrHome.text = "公司"
                }
            }
        }
    }

    /**
     * 提交订单
     */
    private fun submitOrder(v: TextView) {
        // provinceName stays null until setAddress copies in an address (a town may be missing), so
        // a null provinceName here means no address has been chosen yet.
        if (adrPopBeen.provinceName == null) {
            "请选择一个地址".showToast()
            return
        }
        // The parameters are built only when the confirm button's callback runs, and no cancel
        // callback is given.
        val payPopBuilder = XPopup.Builder(v.context).asConfirm("", "要确认订单吗？", "取消", "确认", {
            val gid = goldInfo?.id?: ""
            // The address parts are joined with no separators, and a missing town adds nothing.
            val toAddress =
                "${adrPopBeen.provinceName}${adrPopBeen.cityName}${adrPopBeen.areaName}${adrPopBeen.townName.orEmpty()}${adrPopBeen.street}"
            val params = mapOf(
                "userId" to UserManager.getInstance().gbOpenId,
                "goldId" to gid,
                "address" to toAddress,
                "mobile" to adrPopBeen.telphone.orEmpty(),
                "userName" to adrPopBeen.realname.orEmpty(),
                "count" to orderCount
            )
            // The result is delivered to addOrderLiveData, which loadData observes.
            mViewModel.addOrder(params)
        }, null, false)
        payPopBuilder.show()
    }

    /**
     * 滚动
     */
    private fun initScroll() {
        // The detail line shows only once the scroll offset passes the address block's measured
        // height. With a 300 px block, scrollY 301 shows it and 300 hides it.
        mDataBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > mDataBinding.layoutConfirmOrderAddress.measuredHeight) {
                mDataBinding.tvConfirmOrderAdrDetail.show()
            } else {
                mDataBinding.tvConfirmOrderAdrDetail.hide()
            }
        })
    }

    /**
     * 接收 地址 更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddAddress(event: EventMessage.AddressEvent) {
        // An event carrying an address fills the form. An event without one reruns loadData unless
        // it came from a manage jump, in which case it is ignored.
        if (event.adrPopBeen != null) {
            setAddress(event.adrPopBeen)
        } else {
            if (!event.isManageJump) {
                loadData()
            }
        }
    }

    /**
     * Returns llCarConfirm as the content view given to the base class.
     */
    override fun showView(): View? {
        return mDataBinding.llCarConfirm
    }

    /**
     * Each total is the unit price times the count. For example, a jtb price of 2.5 with a count
     * of 3 shows "7.5". toPlainString keeps exponent notation out of the labels. All three unit
     * prices must be non-null here.
     */
    fun updateUserInfo(orderCount: Int) {
        this.orderCount = orderCount
        val jtb=goldInfo?.jtb!!.multiply(BigDecimal(orderCount))
        val cash=goldInfo?.cash!!.multiply(BigDecimal(orderCount))
        val vb=goldInfo?.vb!!.multiply(BigDecimal(orderCount))
        mDataBinding.idJtbSum.text=jtb.toPlainString()
        mDataBinding.idCashSum.text=cash.toPlainString()
       mDataBinding.idVbSum.text = vb.toPlainString()
    }

}
