// Stand-in of the shop's server: the my module's paths (towns below an area, the member's store page, browse history, the 微贝 account and its records).
package server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object MyRoutes : Routes {
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** A goods viewed by a user. */
    class Viewed(val id: String, val goodsId: String, val at: LocalDateTime)

    /** A 微贝 change: type "1" a gain, "2" a spending. */
    class WbRecord(val userId: String, val sourceName: String, val type: String, val amount: BigDecimal, val at: LocalDateTime)

    private val history get() = ShopServer.kept("browseHistory") { HashMap<String, MutableList<Viewed>>() }
    private var viewedIds = 0
    val wbRecords get() = ShopServer.kept("wbRecords") {
        ShopServer.catalogue.getAsJsonArray("wbRecords").map { it.asJsonObject }.mapTo(ArrayList()) {
            WbRecord(it["userId"].asString, it["sourceName"].asString, it["type"].asString, it["changeAmount"].asBigDecimal,
                LocalDateTime.now().minusDays(it["daysAgo"].asLong))
        }
    }

    override fun register() {
        ShopServer.route("/admin/area/getAreaByParentId", open = true) { req -> towns(req.str("id")) }
        // The member's store page (memberId in the query; the discover panel's 我的店铺 opens it): its share button hands
        // the store to the app's "android" bridge.
        ShopServer.route("/h5/store", open = true) { req ->
            val store = ShopServer.catalogue.getAsJsonObject("stores").getAsJsonObject(req.str("memberId")) ?: throw ShopError("5000", "店铺不存在")
            val args = listOf("storeLogo", "storeName", "storeId", "userName", "storeLevel").joinToString(",") { "'${store[it].asString}'" }
            FileData("text/html; charset=utf-8", ("<html><body><h3>${store["storeName"].asString}</h3>" +
                "<button onclick=\"android.shareStoreProgram($args)\">分享店铺</button>" +
                "<button onclick=\"android.dismissMinApp()\">返回</button></body></html>").toByteArray())
        }
        // Newest first, each with the goods it shows.
        ShopServer.route("/account/browsing/history/getHistoryPage") { req ->
            mapOf("list" to req.page(history(req.user)).map {
                val goods = DetailRoutes.goods(it.goodsId)
                mapOf("id" to it.id, "goodsId" to it.goodsId, "createTime" to time.format(it.at), "title" to goods["title"].asString,
                    "surfaceImg" to goods["surfaceImg"].asString, "sellingPrice" to goods["sellingPrice"].asString,
                    "goodsStatus" to goods["goodsStatus"]?.asString)
            })
        }
        // id: the records' ids, comma separated.
        ShopServer.route("/account/browsing/history/deleteHistory") { req ->
            val ids = req.str("id").split(',')
            if (!history(req.user).removeAll { it.id in ids }) throw ShopError("5000", "记录不存在")
            null
        }
        ShopServer.route("/account/browsing/history/clearHistory") { req -> history(req.user).clear(); null }
        ShopServer.route("/account/member/assert/getMemberAssert") { req ->
            val total = wbRecords.filter { it.userId == req.user.id }.sumOf { if (it.type == "1") it.amount else it.amount.negate() }
            mapOf("totalWb" to total.toPlainString())
        }
        // type: "" every record, "1" the gains, "2" the spendings; newest first.
        ShopServer.route("/account/member/assert/getAccountWb") { req ->
            val list = wbRecords.filter { it.userId == req.user.id && req.str("type").let { t -> t.isEmpty() || t == it.type } }
                .sortedByDescending { it.at }
            mapOf("list" to req.page(list).map {
                mapOf("sourceName" to it.sourceName, "date" to time.format(it.at), "type" to it.type, "changeAmount" to it.amount.toPlainString())
            })
        }
    }

    /** Records that [user] viewed goods [goodsId] now; goods viewed again move to the top. */
    fun viewed(user: User, goodsId: String) {
        DetailRoutes.goods(goodsId)
        history(user).apply {
            removeAll { it.goodsId == goodsId }
            add(0, Viewed("h${++viewedIds}", goodsId, LocalDateTime.now()))
        }
    }

    /**
     * The names of an address's area codes, from the data file's areas and towns; a town that is not below
     * the address's area is dropped.
     */
    fun areaNames(address: Map<String, Any?>): Map<String, String?> {
        val province = ShopServer.catalogue.getAsJsonArray("areas").map { it.asJsonObject }.find { it["provinceCode"].asString == address["province"] }
        val city = province?.getAsJsonArray("cityL")?.map { it.asJsonObject }?.find { it["areaCode"].asString == address["city"] }
        val zone = city?.getAsJsonArray("zoneL")?.map { it.asJsonObject }?.find { it["zoneCode"].asString == address["area"] }
        val town = towns(address["area"].toString()).find { it["id"].asString == address["town"] }
        return mapOf("provinceName" to province?.get("proName")?.asString, "cityName" to city?.get("areaName")?.asString,
            "areaName" to zone?.get("zoneName")?.asString, "town" to town?.get("id")?.asString, "townName" to town?.get("name")?.asString)
    }

    private fun towns(areaCode: String): List<JsonObject> =
        ShopServer.catalogue.getAsJsonObject("towns").getAsJsonArray(areaCode)?.map { it.asJsonObject } ?: emptyList()

    private fun history(user: User) = history.getOrPut(user.id) { ArrayList() }
}
