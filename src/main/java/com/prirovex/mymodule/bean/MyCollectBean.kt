package com.prirovex.mymodule.bean

/** A page of the member's favourites, newest first; the favourites screen reads it. */
class MyCollectBean {
    /**
     * Null when the response has no list. The favourites screen passes it to setUiData as is.
     */
    val list: MutableList<CollectList>? = null
}

/** One favourite: the goods, the chosen SKU, its picture, title and price. */
class CollectList {
    var goodsId: String = ""
    var goodsSkuId: String = ""
    var title: String = ""
    var surfaceImg: String = ""
    var sellingPrice: String = ""
}
