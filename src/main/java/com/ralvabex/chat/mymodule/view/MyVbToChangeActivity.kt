/*
 * Converts the user's VB balance into cash. A TextWatcher checks each typed amount against the
 * total passed in the intent, previews the cash credited at 7% cut to two decimals, and enables or
 * disables the confirm button. Confirm first asks the view model whether a payment password
 * exists. That result goes to checkPayPwd, whose callback submits the conversion, and on success
 * the screen opens MyAssetsActivity and finishes.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.viewmodlue.checkPayPwd
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyVbToChangeBinding
import com.ralvabex.chat.mymodule.viewmodels.MyAssetsModel

/**
 * VB 提现
 *
 */
class MyVbToChangeActivity : BaseMVActivity<MyAssetsModel, ActivityMyVbToChangeBinding>() {
    private val watcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // An empty value, a leading dot, or a value of zero or less disables confirm and hides
            // the whole tip area.
            if (sequence.isNullOrEmpty()|| sequence.toString().startsWith(".")
                || sequence.toString().toDouble() <= 0) {
                setBtnEnabled()
                mDataBinding.llVbTip.hide()
                return
            }

            val inputNum = sequence.toString().toDouble() // 输入数量
            mDataBinding.llVbTip.show()
            mDataBinding.tvVbInfo.text = ""
            mDataBinding.tvVbTip.text = ""

            // For example, with a total of "100", an input of 150 shows the over-limit tip and
            // leaves confirm disabled.
            if (inputNum > vbTotalNum.toDouble()) {
                setBtnEnabled()
                mDataBinding.tvVbTip.text = "超出可转出数量"
                return
            }
            // The decimals are cut, not rounded. For example, 3.5 gives 24.5 / 100 = 0.245, which
            // becomes "0.24", while 15 gives "1.05" unchanged.
            var zeroCash: String = ((inputNum * 7) / 100).toString()
            if (zeroCash.contains(".")) {
                val split = zeroCash.split(".")
                if (split[1].length > 2) { // 小数位大于 2  截取到 2
                    zeroCash = split[0] + "." + split[1].substring(0, 2)
                }
            }
            mDataBinding.tvVbInfo.text = "实际零钱到账: ¥${zeroCash}"
            setBtnEnabled(true)
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(sequence: Editable?) {
        }

    }

    override fun contentResId() = R.layout.activity_my_vb_to_change

    /**
     * Filled from the intent in initData and read by the watcher on every edit.
     */
    private var vbTotalNum: String = "" //   用户 vb 总数

    override fun initData() {
        mDataBinding.etInputVbMoney.addTextChangedListener(watcher)

        // The extra is cast to String, so it must be present as a String or the default "".
        vbTotalNum = intent.getExtra("vbTotalNum", "") as String
        mDataBinding.tvVbMoney.text = vbTotalNum



        mViewModel.setVbToCashLiveData.observe(this) {
            showToast("转出成功!")
            // The assets screen is started with putParams, then this screen finishes.
            startActivity(Intent(this, MyAssetsActivity::class.java).putParams())
            finish()
        }

        mViewModel.getPayPwdExistLiveData.observe(this) {
            // A null result does nothing. Otherwise vbCount is read from the input when the
            // password callback fires, not when confirm was clicked.
            if (it != null) {
                checkPayPwd(it, getThis()) { payPwd ->
                    mViewModel.setVbToCash(
                        mapOf(
                            "payPassword" to payPwd,
                            "gbOpenId" to UserManager.getInstance().gbOpenId,
                            "vbCount" to mDataBinding.etInputVbMoney.text.toString()
                        )
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("VB转零钱")
        mDataBinding.tvVbSure.clickDelay {
            // The conversion itself is not sent here. It waits for getPayPwdExistLiveData, whose
            // observer runs the password check.
            mViewModel.getPayPwdExist(
                mapOf(
                    "gbOpenId" to UserManager.getInstance().gbOpenId,
                    "type" to "2"
                )
            )
        }


    }

    /**
     * Called with no argument to disable. A disabled button is drawn at half alpha, an enabled one
     * at full alpha.
     */
    private fun setBtnEnabled(isEnabled: Boolean = false) {
        mDataBinding.tvVbSure.isEnabled = isEnabled
        if (isEnabled) {
            mDataBinding.tvVbSure.alpha = 1f
        } else {
            mDataBinding.tvVbSure.alpha = 0.5f
        }
    }

    override fun loadData() {

    }

    override fun showView(): View? = null
}
