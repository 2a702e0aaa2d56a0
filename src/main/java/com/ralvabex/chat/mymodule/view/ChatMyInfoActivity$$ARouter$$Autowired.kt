package com.ralvabex.chat.mymodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills ChatMyInfoActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value. */
class `ChatMyInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ChatMyInfoActivity
        substitute.jumpType = substitute.intent.getStringExtra("jumpType") ?: substitute.jumpType
    }
}
