// Stand-in of the shop's server: the catalogue's home paths (mall modules, module goods, flash sale, hot words, category tree).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

object HomeRoutes : Routes {
    private val catalogue get() = ShopServer.catalogue

    /** The flash sale's daily start and end. */
    class SaleTimes(var start: LocalTime, var end: LocalTime)

    /** The data file's sale times, until a test sets others (kept until [ShopServer.reset]). */
    val saleTimes get() = ShopServer.kept("saleTimes") {
        catalogue.getAsJsonObject("seckill").let { SaleTimes(LocalTime.parse(it["start"].asString), LocalTime.parse(it["end"].asString)) }
    }

    override fun register() {
        // The sub-modules of the module with the given code, their goods filled in.
        ShopServer.route("/portal/index/getMallModules", open = true) { req ->
            val module = find(catalogue.getAsJsonArray("modules"), "code", req.str("code"))
                ?: throw ShopError("5000", "模块不存在")
            withGoods(module)["children"]
        }
        ShopServer.route("/portal/search/getModuleGoodsList", open = true) { req ->
            val module = find(catalogue.getAsJsonArray("modules"), "id", req.str("moduleId"))
                ?: throw ShopError("5000", "模块不存在")
            val pageSize = req.int("pageSize", 10)
            mapOf("list" to goods(module).drop((req.int("pageNum", 1) - 1).coerceAtLeast(0) * pageSize).take(pageSize))
        }
        // The end of the running sale, or of the last one (past) when none runs.
        ShopServer.route("/portal/index/getSeckillGoods", open = true) {
            mapOf("timeName" to catalogue.getAsJsonObject("seckill")["timeName"].asString,
                "endTime" to DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(saleEnd()))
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

    /** The end of the sale that runs now, else of the last one: a sale runs each day from its start to its end. */
    private fun saleEnd(): LocalDateTime {
        val now = LocalDateTime.now()
        val end = now.toLocalDate().atTime(saleTimes.end)
        return if (now.toLocalTime() < saleTimes.start) end.minusDays(1) else end
    }

    /** A module as the app reads it: its goods ids turned into goods, its children likewise. */
    private fun withGoods(module: JsonObject): JsonObject = module.deepCopy().apply {
        remove("goodsIds")
        if (module.has("goodsIds")) add("goodsModels", JsonArray().apply { goods(module).forEach { add(it) } })
        module.getAsJsonArray("children")?.let { children ->
            add("children", JsonArray().apply { saleBlock(children.map { withGoods(it.asJsonObject) }).forEach { add(it) } })
        }
    }

    /**
     * The flash sale and the low-price module share one block of the home feed, which the later of the two fills: the
     * sale comes last while it runs, else first and without goods.
     */
    private fun saleBlock(modules: List<JsonObject>): List<JsonObject> {
        val (sale, others) = modules.partition { it["code"].asString == "SC-SY-SPFQ-XSMS" }
        return if (saleEnd() > LocalDateTime.now()) others + sale else sale.onEach { it.add("goodsModels", JsonArray()) } + others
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
