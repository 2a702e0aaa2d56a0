package com.ralvabex.chat.mymodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills MyServiceActivity's @Autowired fields from its launch extras; a missing extra keeps the field's value. */
class `MyServiceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as MyServiceActivity
        substitute.imageUrl = substitute.intent.getStringExtra("imageUrl") ?: substitute.imageUrl
        substitute.title = substitute.intent.getStringExtra("title") ?: substitute.title
    }
}
