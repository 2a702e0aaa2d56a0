/*
 * Injects the routed "orderId" string extra into an OrderLogisticsActivity when ARouter calls
 * inject. It looks up the serialization service first, then casts the target, so any other target
 * type throws ClassCastException.
 */
package com.prirovex.ordermodule.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderLogisticsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderLogisticsActivity

        // When the extra is absent, the field keeps its current value.
        substitute.orderId =
            substitute.intent.getStringExtra("orderId") ?: run {
                val targetName: String = OrderLogisticsActivity::class.java.name
                val message = "The field 'orderId' is null, in class '${targetName}!"
                substitute.orderId
            }
    }
}
