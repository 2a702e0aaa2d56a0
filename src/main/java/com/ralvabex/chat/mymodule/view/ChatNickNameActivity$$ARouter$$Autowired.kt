package com.ralvabex.chat.mymodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills ChatNickNameActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value. */
class `ChatNickNameActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ChatNickNameActivity
        substitute.title = substitute.intent.getStringExtra("title") ?: substitute.title
    }
}
