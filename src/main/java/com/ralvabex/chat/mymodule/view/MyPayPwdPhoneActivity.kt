/*
 * Lets the user request an SMS code for the mobile number stored in UserManager and verify it
 * before continuing to MyPayPwdActivity. The get-code click calls sendVerifyCode, and its LiveData
 * shows a toast and starts the countdown on that view. The next click calls checkVerifyCode, and
 * its LiveData opens the next screen. The countdown is cancelled in onDestroy.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bindViewEnabledToInputs
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.sdkmodule.crypto.CryptoUtils
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyPayPhonePwdBinding
import com.ralvabex.chat.mymodule.viewmodels.MyPersonalSetViewModel
import android.content.Intent

@Route(path = "/my/payPwd")
class MyPayPwdPhoneActivity: BaseMVActivity<MyPersonalSetViewModel, ActivityMyPayPhonePwdBinding>() {
    override fun contentResId(): Int = R.layout.activity_my_pay_phone_pwd
    override fun showView(): View? = null
    override fun initData() {
        // This runs only when the view model reports that the code was sent, so the countdown
        // starts on success rather than on the click.
        mViewModel.sendVerifyCodeLiveData.observe(this) {
            showToast("验证码已发送至您的手机，请注意查收！")
            mDataBinding.tvPayPwdGetMsg.start()
        }

        mViewModel.checkVerifyCodeLiveData.observe(this) {
            // finish() runs right after launch, so pressing back on the next screen skips this
            // one.
            startActivity(putParams(Intent(this, MyPayPwdActivity::class.java)))
            getThis().finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("支付密码")
        mDataBinding.tvPayPwdPhone.text = TextHelper.maskPhoneMiddle(UserManager.getInstance().mobile)

        // The next button's enabled state follows the code input field, so an empty code cannot be
        // submitted.
        mDataBinding.tvPayPwdNext.bindViewEnabledToInputs(mDataBinding.etPayPwdMsg)


        mDataBinding.tvPayPwdGetMsg.clickDelay {
            mViewModel.sendVerifyCode(mapOf("mobile" to CryptoUtils.encrypt(UserManager.getInstance().mobile, "YOUR_ENCRYPTION_KEY")))
        }

        mDataBinding.tvPayPwdNext.clickDelay {
            mViewModel.checkVerifyCode(mapOf("mobile" to UserManager.getInstance().mobile,
                "verifyCode" to mDataBinding.etPayPwdMsg.text.toString()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the countdown started in the sendVerifyCodeLiveData observer so it does not
        // outlive the activity.
        mDataBinding.tvPayPwdGetMsg.cancel()
    }
    @SuppressLint("SetTextI18n")
    override fun loadData() {
    }
}
