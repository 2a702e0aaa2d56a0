package com.prirovex.viewmodlue.bean

/** A SKU of a goods: its property values (e.g. 规格 500g), prices in yuan, awardVb in cents, stock. */
class GoodsSkuModel {
    var id: String = ""
    var goodsId: String = ""
    var creatorId: String = ""
    var affiliationType: String = "0"
    var sellingPrice: String = ""
    var marketPrice: String = ""
    /**
     * Cents: 150 is 1.50 yuan; null when absent.
     */
    var awardVb: String? = null
    /**
     * Stock as a number, unlike the text prices; 0 by default.
     */
    var qty: Int = 0
    var surfaceImg: String = ""
    var propertyRelations: List<PropertyRelation> = ArrayList()

    class PropertyRelation {
        var property: String = ""
        var propertyValue: String = ""
    }
}
