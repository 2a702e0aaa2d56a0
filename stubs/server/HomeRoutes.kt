// Stand-in of the shop's server: the catalogue's home paths (mall modules, module goods, flash sale, hot words, category tree).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

object HomeRoutes : Routes {
    private val catalogue get() = ShopServer.catalogue

    override fun register() {
        // The sub-modules of the module with the given code, their goods filled in.
        ShopServer.route("/portal/index/getMallModules", open = true) { req ->
            val module = find(catalogue.getAsJsonArray("modules"), "code", req.str("code"))
                ?: throw ShopError("5000", "模块不存在")
            module.getAsJsonArray("children").map { withGoods(it.asJsonObject) }
        }
        ShopServer.route("/portal/search/getModuleGoodsList", open = true) { req ->
            val module = find(catalogue.getAsJsonArray("modules"), "id", req.str("moduleId"))
                ?: throw ShopError("5000", "模块不存在")
            val pageSize = req.int("pageSize", 10)
            mapOf("list" to goods(module).drop((req.int("pageNum", 1) - 1).coerceAtLeast(0) * pageSize).take(pageSize))
        }
        // The running sale ends the data file's minutes from now.
        ShopServer.route("/portal/index/getSeckillGoods", open = true) {
            val sale = catalogue.getAsJsonObject("seckill")
            val end = Date(System.currentTimeMillis() + sale["minutes"].asLong * 60_000)
            mapOf("timeName" to sale["timeName"].asString, "endTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end))
        }
        ShopServer.route("/account/hot/getHotSetList", open = true) { mapOf("list" to catalogue["hotWords"]) }
        ShopServer.route("/portal/index/getCategoryListTree", open = true) { tree(catalogue.getAsJsonArray("categories")) }
    }

    /** The module with [key] equal to [value], searched through the children. */
    private fun find(tree: JsonArray, key: String, value: String): JsonObject? {
        for (node in tree) {
            val module = node.asJsonObject
            if (module[key]?.asString == value) return module
            module.getAsJsonArray("children")?.let { find(it, key, value) }?.let { return it }
        }
        return null
    }

    /** A module as the app reads it: its goods ids turned into goods, its children likewise. */
    private fun withGoods(module: JsonObject): JsonObject = module.deepCopy().apply {
        remove("goodsIds")
        if (module.has("goodsIds")) add("goodsModels", JsonArray().apply { goods(module).forEach { add(it) } })
        module.getAsJsonArray("children")?.let { children ->
            add("children", JsonArray().apply { children.forEach { add(withGoods(it.asJsonObject)) } })
        }
    }

    /** The module's goods, each also under goodsId, as module lists name them. */
    private fun goods(module: JsonObject): List<JsonObject> {
        val all = catalogue.getAsJsonArray("goods").associateBy { it.asJsonObject["id"].asString }
        return (module.getAsJsonArray("goodsIds") ?: JsonArray()).mapNotNull { id ->
            all[id.asString]?.asJsonObject?.deepCopy()?.apply { addProperty("goodsId", id.asString) }
        }
    }

    /** The category tree with each level's children under categoryModels. */
    private fun tree(nodes: JsonArray): JsonElement = JsonArray().apply {
        nodes.forEach { node ->
            add(node.asJsonObject.deepCopy().apply {
                remove("children")?.let { add("categoryModels", tree(it.asJsonArray)) }
            })
        }
    }
}
