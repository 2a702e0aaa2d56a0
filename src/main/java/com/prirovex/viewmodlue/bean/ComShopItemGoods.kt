package com.prirovex.viewmodlue.bean

import java.io.Serializable

/**
 * A goods line of an order: the goods, its options (propertyRelations, or goodsParams as JSON),
 * quantity and prices in yuan (paymentAmount is the unit price paid). returnStatus "1" means an
 * after-sale request may still be made for it. Screens hand it on in intents, hence Serializable.
 * A settled line also names its SKU, its merchant and the cart line it came from (none for buy now),
 * and may carry its freight in yuan (FreightCenterPop lists it).
 */
class ComShopItemGoods : Serializable {
    var id: String = ""
    var goodsId: String = ""
    var goodsSkuId: String = ""
    var merchantId: String = ""
    /**
     * Null for a buy-now line; set when the line was settled from the cart.
     */
    var cartId: String? = null
    var goodsTitle: String? = null
    var goodsName: String = ""
    var goodsParams: String = ""
    var propertyRelations: List<PropertyRelation> = ArrayList()
    var goodsQty: String = ""
    var surfaceImg: String? = null
    var goodsHeadImg: String = ""
    var afterSalesSupportList: List<String> = ArrayList()
    var sellingPrice: String? = null
    var goodsPrice: String = ""
    /**
     * Unit price paid: a line of goodsQty 2 at paymentAmount 9.90 came to 19.80.
     */
    var paymentAmount: String? = null
    var returnStatus: String = ""
    /**
     * Text in yuan; null when the line carries no freight.
     */
    var freightPrice: String? = null

    class PropertyRelation : Serializable {
        var property: String = ""
        var propertyValue: String = ""
    }
}
