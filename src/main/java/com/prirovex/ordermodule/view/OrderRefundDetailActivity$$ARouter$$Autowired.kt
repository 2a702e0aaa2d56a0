/*
 * Copies two string extras, "id" and "refundProgressText", into OrderRefundDetailActivity's
 * fields; each falls back to its field's existing value when missing. The cast throws if the
 * target is another class.
 */
package com.prirovex.ordermodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderRefundDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OrderRefundDetailActivity
        substitute.id = substitute.intent.getStringExtra("id") ?: substitute.id
        substitute.refundProgressText = substitute.intent.getStringExtra("refundProgressText") ?: substitute.refundProgressText
    }
}
