/*
 * Lets the user edit a personal signature and send it back to the calling screen. loadData fills
 * the text field from the incoming "signature" extra. The title bar's right-hand "完成" action then
 * returns the field's text as a "signature" result and closes the activity.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.base.BaseMVActivity
import com.prirovex.commodlue.bundle.getExtra
import com.prirovex.commodlue.bundle.setResultAndFinishWithParams
import com.prirovex.commodlue.getTextOrNull
import com.prirovex.commodlue.hideActivitySoftInput
import com.ralvabex.chat.mymodule.R
import com.ralvabex.chat.mymodule.databinding.ChatActivitySignatureBinding
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

class ChatSignatureActivity : BaseMVActivity<ChatMyViewModel, ChatActivitySignatureBinding>() {

    /**
     * inflate layout
     *
     * @return layout resource id
     */
    override fun contentResId(): Int = R.layout.chat_activity_signature

    override fun showView(): View? = null
    /**
     * init view/event
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
    /**
     * 通用入口
     */
    override fun initData() {
        // 让activity可以注入
        ARouter.getInstance().inject(this)
        // 标题栏
        initNorTop("设置个性签名")
        // 标题栏右侧
        addRight("完成", null) {
            // When getTextOrNull yields null, the tap is ignored: no result is set and the
            // activity stays open.
            val signature = mDataBinding.etChatSignature.getTextOrNull() ?: return@addRight
            getThis().hideActivitySoftInput()
            // The result uses the same "signature" key that loadData reads, so a caller can pass
            // the returned value straight back in.
            setResultAndFinishWithParams("signature" to signature)
        }
    }
    /**
     * 回填传入的签名，"未设置"占位文本不回填
     */
    override fun loadData() {
        intent.getExtra("signature", "")?.let {
            if (it == "未设置") return@let
            mDataBinding.etChatSignature.setText(it.toString())
        }
    }
}
