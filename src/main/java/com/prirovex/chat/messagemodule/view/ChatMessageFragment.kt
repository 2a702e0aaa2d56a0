/*
 * Shows a one-row list whose only row opens ChatSystemActivity and carries, as its badge number,
 * the size of the notices list the view model posts. initData sets up the adapter, the click and
 * the observer once; onResume then asks for the list with the signed-in member's id, and each
 * ChatSystemBean that arrives updates that row in place.
 */
package com.prirovex.chat.messagemodule.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style1Item
import com.prirovex.base.BaseMVFragment
import com.prirovex.chat.messagemodule.R
import com.prirovex.chat.messagemodule.bean.ChatSystemBean
import com.prirovex.chat.messagemodule.databinding.ChatFragmentMessageBinding
import com.prirovex.chat.messagemodule.viewmodels.ChatMessageViewModel
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.user.UserManager

/**
 * 消息: the system notices row, with the number of unread notices, opens ChatSystemActivity.
 */
@Route(path = "/message/main")
class ChatMessageFragment : BaseMVFragment<ChatMessageViewModel, ChatFragmentMessageBinding>() {
    private val messageAdapter = CommonChatAdapter()
    /**
     * Kept as a field so the observer can change messageNum on the very object the adapter holds.
     */
    private val systemItem = Style1Item(R.mipmap.ic_chat_system, "系统公告")

    override fun getLayoutId(): Int = R.layout.chat_fragment_message

    override fun initData() {
        mDataBinding.messageRecyclerView.layoutManager = LinearLayoutManager(activity)
        mDataBinding.messageRecyclerView.adapter = messageAdapter
        messageAdapter.setList(listOf(systemItem))
        messageAdapter.clickItemDelay {
            startActivity(Intent(activity, ChatSystemActivity::class.java))
        }
        mViewModel.getMessageListLiveData.observe(this) {
            // Values of any other type leave the row as it is.
            if (it is ChatSystemBean) {
                systemItem.messageNum = it.list.size
                // Position 0 is systemItem, the single item set above.
                messageAdapter.notifyItemChanged(0)
            }
        }
    }

    override fun loadData() {}

    /**
     * The unread count is asked again on each return, since reading a notice lowers it.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMessageList(mapOf("memberId" to UserManager.getInstance().memberId), true)
    }

    override fun showView(): View? = null
}
