/*
 * Shows a registration-complete screen titled through initNorTop. When btnEnter is tapped, it
 * returns the phone number it received as an intent extra to the calling screen as a result and
 * finishes.
 */
package com.prirovex.view

import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.setResultAndFinishWithParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.loginmodule.R
import com.prirovex.loginmodule.databinding.ActivityRegisterFinshBinding
import com.prirovex.viewmodels.LoginViewModel

class RegisterFinishActivity : BaseMVActivity<LoginViewModel, ActivityRegisterFinshBinding>() {
    override fun contentResId(): Int = R.layout.activity_register_finsh

    override fun showView(): View? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("注册完成")
        // Read without a default, so whatever getExtra yields for a missing extra is passed back
        // unchanged.
        val phone = getExtra<String>(intent, "phone")
        mDataBinding.btnEnter.clickDelay {
            setResultAndFinishWithParams("phone" to phone)
        }
    }

    override fun initData() {

    }

    override fun loadData() {
    }
}
