/*
 * Sets the user's payment password. The submit view's enabled state is tied to the two password
 * inputs. A delayed click checks the length and that both entries match, then builds a request map
 * and calls setPayPassword on the view model. The observer on setPayPasswordLiveData shows a toast
 * and closes the screen. initData registers both the click handler and the observer, and loadData
 * shows the user's gbCode.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bindViewEnabledToInputs
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getTextOrNull
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyPayPwdBinding
import com.ralvabex.chat.mymodule.viewmodels.MyPersonalSetViewModel

class MyPayPwdActivity : BaseMVActivity<MyPersonalSetViewModel, ActivityMyPayPwdBinding>() {

    override fun contentResId() = R.layout.activity_my_pay_pwd

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("支付密码")

        val tvPayPwdSubmit = mDataBinding.tvPayPwdSubmit
        val etPayPwd = mDataBinding.etPayPwd
        val etPayPwdSure = mDataBinding.etPayPwdSure
        bindViewEnabledToInputs(tvPayPwdSubmit, etPayPwd, etPayPwdSure)

    }


    @SuppressLint("SetTextI18n")
    override fun loadData() {
        mDataBinding.run {
            tvPayGberId.text = "Lumo ID: ${UserManager.getInstance().gbCode}"
        }

    }

    override fun initData() {
        //提交支付密码
        clickDelay(mDataBinding.tvPayPwdSubmit) {
            // Being a LinkedHashMap, it keeps the keys in the order gbOpenId, newPassword, type.
            val getMap = LinkedHashMap<String, String>()
            val etPayPwd = mDataBinding.etPayPwd
            // If either input yields null text, the click ends silently with no toast.
            val pwdText = etPayPwd.getTextOrNull() ?: return@clickDelay //当前密码输入
            val etPayPwdSure = mDataBinding.etPayPwdSure
            val surePwdText = etPayPwdSure.getTextOrNull() ?: return@clickDelay //再次输入密码

            // Only the lower bound is checked. For example, 5 characters stops here, while 6 or 9
            // characters go on to the match check.
            if (pwdText.length < 6) {
                showToast("密码长度必须为6位")
                return@clickDelay
            }
            if (pwdText != surePwdText) {
                showToast("密码两次输入不一致")
                return@clickDelay
            }
            getMap["gbOpenId"] = UserManager.getInstance().gbOpenId
            // The confirmation text is sent, which equals pwdText once the check above has passed.
            getMap["newPassword"] = surePwdText
            getMap["type"] = "2"

            //设置支付密码
            mViewModel.setPayPassword(getMap)
        }

        //设置支付密码回调
        mViewModel.run {
            // Every emission is treated as success. The observer is tied to this activity's
            // lifecycle.
            setPayPasswordLiveData.observe(this@MyPayPwdActivity) {
                showToast("设置成功!")
                this@MyPayPwdActivity.getThis().finish()
            }
        }
    }

    override fun showView(): View? {
        return null
    }
}
