package com.prirovex.viewmodlue.bean

/**
 * A page of goods.
 */
class ComShopBeen {
    var list: MutableList<ComShopItemBean> = ArrayList()
}

/**
 * Goods as the lists show them; prices are in yuan, awardVb in cents. Tags of type "0" go on the
 * image's top-left corner, type "1" beside the price.
 */
class ComShopItemBean {
    var id: String = ""
    var title: String = ""
    var surfaceImg: String = ""
    var sellingPrice: String = ""
    var marketPrice: String = ""
    var awardVb: String? = null
    var goodsTags: List<GoodsTag> = ArrayList()

    class GoodsTag {
        var type: String = ""
        var imgUrl: String = ""
    }
}
