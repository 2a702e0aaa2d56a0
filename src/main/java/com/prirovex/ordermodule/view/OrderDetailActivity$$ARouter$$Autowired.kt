/*
 * Copies the intent's "orderId" string extra into OrderDetailActivity.orderId; when absent,
 * getStringExtra returns null and the field keeps its value.
 */
package com.prirovex.ordermodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OrderDetailActivity
        substitute.orderId = substitute.intent.getStringExtra("orderId") ?: substitute.orderId
    }
}
