/*
 * Shows the phone types from ChatMyDataHelper as a list and opens a notification help page for the
 * type the user taps. initView fills the adapter, attaches it to the RecyclerView and then
 * registers a delayed item-click listener. A tap on a Style3Item row passes that row's start text
 * to dealStyle3Click, which starts MyNotificationWebActivity with the text as the "phoneType"
 * extra. initData, loadData and showView do nothing here.
 */
package com.ralvabex.chat.mymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.putParams
import com.prirovex.commodlue.clickItemDelay
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.data.ChatMyDataHelper
import com.ralvabex.chat.mymodule.databinding.ActivityMySetNotificationBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

//通知设置
class MyNotificationActivity : BaseMVActivity<ChatMyViewModel, ActivityMySetNotificationBinding>() {

    /**
     * The click handler reads rows by position from this adapter's data, so the list given to
     * setList decides what each position means.
     */
    private val commonChatAdapter = CommonChatAdapter()

    override fun contentResId() = R.layout.activity_my_set_notification

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("通知设置")

        commonChatAdapter.setList(ChatMyDataHelper.getNotificationPhoneType())
        mDataBinding.myRecyclerView.run {
            layoutManager = LinearLayoutManager(getThis())
            adapter = commonChatAdapter
        }

        //处理点击事件
        commonChatAdapter.clickItemDelay { position ->
            val commonChatBean = commonChatAdapter.data[position]
            // Taps on rows of any other item type are ignored.
            if (commonChatBean is Style3Item) {
                val startTextOrNull = commonChatBean.startTextOrNull
                dealStyle3Click(startTextOrNull)

            }

        }
    }

    //@param phoneType 不同手机的type类型
    private fun dealStyle3Click(phoneType: String?) {
        //带着参数跳转不同界面
        when {
            // Any text except the prompt row's text opens the page, including a null start text.
            // Tapping the prompt row itself does nothing.
            phoneType != "请选择您的手机品牌" -> {
                startActivity(
                    Intent(this, MyNotificationWebActivity::class.java)
                        .putParams("phoneType" to phoneType)
                )
            }
        }
    }

    override fun initData() {

    }

    override fun loadData() {
    }

    override fun showView(): View? {
        return null
    }
}
