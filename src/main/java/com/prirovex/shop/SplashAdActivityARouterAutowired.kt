package com.prirovex.shop

import com.alibaba.android.arouter.facade.template.ISyringe

class `SplashAdActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SplashAdActivity
        substitute.isSplashJump = substitute.intent.getBooleanExtra("isSplashJump", substitute.isSplashJump)
    }
}
