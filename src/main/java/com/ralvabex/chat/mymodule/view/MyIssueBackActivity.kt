/*
 * Sends feedback text for the signed-in member and closes on the server's answer. The submit tap
 * builds the request from memberId and the typed content, and the first value of issueLiveData
 * shows a toast and finishes the screen.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.getNonEmptyText
import com.prirovex.commodlue.showToast
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMyIssueBackBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * 意见反馈: sends the member's text and closes once the server has it.
 */
class MyIssueBackActivity : BaseMVActivity<ChatMyViewModel, ActivityMyIssueBackBinding>() {

    override fun contentResId(): Int = R.layout.activity_my_issue_back

    override fun showView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("意见反馈")
        mDataBinding.tvIssueBackSubmit.clickDelay {
            // getNonEmptyText gives null for empty input, so the tap returns early and no request
            // is sent.
            val content = mDataBinding.etIssueBack.getNonEmptyText() ?: return@clickDelay
            mViewModel.setFeedback(mapOf("memberId" to UserManager.getInstance().memberId, "content" to content))
        }
    }

    override fun initData() {
        mViewModel.issueLiveData.observe(this) {
            showToast("提交成功")
            finish()
        }
    }

    /**
     * Nothing to fetch on open; this screen only posts.
     */
    override fun loadData() {}
}
