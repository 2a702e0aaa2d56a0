/*
 * Runs a withdrawal screen where the user enters a whole amount, picks a payout method and
 * confirms with a payment password. loadData asks the view model for page limits and payout
 * methods, and their LiveData observers fill myWithdrawalBean and the method list. The text
 * watcher checks each edit against those limits, shows a tip or the net payout, and enables or
 * dims the confirm button. Confirming asks whether a payment password exists, then checkPayPwd
 * passes the entered password to setWithdrawDeposit. A successful withdrawal opens the detail
 * screen with the new record id and closes this one.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItem
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.moveCursorToEnd
import com.prirovex.commodlue.show
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.checkPayPwd
import com.prirovex.viewmodlue.divider.GridSpaceItemDivider
import com.prirovex.viewmodlue.edittext.MoneyInputFilter
import com.prirovex.viewmodlue.options.SelectOptions
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyWithdrawalAdapter
import com.ralvabex.chat.mymodule.adapter.MyWithdrawalWayAdapter
import com.ralvabex.chat.mymodule.bean.MyWithdrawalBean
import com.ralvabex.chat.mymodule.databinding.ActivityMyWithdrawalBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

class MyWithdrawalActivity :
    BaseMVActivity<MyAssetsModel, ActivityMyWithdrawalBinding>() {
    /**
     * Limits, fee rate and notice text from the page-info request; it stays null until that
     * response arrives, so input is rejected until then.
     */
    private var myWithdrawalBean: MyWithdrawalBean? = null
    /**
     * Preset amount chips laid out in a three-column grid; tapping one writes its text into the
     * amount field.
     */
    private var myWithdrawalAdapter = MyWithdrawalAdapter(SelectOptions.factory.withdrawalMoneyList())
    var myPaymentWayAdapter = MyWithdrawalWayAdapter(null)
    override fun contentResId(): Int = R.layout.activity_my_withdrawal

    /**
     * Index of the checked payout method in myPaymentWayAdapter.data, or -1 while none is chosen;
     * the confirm button stays disabled at -1.
     */
    var currentPosition = -1

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            // Only positive whole amounts pass, because any input containing a dot is rejected,
            // and nothing passes before myWithdrawalBean is loaded.
            if (charSequence.isNullOrEmpty() ||
                charSequence.toString().contains(".") ||
                charSequence.toString().toDouble() <= 0 ||
                myWithdrawalBean == null
            ) {
                setBtnEnabled(false)
                mDataBinding.llWithdrawalTip.hide()
                return
            }
            val changeMoney = charSequence.toString().toDouble()
            mDataBinding.llWithdrawalTip.show()
            // Limits are checked in order: total withdrawable, then daily cap, then today's
            // remainder, and only the first one exceeded is shown.
            myWithdrawalBean?.apply {
                mDataBinding.tvWithdrawalInfo.text = ""
                mDataBinding.tvWithdrawalTip.text = ""
                if (changeMoney>allWithdralAmount.toDouble()){
                    setBtnEnabled(false)
                    mDataBinding.tvWithdrawalTip.text = "超出可提现金额"
                } else if(changeMoney>withdralDaily.toDouble()){
                    setBtnEnabled(false)
                    mDataBinding.tvWithdrawalTip.text = "每日可提现的最高金额为: ${withdralDaily}元"
                }else if(changeMoney>todayMax.toDouble()){
                    setBtnEnabled(false)
                    mDataBinding.tvWithdrawalTip.text ="今日剩余提现金额为: ${todayMax}元"
                }else{
                    // The net payout subtracts a proportional fee, so 100 with a rate value of
                    // 0.01 shows 99.0, while a zero rate shows the amount unchanged.
                    if (chargeFeeRateValue.toDouble() > 0) {
                        mDataBinding.tvWithdrawalInfo.text = "手续费: ${chargeFeeRate}   实际到账: ¥${changeMoney - chargeFeeRateValue.toDouble()*changeMoney}"
                    } else {
                        mDataBinding.tvWithdrawalInfo.text = "实际到账: ¥" + changeMoney
                    }
                    // Reaching this branch only permits enabling; the button also needs a chosen
                    // payout method.
                    setBtnAlpha(charSequence.toString())
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    /**
     * Enables the button only when the amount is a positive whole number, the net-payout text is
     * non-empty, the tip row is visible and a payout method is chosen, so it agrees with the
     * watcher's last result.
     */
    private fun setBtnAlpha(s1: String?) {
        var setShow =
            !s1.isNullOrEmpty() && !s1.contains(".") && s1.toDouble() > 0 && myWithdrawalBean != null && mDataBinding.tvWithdrawalInfo.text.toString().length>0 &&
                    mDataBinding.llWithdrawalTip.visibility == View.VISIBLE
        setBtnEnabled(currentPosition != -1 && setShow)
    }

    /**
     * Enabled state and opacity change together, giving a dimmed button at half opacity whenever
     * it cannot be pressed.
     */
    private fun setBtnEnabled(x: Boolean = false) {
        mDataBinding.tvPaymentSure.isEnabled = x
        if (x) {
            mDataBinding.tvPaymentSure.alpha = 1f
        } else {
            mDataBinding.tvPaymentSure.alpha = 0.5f
        }
    }

    override fun initData() {
        mDataBinding.rvWithdrawalMoney.apply {
            layoutManager = GridLayoutManager(getThis(), 3)
            adapter = myWithdrawalAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpaceItemDivider(getThis(), dpToPx(30f), dpToPx(15f)))
        }
        myWithdrawalAdapter.clickItem {
            mDataBinding.etInputMoney.setText(myWithdrawalAdapter.data[it].text)
            // The cursor goes to the end so more digits can be typed after the chosen preset.
            moveCursorToEnd(mDataBinding.etInputMoney)
        }
        mDataBinding.etInputMoney.addTextChangedListener(watcher)
        // Amount entry also passes through MoneyInputFilter before the watcher sees it.
        mDataBinding.etInputMoney.filters = arrayOf(MoneyInputFilter())
        mDataBinding.rvPaymentWay.apply {
            layoutManager = LinearLayoutManager(getThis())
            isNestedScrollingEnabled = false
            adapter = myPaymentWayAdapter
        }
        // Tapping the already checked method does nothing, and a new choice checks it, clears the
        // old one and rechecks the button with the current amount.
        myPaymentWayAdapter.clickItem {
            if(currentPosition!=it){
                myPaymentWayAdapter.data[it].check = true
                if(currentPosition!=-1){
                    myPaymentWayAdapter.data[currentPosition].check = false
                }
                currentPosition = it
                setBtnAlpha(mDataBinding.etInputMoney.text.toString())
                myPaymentWayAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.getPaymentTermListLiveData.observe(this){
            it?.apply {
                // An empty method list shows the empty-state view, and the adapter keeps its old
                // data in that case.
                if (list.size<=0){
                    mDataBinding.llWithdrawalNoData.show()
                    mDataBinding.rvPaymentWay.hide()
                }else{
                    mDataBinding.llWithdrawalNoData.hide()
                    mDataBinding.rvPaymentWay.show()
                    myPaymentWayAdapter.setList(list)
                }
            }
        }

        // A returned withdrawal record means submission succeeded, so its id is handed to the
        // detail screen and this screen finishes.
        mViewModel.withdrawalLiveData.observe(this){
            it?.apply {
                startActivity(
                    Intent(
                        this@MyWithdrawalActivity,
                        MyWithdrawalDetailActivity::class.java
                    ).putParams("userWithdrawalId" to id)
                )
                getThis().finish()
            }
        }

        mViewModel.getAppWithdrawalPageInfoLiveData.observe(this){
            it?.apply {
                myWithdrawalBean = this
                mDataBinding.tvWithdrawalMoney.text = allWithdralAmount
            }
        }



        // The request sends values from the visible field and the checked method, and it is
        // reached only through the confirm button, which is enabled only with a method chosen.
        mViewModel.getPayPwdExistLiveData.observe(this){
            // Copied to a local value so the smart cast holds inside the password callback.
            val withdrar = myWithdrawalBean
            if (withdrar != null && it != null) {
                checkPayPwd(it, getThis()) { payPwd ->
                    mViewModel.setWithdrawDeposit(mapOf(
                        "gbOpenId" to UserManager.getInstance().gbOpenId,
                        "value" to mDataBinding.etInputMoney.text.toString(),
                        "withdrawalType" to myPaymentWayAdapter.data[currentPosition].type,
                        "chargeFeeRate" to withdrar.chargeFeeRate,
                        "chargeFee" to withdrar.chargeFeeRateValue,
                        "payPassword" to payPwd,
                        "name" to myPaymentWayAdapter.data[currentPosition].realName,
                        "openAccount" to myPaymentWayAdapter.data[currentPosition].openAccount,
                        "num" to myPaymentWayAdapter.data[currentPosition].account
                    ))
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("申请提现")
        // Underlines the notice link; assigning flags replaces the paint flags, and anti-aliasing
        // is set again after that.
        mDataBinding.tvPaymentDes.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mDataBinding.tvPaymentDes.paint.isAntiAlias = true
        addRight("提现记录", null) {
            startActivity(Intent(this@MyWithdrawalActivity, MyWithdrawalRecordActivity::class.java).putParams())
        }
        mDataBinding.tvPaymentDes.clickDelay{
            myWithdrawalBean?.apply {
                XPopup.Builder(getThis())
                    .asConfirm("", withdralMessage.replace("\\n","\n"), "", "已了解", {}, null, true)
                    .show()
            }
        }
        // Confirming starts with a payment-password check rather than the withdrawal itself, and
        // the getPayPwdExistLiveData observer continues the flow.
        mDataBinding.tvPaymentSure.clickDelay {
            mViewModel.getPayPwdExist(mapOf(
                "gbOpenId" to UserManager.getInstance().gbOpenId,
                "type" to "2"
            ))
        }
    }

    /**
     * Both requests run together; their observers fill the limits and the method list in whichever
     * order the responses arrive.
     */
    override fun loadData() {
        mViewModel.getAppWithdrawalPageInfo(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId))
        mViewModel.getPaymentTermList(mapOf("gbOpenId" to UserManager.getInstance().gbOpenId))
    }

    override fun showView(): View? {
        return null
    }


}
