/*
 * Shows who invited the current member and lets them open the input screen to bind or change that
 * inviter. loadData wires the click handler and requests getMyParentInfo with the member id. The
 * observer registered in initData then fills in the name and avatar, and, depending on the
 * response, the phone number and the action label. The label text is passed on as the "title"
 * extra, so the next screen's title and toast match it. Returning true from useEventBus, together
 * with onEventClose, finishes this screen when the input screen reports success.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.image.ImageLoader
import com.prirovex.commodlue.show
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityUpdateInvitePersonBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateInvitePersonActivity : BaseMVActivity<ChatMyViewModel, ActivityUpdateInvitePersonBinding>() {

    override fun initData() {
        mViewModel.getMyParentInfoLiveData.observe(this){
            // A null emission leaves the views unchanged.
            it?.run {
                mDataBinding.tvInviteName.text = nickName
                ImageLoader.loadWithErrorPlaceholder(headFile,mDataBinding.ivInviteHead)
                // flag is compared as a string. The action label is shown only when flag equals
                // "true" exactly.
                if(flag == "true") {
                    // The nickname 未绑定 marks a member with no inviter. The name is greyed, the
                    // label changes to 绑定邀请人, and no phone is shown.
                    if(nickName == "未绑定") {
                        mDataBinding.tvInviteName.setTextColor(R.color.color_A9A9A9.getColor())
                        mDataBinding.tvUpdateInvite.text = "绑定邀请人"
                    } else {
                        mDataBinding.tvInvitePhone.show()
                        mDataBinding.tvInvitePhone.text = mobile
                    }
                    mDataBinding.tvUpdateInvite.show()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("我的邀请人")
    }

    override fun loadData() {
        mDataBinding.tvUpdateInvite.clickDelay {
            startActivity(Intent(this, UpdateInviteInputActivity::class.java)
                .putParams("title" to mDataBinding.tvUpdateInvite.text.toString()))
        }
        mViewModel.getMyParentInfo(mapOf("memberId" to UserManager.getInstance().getMemberId()))
    }

    override fun contentResId() = R.layout.activity_update_invite_person

    override fun showView(): View? = mDataBinding.linearLayoutCompat

    override fun useEventBus() :Boolean{
        return true
    }

    /**
     * MAIN delivery makes finish() run on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClose(event: EventMessage.CloseEvent){
        finish()
    }

}
