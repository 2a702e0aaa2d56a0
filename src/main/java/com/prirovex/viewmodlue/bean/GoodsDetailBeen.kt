package com.prirovex.viewmodlue.bean

/**
 * A goods' detail (/goods/home/getGoodsDetail): pictures, sale state (shelvesStatus 0 = off the
 * shelves, sumQty the stock of all SKUs), freight, its SKUs, its parameters as a JSON object and
 * its introduction as HTML. userName and productId name its page in the shop's mini program.
 */
class GoodsDetailBeen {
    var id: String = ""
    var productId: String = ""
    var merchantId: String = ""
    var userName: String = ""
    var title: String = ""
    var surfaceImg: String = ""
    var goodsFiles: List<GoodsFile> = ArrayList()
    /**
     * Defaults to 1, on the shelves, so a missing field does not read as off them.
     */
    var shelvesStatus: Int = 1
    /**
     * Text, defaulting to "0", meaning no stock.
     */
    var sumQty: String = "0"
    var freightTemplate: FreightTemplate? = null
    var freightPrice: String? = null
    var afterSalesSupportList: List<String> = ArrayList()
    /**
     * Null when the answer has no SKUs.
     */
    var goodsSkuModels: List<GoodsSkuModel>? = null
    var goodsParams: String? = null
    var introduction: String = ""

    class GoodsFile {
        var fileUrl: String = ""
    }

    class FreightTemplate {
        var id: String = ""
    }
}
