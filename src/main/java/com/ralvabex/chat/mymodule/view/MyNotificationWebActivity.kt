/*
 * Loads a bundled HTML help page chosen by the phone type that MyNotificationActivity passes in.
 * initView must store phoneType before loadData builds the asset path and the title from it.
 */
package com.ralvabex.chat.mymodule.view

import android.os.Bundle
import com.prirovex.base.BaseWebActivity
import com.prirovex.commodlue.bundle.getExtra
import com.ralvabex.chat.mymodule.viewmodels.ChatMyViewModel

class MyNotificationWebActivity : BaseWebActivity<ChatMyViewModel>() {

    private var phoneType = ""

    override fun initView(savedInstanceState: Bundle?) {
        val stringExtra = getExtra(intent, "phoneType", "")
        // If the extra is absent, getExtra gets the "" default. If getExtra returns null,
        // phoneType keeps its "" initial value.
        stringExtra?.let { phoneType = it }
    }

    override fun loadData() {
        var fileName = ""
        // Only two values map to a non-empty file name.
        fileName = when (phoneType) {
            "华为" -> "huawei_cn"
            "小米" -> "mi_cn"
            "三星", "OPPO", "VIVO", "魅族" -> ""
            else -> ""
        }
        loadWebAssets("file:///android_asset/html/$fileName.html", "$phoneType" + "手机")
    }

    override fun getWebUrl(): String? = null

}
