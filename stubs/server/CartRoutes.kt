// Stand-in of the shop's server: the cart (save, list, quantity, delete, count) and the favourites (set, list), kept per user.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject

object CartRoutes : Routes {
    /** A cart line: a SKU of some goods and its quantity. */
    class Line(val id: String, val goodsId: String, val skuId: String, var qty: Int)

    private val carts get() = ShopServer.kept("carts") { HashMap<String, MutableList<Line>>() }
    private val favorites get() = ShopServer.kept("favorites") { HashMap<String, MutableSet<String>>() }
    private var lineIds = 0

    override fun register() {
        ShopServer.route("/goods/mall/cart/saveCart") { req ->
            val (goods, sku) = sku(req.str("goodsId"), req.str("goodsSkuId"))
            val cart = cart(req.user)
            val line = cart.find { it.skuId == sku["id"].asString }
            val qty = (line?.qty ?: 0) + req.int("goodsQty", 1)
            if (qty > sku["stock"].asInt) throw ShopError("5000", "库存不足")
            if (line != null) line.qty = qty else cart.add(0, Line("c${++lineIds}", goods["id"].asString, sku["id"].asString, qty))
            null
        }
        ShopServer.route("/goods/mall/cart/getList") { req -> mapOf("list" to cart(req.user).map { show(it) }) }
        ShopServer.route("/goods/mall/cart/setCartGoodsQty") { req ->
            val line = cart(req.user).find { it.id == req.str("id") } ?: throw ShopError("5000", "购物车中没有该商品")
            val qty = req.int("goodsQty", 0)
            if (qty < 1 || qty > sku(line.goodsId, line.skuId).second["stock"].asInt) throw ShopError("5000", "库存不足")
            line.qty = qty
            null
        }
        ShopServer.route("/goods/mall/cart/delCartGoods") { req ->
            val ids = (req.body["ids"] as? List<*>).orEmpty().map { it.toString() }
            cart(req.user).removeAll { it.id in ids }
            null
        }
        // The number of goods in the cart, every line's quantity counted.
        ShopServer.route("/goods/mall/cart/getCartCount") { req -> cart(req.user).sumOf { it.qty }.toString() }
        // delStatus 1 removes the SKUs from the favourites, else adds them.
        ShopServer.route("/account/favorite/setFavorite") { req ->
            val skuIds = (req.body["goodsSkuIdList"] as? List<*>).orEmpty().map { it.toString() }
            val set = favorites(req.user)
            if (req.str("delStatus") == "1") set.removeAll(skuIds.toSet()) else set.addAll(skuIds)
            null
        }
        // Newest first, each SKU with its goods' title and picture and its price.
        ShopServer.route("/account/favorite/getFavoriteList") { req ->
            mapOf("list" to req.page(favorites(req.user).reversed()).map { skuId ->
                val goods = ShopServer.catalogue.getAsJsonArray("goods").map { it.asJsonObject }
                    .first { g -> g.getAsJsonArray("skus").any { it.asJsonObject["id"].asString == skuId } }
                val sku = sku(goods["id"].asString, skuId).second
                mapOf("goodsId" to goods["id"].asString, "goodsSkuId" to skuId, "title" to goods["title"].asString,
                    "surfaceImg" to goods["surfaceImg"].asString, "sellingPrice" to sku["price"].asString)
            })
        }
    }

    /** The user's cart, newest line first. */
    fun cart(user: User): MutableList<Line> = carts.getOrPut(user.id) { ArrayList() }

    /** The user's favourite SKUs, in the order they were added. */
    fun favorites(user: User): MutableSet<String> = favorites.getOrPut(user.id) { LinkedHashSet() }

    /** The goods and its SKU from the catalogue; code 5000 when either is unknown. */
    fun sku(goodsId: String, skuId: String): Pair<JsonObject, JsonObject> {
        val goods = ShopServer.catalogue.getAsJsonArray("goods").map { it.asJsonObject }.find { it["id"].asString == goodsId }
            ?: throw ShopError("5000", "商品不存在")
        val sku = goods.getAsJsonArray("skus").map { it.asJsonObject }.find { it["id"].asString == skuId }
            ?: throw ShopError("5000", "规格不存在")
        return goods to sku
    }

    /** A line as the cart screen reads it: the goods' title and picture, the SKU's price, specs and stock. */
    private fun show(line: Line): Map<String, Any> {
        val (goods, sku) = sku(line.goodsId, line.skuId)
        return mapOf(
            "id" to line.id, "goodsId" to line.goodsId, "goodsSkuId" to line.skuId, "goodsQty" to line.qty,
            "goodsTitle" to goods["title"].asString, "goodsSurfaceImg" to goods["surfaceImg"].asString,
            "goodsSellingPrice" to sku["price"].asString, "maxGoodsQty" to sku["stock"].asString,
            "goodsSkuParmas" to Gson().toJson(mapOf("规格" to sku["specs"].asString)), "goodsStatus" to "2",
        )
    }
}
