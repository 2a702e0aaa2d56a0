/*
 * Lets the signed-in user change their phone number. One button asks the view model to send an SMS
 * code to the new number, and another submits that number with the code. The two LiveData results
 * drive the screen: the send result shows a toast and starts a countdown, and the update result
 * stores the new number and closes the screen.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.bindViewEnabledToInputs
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyUpdatePhoneCodeBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * 更换手机号
 */
class MyUpdatePhoneCodeActivity :
    BaseMVActivity<ChatMyViewModel, ActivityMyUpdatePhoneCodeBinding>() {
    override fun contentResId() = R.layout.activity_my_update_phone_code

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The tip includes the number currently cached in UserManager, so the user sees what is
        // being replaced.
        mDataBinding.tvUpdatePhoneCodeTip.text =
            "更换手机后，下次登录可使用新手机号登录。\n当前手机号:\n${UserManager.getInstance().mobile}"
        mDataBinding.tvUpdatePhoneSure.clickDelay {

            // If either helper returns null, the click ends without calling the view model, so no
            // request goes out with a missing field.
            val phone = TextHelper.getValidPhone(mDataBinding.etUpdatePhone) ?: return@clickDelay
            val msgCode = TextHelper.getTextOrNull(mDataBinding.etUpdatePhoneCode) ?: return@clickDelay

            mViewModel.setMobile(
                mapOf(
                    "memberId" to UserManager.getInstance().memberId,
                    "phone" to phone,
                    "verifyCode" to msgCode,
                )
            )
        }
        // Only the new phone is validated here; the code field may still be empty when requesting
        // an SMS.
        mDataBinding.tvGetMsg.clickDelay {
            val phone = TextHelper.getValidPhone(mDataBinding.etUpdatePhone) ?: return@clickDelay

            mViewModel.sendSmgPhoneNotExist(
                mapOf(
                    "memberId" to UserManager.getInstance().memberId,
                    "phone" to phone
                )
            )
        }

        mViewModel.sendPhoneCodeLiveData.observe(this) {
            showToast("验证码已发送至您的手机，请注意查收！")
            // The countdown starts only after the send result is observed, not when the button is
            // clicked.
            mDataBinding.tvGetMsg.startCountDown()
        }
        mViewModel.updatePhoneLiveData.observe(this) {
            showToast("更换成功!")
            // The cached mobile is read from the input when the result arrives, so it reflects
            // whatever the field holds at that moment.
            UserManager.getInstance().mobile = mDataBinding.etUpdatePhone.text.toString()
            getThis().finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("验证手机号")
        // The confirm button's enabled state follows both the phone and code inputs.
        mDataBinding.tvUpdatePhoneSure.bindViewEnabledToInputs(
            mDataBinding.etUpdatePhone, mDataBinding.etUpdatePhoneCode
        )

    }

    override fun loadData() {

    }

    override fun showView(): View? = null
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown started by the send observer so it does not keep running after the
        // screen is destroyed.
        mDataBinding.tvGetMsg.cancelCountDown()
    }

}
