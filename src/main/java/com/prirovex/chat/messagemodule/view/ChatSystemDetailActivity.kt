/*
 * Shows one system message. initView reads the message from the "bean" intent extra and fills in
 * the title and time, initData renders its HTML content in a WebView, and loadData reports the
 * message to the view model through updateUserMessage. chatSystem is lateinit, so initData and
 * loadData depend on initView having set it first.
 */
package com.prirovex.chat.messagemodule.view

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.prirovex.base.BaseMVActivity
import com.prirovex.chat.messagemodule.R
import com.prirovex.chat.messagemodule.bean.SysMessage
import com.prirovex.chat.messagemodule.databinding.ChatActivitySystemDetailBinding
import com.prirovex.chat.messagemodule.viewmodels.ChatMessageViewModel
import com.prirovex.commodlue.TextHelper
import com.prirovex.commodlue.user.UserManager

/**
 * Registered under this router path, so the screen can also be opened through ARouter.
 */
@Route(path = "/message/systemNotice")
class ChatSystemDetailActivity :
    BaseMVActivity<ChatMessageViewModel, ChatActivitySystemDetailBinding>() {

    private lateinit var chatSystem: SysMessage

    override fun contentResId() = R.layout.chat_activity_system_detail

    override fun initData() {

        mDataBinding.wbDetail.run {
            loadDataWithBaseURL(
                null,
                TextHelper.wrapHtml(chatSystem.content.orEmpty(), true),
                "text/html",
                "UTF-8",
                null
            );
            webViewClient = WebViewClient();

            settings.run {
                javaScriptEnabled = true;
                useWideViewPort = true;
                loadWithOverviewMode = true;
                loadsImagesAutomatically = true;
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        chatSystem = intent.getSerializableExtra("bean") as SysMessage

        mDataBinding.tvSystemTitle.text = chatSystem.title
        mDataBinding.tvSystemTime.text = chatSystem.updateTime

    }


    override fun loadData() {

        mViewModel.updateUserMessage(
            mapOf(
                "userId" to UserManager.getInstance().gbOpenId,
                "id" to chatSystem.id.toString(),
                "messageId" to chatSystem.id.toString()
            )
        );
    }

    override fun showView(): View? = mDataBinding.linearLayoutCompat


}
