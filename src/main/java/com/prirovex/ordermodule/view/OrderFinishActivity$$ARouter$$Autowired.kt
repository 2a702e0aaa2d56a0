/*
 * Sets OrderFinishActivity.type from the intent's "type" string extra, keeping the old value when
 * the extra is missing.
 */
package com.prirovex.ordermodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderFinishActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OrderFinishActivity
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
