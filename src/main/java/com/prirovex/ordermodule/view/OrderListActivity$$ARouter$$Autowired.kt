/*
 * Sets OrderListActivity.orderType from the "orderType" string extra; a missing extra leaves the
 * field unchanged.
 */
package com.prirovex.ordermodule.view

import com.alibaba.android.arouter.facade.template.ISyringe

class `OrderListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as OrderListActivity
        substitute.orderType = substitute.intent.getStringExtra("orderType") ?: substitute.orderType
    }
}
