package com.prirovex.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bindRoundButtonToInputs
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickableText
import com.prirovex.commodlue.getValidPassword
import com.prirovex.commodlue.getValidPhone
import com.prirovex.loginmodule.R
import com.prirovex.loginmodule.databinding.ActivityLoginBinding
import com.prirovex.sdkmodule.bean.WxAuthorization
import com.prirovex.sdkmodule.umeng.AuthCallback
import com.prirovex.sdkmodule.umeng.loginWeixin
import com.prirovex.sdkmodule.umeng.saveLoginInfo
import com.prirovex.viewmodels.LoginViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录：手机号与密码；微信授权后去绑定手机号
 */
@Route(path = "/login/main")
class LoginActivity : BaseMVActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun contentResId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        setTopGone()
        mDataBinding.rbLogin.bindRoundButtonToInputs(mDataBinding.etLoginPhone, mDataBinding.etLoginPwd)
        mDataBinding.tvLoginAgreement.setMovementMethodDefault()
        mDataBinding.tvLoginAgreement.append("登录即表示同意")
        mDataBinding.tvLoginAgreement.append(clickableText("用户协议") { openAgreement("4") })
        mDataBinding.tvLoginAgreement.append("和")
        mDataBinding.tvLoginAgreement.append(clickableText("隐私政策") { openAgreement("3") })
    }

    override fun initData() {
        mDataBinding.rbLogin.clickDelay {
            val phone = mDataBinding.etLoginPhone.getValidPhone() ?: return@clickDelay
            val password = mDataBinding.etLoginPwd.getValidPassword() ?: return@clickDelay
            mViewModel.tokenLogin(
                mapOf("grant_type" to "password", "client_id" to "client-app", "mobile" to phone, "password" to password)
            )
        }
        mDataBinding.tvForgetPwd.click { ARouter.getInstance().build("/login/find").navigation() }
        mDataBinding.tvWxLogin.clickDelay {
            loginWeixin(object : AuthCallback {
                override fun onAuthorized(authorization: WxAuthorization) {
                    startActivity(Intent(this@LoginActivity, BindPhoneActivity::class.java).putExtra("wxAuthorization", authorization))
                }
            }) { busy -> if (busy) showLoadingDialog() else closeLoadingDialog() }
        }
        mViewModel.loginLiveData.observe(this) { saveLoginInfo(this, it) }
    }

    private fun openAgreement(type: String) =
        ARouter.getInstance().build("/login/agreement").withString("agreementType", type).navigation()

    /** A sign-in finished on the WeChat path (InputCodeActivity). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClose(event: EventMessage.CloseEvent) {
        finish()
    }

    override fun useEventBus(): Boolean = true
    override fun loadData() {}
    override fun showView(): View? = null
}
