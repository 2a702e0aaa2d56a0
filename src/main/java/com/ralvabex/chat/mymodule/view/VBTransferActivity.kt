/*
 * Screen for sending VB to another account. The balance comes in as an intent extra and the
 * transfer rate is requested from the view model. Two text watchers keep one flag each, for the
 * amount and for the recipient, and enable the confirm button only when both are set. Confirm
 * first asks whether a pay password exists, and the transfer is sent from the checkPayPwd callback
 * in that observer. A successful transfer result shows a toast, opens MyAssetsActivity and closes
 * this screen.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.checkPayPwd
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityVbtransferBinding
import com.ralvabex.chat.mymodule.util.BigDecimalUtil
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

/**
 * VB转账页
 */
class VBTransferActivity : BaseMVActivity<MyAssetsModel, ActivityVbtransferBinding>() {
    private var vbTotalNum: String = ""//可转出vb余额
    private var btnTag1 = false//vb转出不为空且大于0
    private var btnTag2 = false//gbid不为空
    //gbid监听
    private val gbeiidWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any non-empty text sets the recipient flag, and its content is not checked here.
            if (!s.isNullOrEmpty()) {
                btnTag2 = true
                // The button is enabled only if the amount flag is already set, for example when
                // an amount of "5" was typed before the recipient.
                if (btnTag1 && btnTag2) setBtnEnabled(true)
            } else {
                setBtnEnabled(false)
                btnTag2 = false
            }
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }
    //金额输入监听
    private val watcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!s.isNullOrEmpty()) {
                //包含小数点
                val isPoint = s.toString().contains(".")
                // Only whole numbers above zero pass this check, so "1.5" or "0" hide the tip and
                // clear the amount flag.
                if (!isPoint && s.toString().toDouble() > 0) {
                    val vb = s.toString().toDouble()//vb转出
                    // 展示实际到账金额 vb转账换算人民币
                    mDataBinding.llVbTip.show()
                    mDataBinding.tvVbInfo.text = ""
                    mDataBinding.tvVbTip.text = ""
                    // With a balance of "100" and an input of "150", the over-limit text is shown
                    // and the early return skips the enable step.
                    if (vb > vbTotalNum.toDouble()) {
                        setBtnEnabled(false)
                        btnTag1 = false
                        mDataBinding.tvVbTip.text = "超出可转出数量"
                        return
                    } else {
                        //获取转账比例
                        val rate = BigDecimalUtil.getVbTransferRateFromJSON(mViewModel.liveDataVbTransferRate.value)
                        // For an input of 150, vb.toString() passes "150.0" to vbTransfer.
                        val vbz  = BigDecimalUtil.vbTransfer(rate,vb.toString())
                        mDataBinding.tvVbInfo.text = "实际VB到账: ¥$vbz"
                    }
                    btnTag1 = true
                    if (btnTag1 && btnTag2) setBtnEnabled(true)
                } else {
                    setBtnEnabled(false)
                    mDataBinding.llVbTip.hide()
                    btnTag1 = false
                }
            } else {
                setBtnEnabled(false)
                mDataBinding.llVbTip.hide()
                btnTag1 = false
            }
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }
    override fun contentResId(): Int = R.layout.activity_vbtransfer

    override fun initData() {
        mDataBinding.idgbeiid.addTextChangedListener(gbeiidWatcher)
        mDataBinding.etInputVbMoney.addTextChangedListener(watcher)
        //获取可转出vb余额
        vbTotalNum = getExtra(intent, "vbTotalNum", "")!!
        mDataBinding.tvVbMoney.text = vbTotalNum
        //获取转账比例
        mViewModel.getUserVbTransferRate(mapOf())
        //vb转账结果
        mViewModel.liveDataVbTransferRet.observe(this) {
            showToast("转出成功!")
            startActivity(
                Intent(this, MyAssetsActivity::class.java).putParams()
            )
            finish()
        }
        //获取用户是否设置支付密码
        mViewModel.getPayPwdExistLiveData.observe(this) {
            // The amount and recipient are read from the inputs when the callback runs, not when
            // confirm was pressed.
            if (it != null) checkPayPwd(it, getThis()) {
                mViewModel.userVBtransfer(mapOf(
                    "payPassword" to it,
                    "userId" to UserManager.getInstance().getGbOpenId(),
                    "value" to mDataBinding.etInputVbMoney.text.toString(),
                    "gbeiid" to mDataBinding.idgbeiid.text.toString()
                ))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("VB转账")
        clickDelay(mDataBinding.tvVbSure) {
            // Only asks whether a pay password exists, and the transfer itself starts in the
            // observer in initData.
            mViewModel.getPayPwdExist(
                mapOf(
                    "gbOpenId" to UserManager.getInstance().getGbOpenId(),
                    "type" to "2"//vb转账
                )
            )
        }
    }

    override fun loadData() {
    }

    override fun showView(): View? = null
    /**
     * A disabled button is dimmed to half opacity, and calling this with no argument disables it.
     */
    private fun setBtnEnabled(yes: Boolean = false) {
        mDataBinding.tvVbSure.isEnabled = yes
        if (yes) mDataBinding.tvVbSure.alpha = 1f
        else mDataBinding.tvVbSure.alpha = .5f
    }
}
