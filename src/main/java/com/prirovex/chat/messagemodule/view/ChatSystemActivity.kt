/*
 * Shows the system announcement list in a pull-to-refresh recycler, with shortcuts to the help
 * center and customer service screens. The base class drives loading through loadDataOfRecycler,
 * which asks the view model for messages. Results come back through systemMessageLiveData and are
 * handed to setUiData. Tapping a row opens the detail screen only for entries whose linkType is
 * "1".
 */
package com.prirovex.chat.messagemodule.view

import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVRecyclerActivity
import com.prirovex.chat.messagemodule.R
import com.prirovex.chat.messagemodule.adapter.ChatSystemAdapter
import com.prirovex.chat.messagemodule.bean.ChatSystem
import com.prirovex.chat.messagemodule.databinding.ChatActivitySystemBinding
import com.prirovex.chat.messagemodule.viewmodels.ChatMessageViewModel
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.clickItemDelay
import com.prirovex.commodlue.config.ShopConfig
import com.prirovex.commodlue.user.UserManager

/**
 * 描述： 系统公告
 */
class ChatSystemActivity : BaseMVRecyclerActivity<ChatMessageViewModel, ChatActivitySystemBinding, ChatSystem>() {

    /**
     * Created with no data; rows arrive later through setUiData.
     */
    private val chatSystemAdapter = ChatSystemAdapter(null)

    override fun contentResId() = R.layout.chat_activity_system

    override fun initData() {
        initRecycler(mDataBinding.smartRefreshLayout, chatSystemAdapter)

        mDataBinding.tvSystemHelp.clickDelay {
            ARouter.getInstance()
                .build("/my/helpCenter")
                .navigation();
        }

        mDataBinding.tvSystemService.clickDelay {
            // The service screen receives the customer-service icon path from the shop config
            // under "imageUrl".
            ARouter.getInstance()
                .build("/my/service")
                .withString("imageUrl", ShopConfig.accessor.kefuIconPath)
                .navigation();
        }
        mViewModel.systemMessageLiveData.observe(this) {
            // A null emission is ignored, so the list keeps the rows it already shows.
            if (it != null) {
                setUiData(it.list)
            }
        }

        chatSystemAdapter.clickItemDelay { position ->
            val data = chatSystemAdapter.data[position]
            // Taps on rows with any other link type do nothing. The whole row object is passed to
            // the detail screen as the "bean" extra.
            if (data.linkType == "1") {
                startActivity(
                    Intent(this@ChatSystemActivity, ChatSystemDetailActivity::class.java).putParams("bean" to data)
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("系统公告")

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(getThis())
            adapter = chatSystemAdapter
        }
        mDataBinding.smartRefreshLayout.setEnableLoadMore(false);

    }


    /**
     * Requests one page of up to 1000 messages for the current member; with load-more disabled in
     * initView, that single page has to carry the whole list. The last argument is true for both
     * refresh and load-more calls.
     */
    override fun loadDataOfRecycler(isRefresh: Boolean, isLoadMore: Boolean) {
        mViewModel.querySystemMessage(
            mapOf(
                "memberId" to UserManager.getInstance().memberId,
                "pageNum" to pageIndex,
                "pageSize" to 1000
            ),
            (isRefresh || isLoadMore)
        );
    }

    override fun showView(): View? = mDataBinding.smartRefreshLayout

    override fun getShowText() = "暂无系统消息,有新消息会出现在这里哦~"
}
