/*
 * Lets the user edit a nickname and returns it to the calling screen as a result. initData sets
 * the title and adds a finish button whose state follows the input. loadData pre-fills the field
 * from the nickName extra.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bindButtonEnabledToInputs
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.setResultAndFinishWithParams
import com.prirovex.commodlue.getNonEmptyText
import com.prirovex.commodlue.hideActivitySoftInput
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ChatActivityNickNameBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

@Route(path = "/my/nickName")
class ChatNickNameActivity : BaseMVActivity<ChatMyViewModel,ChatActivityNickNameBinding>(){
    @Autowired(name = "title")
    @JvmField var title: String= ""
    private lateinit var rightText: TextView
    override fun contentResId(): Int =R.layout.chat_activity_nick_name

    override fun initData() {
        // Injection must run before title is read, or the Autowired field keeps its empty default.
        ARouter.getInstance().inject(this)
        // If ARouter gave no title, it falls back to the intent's title extra.
        if (title.isNullOrEmpty()){
            title=intent.getExtra("title","").toString()
        }
        initNorTop(title)
        rightText = addRight("完成",null) {
            // When the field gives no text, the handler returns, so the screen neither closes nor
            // returns a result.
            val etNickName = mDataBinding.etChatNickName.getNonEmptyText() ?: return@addRight
            hideActivitySoftInput(getThis())
            setResultAndFinishWithParams("nickName" to etNickName)
        }
        // The button's enabled state follows the input field.
        bindButtonEnabledToInputs(rightText, mDataBinding.etChatNickName)
    }

    override fun loadData() {
        val extra = intent.getExtra("nickName", "")
        // A missing extra gives the empty default, so the field starts blank.
        mDataBinding.etChatNickName.setText(extra.toString())
    }

    override fun initView(savedInstanceState: Bundle?) { }

    override fun showView(): View? = null
}
