// Stand-in of the shop's server: the goods detail (SKUs from the data file), freight, favourite check, cart item count, brands of a category.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object DetailRoutes : Routes {
    private val catalogue get() = ShopServer.catalogue

    /** The one shop selling the catalogue, and its mini program. */
    const val MERCHANT = "m1"

    override fun register() {
        // A signed-in member's view goes into the browse history.
        ShopServer.route("/goods/home/getGoodsDetail", open = true) { req ->
            detail(goods(req.str("goodsId")), req.str("cityCode")).also {
                runCatching { req.user }.getOrNull()?.let { user -> MyRoutes.viewed(user, req.str("goodsId")) }
            }
        }
        // "1" when the SKU is among the user's favourites, else "0".
        ShopServer.route("/account/favorite/existFavorite") { req ->
            if (req.str("goodsSkuId") in CartRoutes.favorites(req.user)) "1" else "0"
        }
        ShopServer.route("/goods/mall/cart/getCartItemCount") { req -> CartRoutes.cart(req.user).sumOf { it.qty }.toString() }
        ShopServer.route("/product/freight/getFreightPrice", open = true) { req ->
            mapOf("freePrice" to freight(req.str("id"), req.str("cityCode")))
        }
        // The brands of the goods in a category and below it.
        ShopServer.route("/product/brand/getProdBrandList", open = true) { req ->
            val categories = MainRoutes.idsUnder(req.str("categoryId"), catalogue.getAsJsonArray("categories"))
            val brandIds = all("goods").filter { it["categoryId"].asString in categories }.map { it["brandId"].asString }
            all("brands").filter { it["id"].asString in brandIds }.map { mapOf("id" to it["id"].asString, "name" to it["name"].asString) }
        }
    }

    private fun all(key: String) = catalogue.getAsJsonArray(key).map { it.asJsonObject }

    /** The catalogue's goods [id]; code 5000 when there is none. */
    fun goods(id: String) = all("goods").find { it["id"].asString == id } ?: throw ShopError("5000", "商品不存在")

    /** The freight of template [id] to the area [cityCode]: free where the code starts with one of its free areas. */
    private fun freight(id: String, cityCode: String): Double {
        val template = all("freightTemplates").find { it["id"].asString == id } ?: throw ShopError("5000", "运费模板不存在")
        if (cityCode.isEmpty()) throw ShopError("5000", "请选择配送地区")
        val free = template.getAsJsonArray("freeAreas").any { cityCode.startsWith(it.asString) }
        return if (free) 0.0 else template["price"].asDouble
    }

    /** The freight of an order to the area [cityCode], by the template every goods ships by. */
    fun freightTo(cityCode: String) = freight(all("freightTemplates")[0]["id"].asString, cityCode)

    /** The goods as the detail screen reads it; every goods ships by the first freight template. */
    private fun detail(goods: JsonObject, cityCode: String): Map<String, Any?> {
        val skus = goods.getAsJsonArray("skus").map { it.asJsonObject }
        val template = all("freightTemplates")[0]["id"].asString
        return mapOf(
            "id" to goods["id"], "productId" to goods["id"], "merchantId" to MERCHANT, "userName" to "gh_$MERCHANT",
            "title" to goods["title"], "surfaceImg" to goods["surfaceImg"],
            "goodsFiles" to (goods["pictures"] ?: JsonArray()).asJsonArray.map { mapOf("fileUrl" to it.asString) },
            "shelvesStatus" to 1, "sumQty" to skus.sumOf { it["stock"].asInt }.toString(),
            "freightTemplate" to mapOf("id" to template), "freightPrice" to freight(template, cityCode).toString(),
            "afterSalesSupportList" to catalogue["afterSales"], "goodsParams" to goods["params"]?.toString(),
            "introduction" to "<p>${goods["title"].asString}</p>",
            "goodsSkuModels" to skus.map {
                mapOf(
                    "id" to it["id"], "goodsId" to goods["id"], "creatorId" to MERCHANT, "affiliationType" to "0",
                    "sellingPrice" to it["price"], "marketPrice" to goods["marketPrice"], "awardVb" to goods["awardVb"],
                    "qty" to it["stock"], "surfaceImg" to goods["surfaceImg"],
                    "propertyRelations" to listOf(mapOf("property" to "规格", "propertyValue" to it["specs"])),
                )
            },
        )
    }
}
