/*
 * Loads a web page whose address comes from the router's "webUrl" parameter and exposes a
 * JavaScript bridge named "android" to it. When the page calls shareStoreProgram, the store
 * details are kept and a QR code is requested. The observer then decodes the returned Base64
 * string into a bitmap and shows it in a share popup with those details. The popup depends on the
 * bridge call setting shopStoreShareBean before the QR code arrives.
 */
package com.prirovex.mymodule.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.prirovex.base.BaseWebActivity
import com.prirovex.mymodule.bean.MyShopStoreShareBean
import com.prirovex.mymodule.viewmodels.MyViewModel
import com.prirovex.viewmodlue.pop.ShopStoreShareCenterPop

@Route(path = "/user/webH")
class MyWebH5Activity : BaseWebActivity<MyViewModel>() {
    @Autowired(name = "webUrl")
    @JvmField
    var webUrl :String = ""


    override fun getWebUrl()=webUrl

    override fun initView(savedInstanceState: Bundle?) {
        // The injection fills webUrl from the route extras, and getWebUrl returns it; it stays
        // empty if the caller gave none.
        ARouter.getInstance().inject(this)
    }

    override fun loadData() {
    }

    override fun initData() {
        super.initData()
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", ShopStoreScriptInterface())
        mViewModel.getShopStoreQrCodeLiveData.observe(this) { qrCodeBase64 ->
            if(qrCodeBase64.isNotEmpty()){
                val qrCodeByte = Base64.decode(qrCodeBase64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(qrCodeByte, 0, qrCodeByte.size)
                XPopup.Builder(this)
                    .asCustom(ShopStoreShareCenterPop(getThis(), shopStoreShareBean.storeLogo,shopStoreShareBean.storeName, shopStoreShareBean.storeId,shopStoreShareBean.userName,shopStoreShareBean.storeLevel,bitmap))
                    .show()
            }
        }
    }

    /**
     * This is only set by the bridge call, and the observer reads it. A QR code that arrived
     * without a prior shareStoreProgram call would hit an uninitialized property.
     */
    private lateinit var shopStoreShareBean: MyShopStoreShareBean

    //js回调用到的类
    inner class ShopStoreScriptInterface {
        @JavascriptInterface
        fun shareStoreProgram(
            storeLogo: String,
            storeName: String,
            storeId: String,
            userName: String,
            storeLevel: String
        ) {
            shopStoreShareBean = MyShopStoreShareBean(storeLogo, storeName, storeId, userName, storeLevel)
            // The request's scene carries the store id as "storeId=<id>", alongside a fixed width
            // and page path.
            mViewModel.getShopStoreQrCode(
                mapOf(
                    "accountType" to "store",
                    "scene" to "storeId=$storeId",
                    "width" to "110",
                    "page" to "pages/index/index"
                )
            )
        }
        @JavascriptInterface
        fun dismissMinApp() {
            // Called by page script to close this screen; killMyself does the same.
            finish()
        }

        @JavascriptInterface
        fun killMyself() {
            finish()
        }
    }


}
