package com.prirovex.homemodule.bean

import com.prirovex.viewmodlue.bean.ComShopItemBean
import java.io.Serializable

/**
 * A mall module (/portal/index/getMallModules) by its code: its pictures, its sub-modules and the
 * goods it shows; a home tab is built from one and travels in its arguments, hence Serializable.
 */
class HomeModelBeen : Serializable {
    var id: String = ""
    var code: String = ""
    var title: String = ""
    var subTitle: String = ""
    var resourceList: List<HomeModelResource> = ArrayList()
    var children: List<HomeModelBeen> = ArrayList()
    /**
     * Serializing this object also serializes these goods, so ComShopItemBean must stay
     * Serializable or passing a tab's arguments fails.
     */
    var goodsModels: List<ComShopItemBean> = ArrayList()
}
