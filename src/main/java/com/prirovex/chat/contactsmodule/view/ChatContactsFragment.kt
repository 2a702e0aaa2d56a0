/*
 * Shows the current member's fans as a paged list, one row each with head picture and nickname.
 * loadDataOfRecycler posts memberId, pageNum and pageSize through the view model. The returned
 * page arrives through invitePersonLiveData, and the observer set in initData maps it to
 * Style3Item rows for setUiData. showView and getShowText give the base class the refresh layout
 * and the no-fans text.
 */
package com.prirovex.chat.contactsmodule.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.MultiItem
import com.prirovex.adapter.Style3Item
import com.prirovex.base.BaseMVRecyclerFragment
import com.prirovex.chat.contactsmodule.R
import com.prirovex.chat.contactsmodule.databinding.ChatFragmentContactsBinding
import com.prirovex.chat.contactsmodule.viewmodels.ChatContactsViewModel
import com.prirovex.commodlue.user.UserManager

/**
 * 通讯录: the member's fans, one row each (head picture and nickname), paged.
 */
@Route(path = "/contacts/main")
class ChatContactsFragment : BaseMVRecyclerFragment<ChatContactsViewModel, ChatFragmentContactsBinding, MultiItem>() {
    private val contactsAdapter = CommonChatAdapter()

    override fun getLayoutId(): Int = R.layout.chat_fragment_contacts

    override fun initData() {
        initRecycler(mDataBinding.smartRefreshLayout, contactsAdapter)
        mDataBinding.contactsRecyclerView.layoutManager = LinearLayoutManager(activity)
        mDataBinding.contactsRecyclerView.adapter = contactsAdapter
        // Observing with the fragment as owner stops updates once the fragment is destroyed. Each
        // page is passed on whole, and an empty list gives no rows.
        mViewModel.invitePersonLiveData.observe(this) { bean ->
            setUiData(bean.list.map {
                Style3Item(startUrl = it.headImg, startText = it.nickName, startImageWidth = 40, isShowEndGo = false)
            })
        }
    }

    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        mViewModel.getFansList(
            mapOf(
                "memberId" to UserManager.getInstance().memberId,
                "pageNum" to getPageIndex(),
                "pageSize" to getPageSize()
            ), isRefresh || isLoadMore
        )
    }

    override fun showView(): View? = mDataBinding.smartRefreshLayout

    override fun getShowText() = "暂无粉丝,快去邀请您的好友加入吧"
}
