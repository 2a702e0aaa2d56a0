/*
 * Sets a first login password or changes an existing one, choosing the mode from
 * UserManager.isExistLoginPwd. In change mode, initView shows the old-password field and the
 * forget link and ties the submit button to three inputs; otherwise it uses two inputs. On submit,
 * initData validates the fields, builds a request map keyed by memberId, and calls
 * resetNewPassword or setNewPassword. When setPasswordLiveData emits, a toast is shown, the flag
 * is set to true and the screen closes.
 */
package com.ralvabex.chat.mymodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bindViewEnabledToInputs
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getValidPassword
import com.prirovex.commodlue.show
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyLoginPwdBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * @description 登录密码
 */
class MyLoginPwdActivity : BaseMVActivity<ChatMyViewModel, ActivityMyLoginPwdBinding>() {
    override fun contentResId(): Int {
        return R.layout.activity_my_login_pwd
    }

    override fun initData() {
        mDataBinding.tvLoginPwdSubmit.clickDelay {
            val requestMap =
                mutableMapOf(Pair("memberId", UserManager.getInstance().memberId))
            // The old password is required only in change mode, under the key "password".
            if (UserManager.getInstance().isExistLoginPwd) {
                // The let block yields Unit when a password is returned, so the elvis return fires
                // only when getValidPassword gives null, aborting the whole submit.
                getValidPassword(mDataBinding.etLoginOldPwd)?.let {
                    requestMap["password"] = it
                } ?: return@clickDelay
            }
            val mNewPwd =
                getValidPassword(mDataBinding.etLoginPwd) ?: return@clickDelay
            val mRNewPwd =
                getValidPassword(mDataBinding.etLoginPwdSure) ?: return@clickDelay

            // Mismatched entries such as "abc123" and "abc124" show a toast and send no request.
            if (mNewPwd != mRNewPwd) {
                showToast("新密码两次输入不一致")
                return@clickDelay
            }
            // mNewPwd equals mRNewPwd at this point, so either could be sent.
            requestMap["newPassword"] = mRNewPwd

            if (UserManager.getInstance().isExistLoginPwd) {
                mViewModel.resetNewPassword(requestMap)
            } else {
                // Only the first-time set request carries source "1".
                requestMap["source"] = "1"
                mViewModel.setNewPassword(requestMap)
            }
        }
        mDataBinding.tvLoginPwdForget.clickDelay {
            ARouter.getInstance().build("/login/find").navigation()
        }
        mViewModel.setPasswordLiveData.observe(this) {
            if (UserManager.getInstance().isExistLoginPwd) {
                showToast("修改成功!")
            } else {
                showToast("设置成功!")
            }
            // Updating the flag makes the next visit open in change mode.
            UserManager.getInstance().setIsExistLoginPwd(true)
            getThis().finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The mode is fixed once here, so a flag change while the screen is open does not
        // rearrange the form.
        if (UserManager.getInstance().isExistLoginPwd) {
            mDataBinding.tvLoginPwdSubmit.bindViewEnabledToInputs(
                mDataBinding.etLoginOldPwd,
                mDataBinding.etLoginPwd,
                mDataBinding.etLoginPwdSure
            )
            mDataBinding.viewLoginOldPwd.show()
            mDataBinding.tvLoginPwdForget.show()
            mDataBinding.etLoginOldPwd.show()
            mDataBinding.etLoginPwd.hint = "输入新密码"
            mDataBinding.etLoginPwdSure.hint = "确认新密码"
            initNorTop("更改密码")
        } else {
            mDataBinding.tvLoginPwdSubmit.bindViewEnabledToInputs(
                mDataBinding.etLoginPwd,
                mDataBinding.etLoginPwdSure
            )
            initNorTop("登录密码")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        mDataBinding.tvLoginGberId.text = "Gbei ID: " + UserManager.getInstance().gbCode
    }

    override fun showView(): View? {
        // Returning null means this screen supplies no view for the base class's showView hook.
        return null
    }
}
