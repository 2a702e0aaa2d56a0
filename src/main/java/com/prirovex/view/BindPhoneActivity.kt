/*
 * Collects a phone number to link to a WeChat authorization. The authorization arrives as an
 * intent extra and fills in the avatar and nickname. The Next button encrypts the entered number
 * and asks BindViewModel for a verification code. When sendVerifyCodeLiveData emits, the number
 * and the authorization are passed on to InputCodeActivity. A CloseEvent received from the event
 * bus finishes the screen.
 */
package com.prirovex.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.StatusBarUtils
import com.prirovex.commodlue.bindRoundButtonToInputs
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getValidPhone
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.showToast
import com.prirovex.loginmodule.R
import com.prirovex.loginmodule.databinding.ActivityBindPhoneBinding
import com.prirovex.sdkmodule.bean.WxAuthorization
import com.prirovex.sdkmodule.crypto.CryptoUtils
import com.prirovex.viewmodels.BindViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 绑定手机
 */
class BindPhoneActivity : BaseMVActivity<BindViewModel, ActivityBindPhoneBinding>() {

    private var wxAuthorization: WxAuthorization? = null
    /**
     * Set only after the Next button's input passes validation, so onVerifyCodeSent forwards the
     * same number the code was requested for.
     */
    private var phone = ""

    private fun onVerifyCodeSent(any: Any) {
        showToast("验证码已发送至您的手机，请注意查收！")
        // Forwards the plain number, not the encrypted form that was sent to the view model.
        startActivity(putParams(Intent(this, InputCodeActivity::class.java),
                "phone" to phone, "wxAuthorization" to wxAuthorization))
    }

    override fun contentResId(): Int = R.layout.activity_bind_phone

    override fun initData() {
        StatusBarUtils.setTopMarginWithStatusBar(mDataBinding.ivBack, 0)
        intent?.let {
            val wx = it.getSerializableExtra("wxAuthorization") as WxAuthorization
            wxAuthorization = wx
            wx?.let { wx.let {
                ImageLoader.loadWithErrorPlaceholder(it.headImgUrl, mDataBinding.ivAvatar)
                mDataBinding.tvNickname.text = it.nickName
                }
            }
        }
        mViewModel.sendVerifyCodeLiveData.observe(this, this::onVerifyCodeSent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.rbNext.bindRoundButtonToInputs(mDataBinding.etPhone)
        mDataBinding.rbNext.clickDelay {
            // If getValidPhone returns null, the click ends here, phone keeps its previous value
            // and no code is requested.
            phone = mDataBinding.etPhone.getValidPhone() ?: return@clickDelay

           mViewModel.sendVerifyCode(mapOf("mobile" to CryptoUtils.encrypt(phone, "YOUR_ENCRYPT_KEY")))
        }

        mDataBinding.ivBack.click { finish() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHomeBack(event: EventMessage.CloseEvent) {
        finish()
    }

    override fun loadData() {}
    /**
     * Opts this activity into the event bus, which onEventHomeBack needs in order to receive
     * CloseEvent.
     */
    override fun useEventBus(): Boolean = true
    override fun showView(): View? = null
}
