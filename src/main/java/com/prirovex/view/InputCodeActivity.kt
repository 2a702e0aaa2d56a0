/*
 * Collects an SMS verification code for the phone number passed in the intent and submits it, with
 * the unionId of a received WeChat authorization, as a token-login request. initView reads the
 * extras and wires the clicks, and initData subscribes to the view model's send-code and login
 * results. A resend countdown on tvSendCode starts when the screen opens and restarts after each
 * confirmed send. A successful login posts a close event over EventBus and saves the returned
 * login info.
 */
package com.prirovex.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bindRoundButtonToInputs
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.showToast
import com.prirovex.loginmodule.R
import com.prirovex.loginmodule.databinding.ActivityBindPhoneInputCodeBinding
import com.prirovex.sdkmodule.bean.WxAuthorization
import com.prirovex.sdkmodule.crypto.CryptoUtils
import com.prirovex.sdkmodule.umeng.saveLoginInfo
import com.prirovex.viewmodels.InputCodeModel
import org.greenrobot.eventbus.EventBus

class InputCodeActivity : BaseMVActivity<InputCodeModel, ActivityBindPhoneInputCodeBinding>() {

    private var phone: String = ""
    private var wxAuthorization: WxAuthorization?=null
    override fun contentResId(): Int = R.layout.activity_bind_phone_input_code

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // If the phone extra is absent, phone stays empty and the tip text is left unchanged.
            getExtra(it, "phone", "")?.let { phoneNum ->
                phone = phoneNum
                mDataBinding.tvVerifyTip.text = "验证码发送至$phone"
            }

            wxAuthorization = it.getSerializableExtra("wxAuthorization") as WxAuthorization
        }
        mDataBinding.rbNext.bindRoundButtonToInputs(
            mDataBinding.etVerify.editText
        )

        mDataBinding.rbNext.clickDelay {
            // The login request is sent only when a wxAuthorization was received; otherwise
            // tapping does nothing. The unionId falls back to an empty string.
            wxAuthorization?.let {
                mViewModel.tokenLogin(
                    mapOf(
                        "grant_type" to "authorization_weixin",
                        "client_id" to "client-app",
                        "mobile" to phone,
                        "code" to mDataBinding.etVerify.content,
                        "inviterId" to "",
                        "unionId" to it.unionId.orEmpty(),


                        )
                )
            }

        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvSendCode.clickDelay {
            // The resend request carries the phone number encrypted by CryptoUtils.encryPhone,
            // while the login map above sends it in plain form.
            mViewModel.sendVerifyCode(mapOf("mobile" to CryptoUtils.encryPhone(phone, "YOUR_PHONE_ENCRYPT_KEY")))
        }
    }

    override fun initData() {
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.ivBack, 0)
        mViewModel.sendVerifyCodeLiveData.observe(this) {
            showToast("验证码已发送至您的手机，请注意查收！")
            // The countdown restarts only after the view model reports a successful send.
            mDataBinding.tvSendCode.start()

        }
        mViewModel.loginLiveData.observe(this){
            EventBus.getDefault()
                .post(EventMessage.CloseEvent())
            saveLoginInfo(getThis(), it)
        }
        // The countdown starts as soon as the screen opens, before any resend from this screen.
        mDataBinding.tvSendCode.start()
    }


    override fun loadData() {
    }

    override fun showView(): View? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it does not keep running after the activity is destroyed.
        mDataBinding.tvSendCode.cancel()
    }
}
