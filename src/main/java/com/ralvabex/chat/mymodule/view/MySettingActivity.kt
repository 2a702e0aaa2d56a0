/*
 * Settings menu built from a fixed list of rows. Each text row is a Style3Item identified only by
 * its startText, and the tap handler routes by that same text. SpaceItem(15) rows sit between the
 * text rows. Five rows open local activities through startActivity, and the pay password row goes
 * through the ARouter path /my/payPwd.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.SpaceItem
import com.prirovex.adapter.Style3Item
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.startActivity
import com.prirovex.commodlue.clickItemDelay
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ActivityMySetNotificationBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

/**
 * 设置: the rows lead to the notification settings, the member's fans, the login password, the mobile,
 * the pay password and the payment accounts.
 */
class MySettingActivity : BaseMVActivity<ChatMyViewModel, ActivityMySetNotificationBinding>() {

    private val commonChatAdapter = CommonChatAdapter()

    override fun contentResId() = R.layout.activity_my_set_notification

    override fun initView(savedInstanceState: Bundle?) {
        initNorTop("设置")
        // Taps are matched by text, not by position, so reordering these rows needs no change to
        // the handler, but renaming a row means changing the same string in the when below.
        commonChatAdapter.setList(listOf(
            Style3Item(startText = "通知设置"), SpaceItem(15), Style3Item(startText = "我的粉丝"), SpaceItem(15),
            Style3Item(startText = "登录密码"), SpaceItem(15), Style3Item(startText = "手机号"), SpaceItem(15),
            Style3Item(startText = "支付密码"), SpaceItem(15), Style3Item(startText = "收款方式")
        ))
        mDataBinding.myRecyclerView.layoutManager = LinearLayoutManager(getThis())
        mDataBinding.myRecyclerView.adapter = commonChatAdapter
        commonChatAdapter.clickItemDelay {
            // Spacers are not Style3Item, so the as? cast gives null and the when matches nothing:
            // a tap on a gap, or on a text no branch names, does nothing.
            when ((commonChatAdapter.data[it] as? Style3Item)?.startText) {
                "登录密码" -> startActivity<MyLoginPwdActivity>()
                "手机号" -> startActivity<MyUpdatePhoneActivity>()
                "支付密码" -> ARouter.getInstance().build("/my/payPwd").navigation()
                "收款方式" -> startActivity<MyGatheringWayActivity>()
                "通知设置" -> startActivity<MyNotificationActivity>()
                "我的粉丝" -> startActivity<MyInvitePersonActivity>()
            }
        }
    }

    /**
     * A fixed menu: no data to observe or load.
     */
    override fun initData() {}

    override fun loadData() {}

    override fun showView(): View? = null
}
