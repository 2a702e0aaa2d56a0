// Stand-in of the shop's server: the chat tabs' paths (control panel, system notices with read state, fans, 水机 tasks and the task center page, daily ad records).
package server

import com.google.gson.Gson
import com.google.gson.JsonObject

object DiscoverRoutes : Routes {
    /** Per user: the ids of the notices read. */
    private val read get() = ShopServer.kept("messagesRead") { HashMap<String, MutableSet<Int>>() }

    /** Per user and task code: the day's ad record. */
    private val records get() = ShopServer.kept("signRecords") { HashMap<String, JsonObject>() }

    private val gson = Gson()

    override fun register() {
        ShopServer.route("/sys/controlPanel/getControlPanel") {
            // Web entries name a path: they open this server's pages.
            ShopServer.catalogue["controlPanel"].toString().replace("\\\"url\\\":\\\"/", "\\\"url\\\":\\\"${ShopServer.url}/")
                .let { gson.fromJson(it, Map::class.java) }
        }
        ShopServer.route("/sys/message/querySystemMessage") { req -> mapOf("list" to req.page(messages())) }
        ShopServer.route("/sys/message/getUnreadMessageList") { req ->
            val done = read[req.user.id].orEmpty()
            mapOf("list" to messages().filter { it["id"].asInt !in done })
        }
        ShopServer.route("/sys/message/updateUserMessage") { req ->
            val id = messages().find { it["id"].asString == req.str("messageId") }?.get("id")?.asInt
                ?: throw ShopError("5001", "消息不存在")
            read.getOrPut(req.user.id) { HashSet() }.add(id)
            null
        }
        // A member's fans: the members whose inviter is the member.
        ShopServer.route("/account/member/getFansList") { req ->
            val fans = ShopServer.users.filter { it.inviterId == req.user.id }.map { mapOf("nickName" to it.nickName, "headImg" to it.headImg) }
            mapOf("list" to req.page(fans))
        }
        // The task center (the panel's 任务中心): a plain page of the 水机 tasks.
        ShopServer.route("/h5/task", open = true) {
            val tasks = ShopServer.catalogue.getAsJsonArray("sjTasks").joinToString("") {
                val task = it.asJsonObject
                "<li>${task["taskCode"].asString}：${task["beginDate"].asString} 至 ${task["endDate"].asString}，看${task["taskTotal"].asInt}个广告</li>"
            }
            FileData("text/html; charset=utf-8", "<html><body><h3>任务中心</h3><ul>$tasks</ul></body></html>".toByteArray())
        }
        ShopServer.route("/order/sj/getSjTaskPage") { req ->
            mapOf("records" to req.page(ShopServer.catalogue.getAsJsonArray("sjTasks").toList(), "current", "size"))
        }
        ShopServer.route("/order/signTask/getSignRecord") { req -> record(req) }
        ShopServer.route("/order/signTask/sign") { req ->
            // A sign adds one watched ad to the record; watched ads stay watched.
            val record = record(req)
            val old = statuses(record["record"].asString, record["taskTotal"].asInt)
            val new = statuses(req.str("record"), -1)
            if (new.size != old.size || old.indices.any { old[it] == 1 && new[it] != 1 } || new.sum() != old.sum() + 1) {
                throw ShopError("5001", "签到记录有误")
            }
            record.addProperty("record", gson.toJson(new))
            record
        }
    }

    private fun messages() = ShopServer.catalogue.getAsJsonArray("messages").map { it.asJsonObject }

    /** The user's record of the task named by "billNo", made empty on first ask. */
    private fun record(req: Req): JsonObject {
        val task = ShopServer.catalogue.getAsJsonArray("sjTasks").map { it.asJsonObject }
            .find { it["taskCode"].asString == req.str("billNo") } ?: throw ShopError("5001", "任务不存在")
        return records.getOrPut("${req.user.id}/${req.str("billNo")}") {
            JsonObject().apply {
                addProperty("id", records.size + 1)
                addProperty("record", "[]")
                addProperty("taskTotal", task["taskTotal"].asInt)
            }
        }
    }

    /** The statuses of [json]; an empty record is [total] unwatched ads. */
    private fun statuses(json: String, total: Int): List<Int> =
        gson.fromJson(json.ifEmpty { "[]" }, Array<Int>::class.java)?.toList().orEmpty()
            .ifEmpty { List(total.coerceAtLeast(0)) { 0 } }
}
