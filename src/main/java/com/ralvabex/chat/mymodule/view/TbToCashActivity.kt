/*
 * Moves an amount from a balance handed in through the intent into the user's change. A
 * TextWatcher checks each edit and enables the confirm button only for a positive whole number no
 * larger than that balance. Confirming opens a dialog, and accepting it sends the typed text to
 * userYtbTocash. The numeric result code decides the outcome: 1 opens MyAssetsActivity and closes
 * this screen, 2 reports an insufficient balance, and any other value reports failure.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityYtbToCashBinding
import com.ralvabex.chat.mymodule.viewmodels.TbViewModel

class TbToCashActivity : BaseMVActivity<TbViewModel, ActivityYtbToCashBinding>() {
    override fun contentResId() = R.layout.activity_ytb_to_cash
    /**
     * Kept as text and parsed to a double on every edit for the upper-bound check.
     */
    private var ytbTotalNum = ""
    override fun initData() {
        // The watcher property is already created with the activity, so registering it here is
        // valid.
        mDataBinding.etInputVbMoney.addTextChangedListener(watcher)

        ytbTotalNum = getExtra(intent,"ytbTotalNum","")!!
        mDataBinding.tvVbMoney.text = ytbTotalNum

        mViewModel.userYtbTocashLiveData.observe(this) {
            when (it) {
                1 -> {
                    showToast("转出成功!")
                    val intent = Intent(this,MyAssetsActivity::class.java).putParams()
                    startActivity(intent)
                    // Closing this screen keeps Back from returning to a transfer that has already
                    // completed.
                    finish()
                }
                2 -> {
                    showToast("银通宝不足!")
                }
                else -> {
                    showToast("转出失败!")
                }
            }
        }
    }

    /**
     * A half-transparent button marks the disabled state. With no argument it disables the button.
     */
    private fun setBtnEnabled(isEnabled: Boolean = false) {
        mDataBinding.idBtnConfirm.isEnabled = isEnabled
        if (isEnabled) {
            mDataBinding.idBtnConfirm.alpha = 1f
        } else {
            mDataBinding.idBtnConfirm.alpha = 0.5f
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("银通宝 转零钱")


        clickDelay(mDataBinding.idBtnConfirm) {
            XPopup.Builder(this)
            .asConfirm("", "确认转零钱？", "取消", "确认", {
                // Sends the field text as it stands when the dialog is accepted, as a string.
                mViewModel.userYtbTocash(
                    mapOf(
                        "userId" to UserManager.getInstance().gbOpenId,
                        "ytb" to mDataBinding.etInputVbMoney.text.toString()
                    )
                )
            }, null, false)
                .show() }


    }


    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Rejects empty input, any decimal point and values at or below zero. "0" and "12.5"
            // both disable the button and hide the tip row.
            if (s.isNullOrEmpty() || s.toString().contains(".") || s.toString().toDouble() <= 0) {
                setBtnEnabled(false)
                mDataBinding.llVbTip.hide()
            } else {
                val vbCanTocashNum = s.toString().toDouble()
                mDataBinding.llVbTip.show()
                mDataBinding.tvVbInfo.text = ""
                mDataBinding.tvVbTip.text = ""
                // With a balance of "100", typing 150 disables the button and shows the over-limit
                // tip, while typing 100 enables it.
                if (vbCanTocashNum > ytbTotalNum.toDouble()) {
                    setBtnEnabled(false)
                    mDataBinding.tvVbTip.text = "超出可转出数量"
                } else {
                    setBtnEnabled(true)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * No view is given for state handling, and loadData does nothing, because the balance comes
     * from the intent.
     */
    override fun showView(): View? = null

    override fun loadData() {
    }
}
