/*
 * Runs a two-step password reset on one screen. In step one, the user sends an encrypted
 * verification code to a phone number and has it checked. In step two, the user enters the new
 * password twice and submits it. The isFirst flag decides which step the rbFindPwd click handles.
 * It flips only when newPasswordCheckCodeLiveData emits, which also swaps the visible input groups
 * and binds the button to the password fields. A successful reset shows a toast and closes the
 * activity.
 */
package com.prirovex.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bindRoundButtonToInputs
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getTextOrNull
import com.prirovex.commodlue.getValidPassword
import com.prirovex.commodlue.getValidPhone
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.prirovex.loginmodule.R
import com.prirovex.loginmodule.databinding.ActivityFindPwdBinding
import com.prirovex.sdkmodule.crypto.CryptoUtils
import com.prirovex.viewmodels.LoginViewModel

/**
 * 找回密码
 */
@Route(path = "/login/find")
class FindPwdActivity : BaseMVActivity<LoginViewModel, ActivityFindPwdBinding>() {

    /**
     * Holds the number the last code was sent to. Step one compares the phone field against it,
     * and both later requests reuse it.
     */
    private var mPhone = ""
    private var isFirst = true

    private fun onVerifyCodeSent(any: Any) {
        showToast("验证码已发送至您的手机，请注意查收！")
        mDataBinding.tvSendCode.startCountDown()
    }

    private fun onPasswordReset(any: Any) {
        showToast("修改成功!")
        finish()
    }

    private fun showResetPasswordMode(any: Any) {
        isFirst = false
        // From here on, the button is bound to the two new-password fields instead of the phone
        // and code fields.
        mDataBinding.rbFindPwd.bindRoundButtonToInputs(mDataBinding.etFindPwdNew1, mDataBinding.etFindPwdNew2)
        hide(mDataBinding.findGroupPhone)
        show(mDataBinding.findGroupPwd)
        mDataBinding.ivStepOneCheck.setImageResource(R.mipmap.ic_find_pwd_check)
        mDataBinding.viewStepLine.setBackgroundColor(com.prirovex.commodlue.getColor(R.color.color_FC280C))
        mDataBinding.ivStepTwo.setImageResource(R.mipmap.ic_find_pwd_red_two)
        mDataBinding.tvStepTwoLabel.setTextColor(com.prirovex.commodlue.getColor(R.color.color_FC280C))
        mDataBinding.rbFindPwd.text = "确定"
    }

    override fun contentResId(): Int = R.layout.activity_find_pwd

    override fun initData() {
        mDataBinding.tvSendCode.clickDelay {
            mPhone = mDataBinding.etFindPwdPhone.getValidPhone() ?: return@clickDelay
            mViewModel.sendVerifyCode(mapOf("mobile" to CryptoUtils.encrypt(mPhone, "YOUR_ENCRYPT_KEY")))
        }
        mDataBinding.rbFindPwd.clickDelay {
            if (isFirst) {
                // Suppose a code is sent to one number and the field is then edited to another.
                // This check rejects the mismatch before the code is submitted for checking.
                if (mPhone != mDataBinding.etFindPwdPhone.text.toString()) {
                    showToast("与接收验证码的手机号不一致")
                    return@clickDelay
                }
                val code = mDataBinding.etFindPwdMsg.getTextOrNull() ?: return@clickDelay
                mViewModel.setNewPasswordCheckCode(mapOf("mobile" to mPhone, "verifyCode" to code))
            } else {
                val newPwd1 = mDataBinding.etFindPwdNew1.getValidPassword() ?: return@clickDelay
                val newPwd2 = mDataBinding.etFindPwdNew2.getValidPassword() ?: return@clickDelay
                if (newPwd1 != newPwd2) {
                    showToast("新密码两次输入不一致")
                    return@clickDelay
                }

                // The code is read again from the step-one field, which is only hidden, not
                // cleared. The newPassword value comes from the first field, since both fields
                // have just been shown to match.
                val params = mapOf(
                        "mobile" to mPhone,
                        "verifyCode" to mDataBinding.etFindPwdMsg.text.toString(),
                        "source" to "1",
                        "newPassword" to mDataBinding.etFindPwdNew1.text.toString()
                )
                mViewModel.setNewPassword(params)
            }
        }

        mViewModel.sendVerifyCodeLiveData.observe(this, this::onVerifyCodeSent)
        mViewModel.setNewPasswordLiveData.observe(this, this::onPasswordReset)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("找回密码")
        mDataBinding.rbFindPwd.bindRoundButtonToInputs(mDataBinding.etFindPwdPhone, mDataBinding.etFindPwdMsg)

        // When a stored mobile exists, the field is prefilled and locked, so codes can only go to
        // that number.
        if (!UserManager.getInstance().mobile.isNullOrEmpty()) {
            mDataBinding.etFindPwdPhone.setEnabled(false)
            mDataBinding.etFindPwdPhone.setFocusable(false)
            mDataBinding.etFindPwdPhone.setFocusableInTouchMode(false)
            mDataBinding.etFindPwdPhone.setText(UserManager.getInstance().mobile)
        }

        mViewModel.newPasswordCheckCodeLiveData.observe(this, this::showResetPasswordMode)
    }

    override fun loadData() {}
    override fun showView(): View? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code countdown so it does not keep running on the destroyed activity.
        mDataBinding.tvSendCode.stopCountDown()
    }
}
