// Stand-in of the shop's server: the home module's paths (supply brands, green products, benefits received once a month, brand agents: their areas, applications and cancelling them; channel regions, areas and agents).
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

object AgentRoutes : Routes {
    /** A brand agent application; state 1 booked, 4 cancelled. */
    private class Application(
        val id: String, val userId: String, val enterpriseId: String, val areaIds: List<String>,
        val address: Map<String, Any?>, val createTime: String, var state: String = "1",
    )

    private val catalogue get() = ShopServer.catalogue
    private val applications get() = ShopServer.kept("brandAgents") { ArrayList<Application>() }
    private val received get() = ShopServer.kept("benefitsReceived") { HashMap<String, MutableMap<String, String>>() }

    override fun register() {
        // The pictures of supply brands and agent areas are full URLs: the pages that open with them load them as they are.
        ShopServer.route("/account/gbeiapi/brandspecial/list") {
            catalogue.getAsJsonArray("supplyBrands").map { it.asJsonObject.deepCopy().apply { addProperty("kvImg", ShopServer.url + this["kvImg"].asString) } }
        }
        ShopServer.route("/order/green/getGreenProductPage") { req ->
            mapOf("records" to req.page(catalogue.getAsJsonArray("green").map { DetailRoutes.goods(it.asString) }, "current", "size").map {
                mapOf("productId" to it["id"], "productName" to it["title"], "productImg" to it["surfaceImg"], "price" to it["sellingPrice"])
            })
        }
        ShopServer.route("/product/benifits/getUserBenifitsInfoPage") { req ->
            val months = received.getOrPut(req.user.id) { HashMap() }
            val benefits = req.page(catalogue.getAsJsonArray("benefits").toList())
            mapOf("list" to benefits.map { it.asJsonObject.deepCopy() }.onEach {
                val goods = DetailRoutes.goods(it["productId"].asString)
                it.add("productName", goods["title"])
                it.add("productImg", goods["surfaceImg"])
                months[it["id"].asString]?.let { month -> it.addProperty("lastReceiveMonth", month) }
                it.addProperty("isUse", if (months[it["id"].asString] == month()) 1 else 0)
            })
        }
        // One receipt per benefit and month.
        ShopServer.route("/product/benifits/receiveBenifits") { req ->
            val benefit = catalogue.getAsJsonArray("benefits").map { it.asJsonObject }
                .find { it["productId"].asString == req.str("productId") } ?: throw ShopError("5000", "权益不存在")
            val months = received.getOrPut(req.user.id) { HashMap() }
            if (months[benefit["id"].asString] == month()) throw ShopError("5000", "本月已领取")
            months[benefit["id"].asString] = month()
            "领取成功"
        }

        ShopServer.route("/account/member/agent/getSpecialBrandList") {
            mapOf("list" to catalogue.getAsJsonArray("agentBrands").map { brand -> brand.asJsonObject.deepCopy().apply { remove("areas") } })
        }
        ShopServer.route("/account/member/agent/getSpecialBrandDetail") { req -> brand(req.str("id")).deepCopy().apply { remove("areas") } }
        ShopServer.route("/account/member/agent/getSpecialBrandAreaList") { req ->
            brand(req.str("id")).getAsJsonArray("areas").map { area ->
                area.asJsonObject.deepCopy().apply {
                    addProperty("specialEnterpriseId", req.str("id"))
                    addProperty("imgUrl", ShopServer.url + this["imgUrl"].asString)
                }
            }
        }
        // The areas below areaId (the provinces for none); one booked for the brand is taken.
        ShopServer.route("/account/member/agent/getBrandAreaList") { req ->
            val taken = applications.filter { it.enterpriseId == req.str("specialEnterpriseId") && it.state == "1" }.map { it.areaIds.last() }
            areasBelow(req.str("areaId"), taken)
        }
        ShopServer.route("/account/member/agent/applyBrandAgent") { req ->
            brand(req.str("specialEnterpriseId"))
            val address = AddressRoutes.addresses(req.user).find { it["id"] == req.str("addressId") } ?: throw ShopError("5000", "地址不存在")
            val path = pathTo(req.str("areaId")) ?: throw ShopError("5000", "区域不存在")
            if (applications.any { it.enterpriseId == req.str("specialEnterpriseId") && it.state == "1" && it.areaIds.last() == req.str("areaId") }) {
                throw ShopError("5000", "该区域已被预订")
            }
            val application = Application("ga${applications.size + 1}", req.user.id, req.str("specialEnterpriseId"), path.map { it.first },
                address, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
            applications.add(application)
            mapOf("specialAgentId" to application.id)
        }
        ShopServer.route("/account/member/agent/getMyPreBrandAgent") { req ->
            mapOf("list" to applications.filter { it.userId == req.user.id }.reversed().map {
                mapOf("specialAgentId" to it.id, "enterpriseName" to brand(it.enterpriseId)["name"].asString,
                    "areaNameList" to names(it), "createTime" to it.createTime, "applyState" to it.state)
            })
        }
        ShopServer.route("/account/member/agent/getBrandAgentDetail") { req ->
            val application = application(req)
            val a = application.address
            mapOf("area" to names(application), "createTime" to application.createTime, "applyState" to application.state,
                "receiveInfo" to mapOf("areaName" to "${a["provinceName"]} ${a["cityName"]} ${a["areaName"]}", "addressDetail" to a["street"],
                    "receiveName" to a["realname"], "receivePhone" to a["telphone"]))
        }
        ShopServer.route("/account/member/agent/cancleBrandAgent") { req ->
            val application = application(req)
            if (application.state != "1") throw ShopError("5000", "该预订不能取消")
            application.state = "4"
            null
        }

        ShopServer.route("/portal/agent/getChnanelInfoList") { catalogue["channels"] }
        // The areas below areaId; one a channel agent holds is taken.
        ShopServer.route("/portal/agent/getChannelArea") { req ->
            areasBelow(req.str("areaId"), catalogue.getAsJsonObject("channelAgents").entrySet().flatMap { it.value.asJsonArray }
                .map { it.asJsonObject["regionId"].asString })
        }
        ShopServer.route("/portal/agent/getAgentList") { req -> catalogue.getAsJsonObject("channelAgents")[req.user.gbOpenId] ?: emptyList<Any>() }
    }

    private fun month() = SimpleDateFormat("yyyy-MM").format(Date())

    private fun brand(id: String): JsonObject = catalogue.getAsJsonArray("agentBrands").map { it.asJsonObject }
        .find { it["specialEnterpriseId"].asString == id } ?: throw ShopError("5000", "品牌不存在")

    /** The signed-in user's application with the request's id. */
    private fun application(req: Req) = applications.find { it.id == req.str("id") && it.userId == req.user.id } ?: throw ShopError("5000", "预订不存在")

    private fun names(application: Application) = pathTo(application.areaIds.last())!!.map { it.second }

    /** The areas of the data file as (id, name, children) at each level: provinces, cities, counties. */
    private fun level(nodes: List<JsonElement>, id: String, name: String, children: String?) =
        nodes.map { it.asJsonObject }.map { Triple(it[id].asString, it[name].asString, children?.let { c -> it.getAsJsonArray(c).toList() }.orEmpty()) }

    private fun provinces() = level(catalogue.getAsJsonArray("areas").toList(), "provinceCode", "proName", "cityL")

    private fun below(depth: Int, children: List<JsonElement>) =
        if (depth == 1) level(children, "areaCode", "areaName", "zoneL") else level(children, "zoneCode", "zoneName", null)

    /** The (id, name) pairs from the province down to the area [id]; null when no area has it. */
    private fun pathTo(id: String, nodes: List<Triple<String, String, List<JsonElement>>> = provinces(), depth: Int = 1): List<Pair<String, String>>? {
        for ((code, name, children) in nodes) {
            if (code == id) return listOf(code to name)
            if (children.isNotEmpty()) pathTo(id, below(depth, children), depth + 1)?.let { return listOf(code to name) + it }
        }
        return null
    }

    /** The areas right below [areaId] with their level, each taken ("true") when in [taken]. */
    private fun areasBelow(areaId: String, taken: List<String>): List<Map<String, String>> {
        var nodes = provinces()
        var depth = 1
        if (areaId.isNotEmpty()) {
            for ((code, _) in pathTo(areaId) ?: throw ShopError("5000", "区域不存在")) {
                nodes = below(depth++, nodes.first { it.first == code }.third)
            }
        }
        return nodes.map { (code, name) -> mapOf("id" to code, "name" to name, "levelType" to depth.toString(), "exsit" to (code in taken).toString()) }
    }
}
