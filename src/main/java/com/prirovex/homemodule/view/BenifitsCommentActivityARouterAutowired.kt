/*
 * When ARouter.inject is called, copies the "benifitsBean" serializable extra from a
 * BenifitsCommentActivity's intent into its benifitsBean field.
 */
package com.prirovex.homemodule.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.homemodule.bean.BenifitsProduct

class `BenifitsCommentActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BenifitsCommentActivity
        // A missing extra gives null; an extra of another type throws ClassCastException.
        substitute.benifitsBean = substitute.intent.getSerializableExtra("benifitsBean") as BenifitsProduct?
    }
}
