package com.prirovex.viewmodlue.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A page of goods.
 */
class ComShopBeen {
    /**
     * An empty list by default, so a page with no goods still iterates.
     */
    var list: MutableList<ComShopItemBean> = ArrayList()
}

/**
 * Goods as the lists show them; prices are in yuan, awardVb in cents. Tags of type "0" go on the
 * image's top-left corner, type "1" beside the price. Module lists name the goods goodsId; the
 * search results take itemType 1 (row) or 2 (grid cell). A home module holds some, hence Serializable.
 */
class ComShopItemBean : MultiItemEntity, Serializable {
    var id: String = ""
    var goodsId: String = ""
    var soldQty: String = ""
    /**
     * Defaults to 1, the row layout, when the answer carries no type.
     */
    override var itemType: Int = 1
    var title: String = ""
    var surfaceImg: String = ""
    var sellingPrice: String = ""
    var marketPrice: String = ""
    /**
     * Cents, unlike the yuan prices: 150 stands for 1.50.
     */
    var awardVb: String? = null
    var goodsTags: List<GoodsTag> = ArrayList()

    class GoodsTag : Serializable {
        var type: String = ""
        var imgUrl: String = ""
    }
}
