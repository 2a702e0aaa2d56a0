/*
 * Bound-phone screen that shows the current mobile from UserManager and a button leading to
 * MyUpdatePhoneCodeActivity.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyUpdatePhoneBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

class MyUpdatePhoneActivity : BaseMVActivity<ChatMyViewModel, ActivityMyUpdatePhoneBinding>() {
    override fun contentResId() = R.layout.activity_my_update_phone

    override fun initData() {
        mDataBinding.tvUpdatePhone.clickDelay {
            startActivity((Intent(this, MyUpdatePhoneCodeActivity::class.java)).putParams())
            // Finishing here removes this screen from the back stack, so going back from the code
            // screen skips it.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initNorTop("绑定手机号")

    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // The number is read from UserManager each time loadData runs, not cached in this
        // activity.
        mDataBinding.tvUpdatePhoneContent.text = "您的手机号：${UserManager.getInstance().mobile}"
    }

    override fun showView(): View? {
        return null
    }
}
