/*
 * Collects an invitation code from one text field and submits it through
 * ChatMyViewModel.changeMyParent along with the current member id. The screen title comes from the
 * "title" intent extra and is reused in the success toast. When changeMyParentLiveData emits, the
 * activity posts a CloseEvent on the default EventBus and finishes, so subscribers such as
 * UpdateInvitePersonActivity close as well.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.prirovex.base.BaseMVActivity
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.bindButtonEnabledToInputs
import com.prirovex.commodlue.getNonEmptyText
import com.prirovex.commodlue.hideActivitySoftInput
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityUpdateInviteInputBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel
import org.greenrobot.eventbus.EventBus

class UpdateInviteInputActivity() : BaseMVActivity<ChatMyViewModel, ActivityUpdateInviteInputBinding>(){

    private lateinit var rightText: TextView
    private var title: String = ""

    override fun initData() {
        title = getExtra(intent,"title","")!!
        initNorTop(title)
        rightText = addRight("完成", null){
            // An empty input returns from the click handler without sending a request.
            val code = mDataBinding.etUpdateInviteInput.getNonEmptyText() ?: return@addRight
            // The keyboard is hidden before the request goes out, so it is already gone when the
            // toast shows and the screen finishes.
            hideActivitySoftInput(getThis())
            mViewModel.changeMyParent(mapOf(
               "memberId" to UserManager.getInstance().getMemberId(),
                "invitationCode" to code)
            )
        }
        bindButtonEnabledToInputs(rightText,mDataBinding.etUpdateInviteInput)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any emission counts as success here, because the emitted value is never inspected.
        mViewModel.changeMyParentLiveData.observe(this){
            showToast("${title}成功")
            // Posting before finish() lets UpdateInvitePersonActivity's onEventClose close that
            // screen too, so the user skips past both screens.
            EventBus.getDefault().post(EventMessage.CloseEvent())
            finish()
        }
    }

    override fun loadData() {

    }

    override fun contentResId() = R.layout.activity_update_invite_input

    override fun showView(): View? = null

}
