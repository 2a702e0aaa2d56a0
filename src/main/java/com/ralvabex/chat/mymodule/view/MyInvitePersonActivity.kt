/*
 * Shows the current user's fan list with a count line. loadData asks ChatMyViewModel for fans
 * keyed by the user's gbOpenId. initData observes invitePersonLiveData and sends each non-null
 * result either to showEmpty or to the RecyclerView adapter. It then rewrites the count text.
 * initView attaches the shared adapter to the list with a vertical LinearLayoutManager.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.enableSpanClick
import com.prirovex.commodlue.spanWithClick
import com.prirovex.commodlue.user.UserManager
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.adapter.MyInvitePersonRvAdapter
import com.ralvabex.chat.mymodule.databinding.ActivityMyInvitePersonBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * @description 我的粉丝
 */
class MyInvitePersonActivity : BaseMVActivity<ChatMyViewModel, ActivityMyInvitePersonBinding>() {

    /**
     * Created with null data; this single instance is attached in initView and filled from the
     * observer, so both must use this field.
     */
    private val myInvitePersonRvAdapter = MyInvitePersonRvAdapter(null)

    override fun contentResId(): Int {
        return R.layout.activity_my_invite_person
    }

    override fun initData() {
        mViewModel.invitePersonLiveData.observe(this) {
            // A null emission is ignored entirely, leaving the list and count text as they were.
            it?.run {
                if (it.list.size <= 0) {
                    // An empty list goes to showEmpty and is not passed to the adapter, but the
                    // count text below is still written, reading 0.
                    showEmpty()
                } else {
                    myInvitePersonRvAdapter.setList(it.list)
                }
                mDataBinding.tvInviteNum.run {
                    // Cleared first so repeated emissions replace the line instead of appending to
                    // it, e.g. three fans gives "共邀请 3 人" with "3" colored.
                    text = ""
                    enableSpanClick()
                    append("共邀请 ")
                    // The click lambda is empty; the span serves only to color the number.
                    append(spanWithClick(it.list.size.toString(), R.color.color_FC280C) {})
                    append(" 人")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("我的粉丝")
        mDataBinding.rvMyInvite.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.rvMyInvite.adapter = myInvitePersonRvAdapter
    }

    override fun loadData() {
        mViewModel.getFansList(
            mapOf(
                Pair("gbOpenId", UserManager.getInstance().gbOpenId)
            )
        )
    }

    override fun showView(): View? {
        return mDataBinding.linearLayoutCompat
    }

    override fun getShowText(): String? {
        return "暂无粉丝,快去邀请您的好友加入吧"
    }
}
