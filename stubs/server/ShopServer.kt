// Stand-in of the shop's server: the core (HTTP on 127.0.0.1, JSON and multipart bodies, {code,msg,data} answers, users by token, route files, placeholder pictures).
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.text.Charsets.ISO_8859_1
import kotlin.text.Charsets.UTF_8

/** A route file: registers the paths of one app area with [ShopServer.route]. */
interface Routes {
    fun register()
}

/** A business error, answered as {"code": code, "msg": message}. */
class ShopError(val code: String, message: String) : RuntimeException(message)

/** A handler's answer with no data, only a message for the user. */
class Notice(val msg: String)

/** An uploaded file part; a handler that answers one sends its bytes instead of JSON. */
class FileData(val type: String, val bytes: ByteArray)

/** A user, seeded from the data file's "users". */
class User(
    var id: String = "", var mobile: String = "", var password: String = "", var nickName: String = "",
    var headImg: String = "", var invitationCode: String = "", var gbCode: String = "", var gbOpenId: String = "",
    var level: String = "", var levelCode: String = "",
    var gender: String = "", var signature: String = "", var provinceCode: String = "", var cityCode: String = "",
    var inviterId: String = "", var isAgent: String = ""
)

/** One request: the body (JSON object, form fields or GET query), the uploaded files, the signed-in user. */
class Req(val body: Map<String, Any?>, val files: Map<String, FileData>, private val signedIn: User?) {
    /** The signed-in user; code 4001 when the request carries no valid token. */
    val user: User get() = signedIn ?: throw ShopError("4001", "登录已失效，请重新登录")

    /** A body value as text: "" when absent, whole JSON numbers without ".0". */
    fun str(key: String): String = when (val v = body[key]) {
        null -> ""
        is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    fun int(key: String, default: Int): Int = str(key).toDoubleOrNull()?.toInt() ?: default

    /** The page of [list] that the [num] and [size] values ask for (first page and 10 rows when absent). */
    fun <T> page(list: List<T>, num: String = "pageNum", size: String = "pageSize"): List<T> {
        val rows = int(size, 10)
        return list.drop((int(num, 1) - 1).coerceAtLeast(0) * rows).take(rows)
    }
}

object ShopServer {
    /** Every route file, one line each. */
    private val routeFiles: List<Routes> = listOf(
        MainRoutes,
        AccountRoutes,
        AdRoutes,
        DiscoverRoutes,
        ChatMyRoutes,
        HomeRoutes,
        CartRoutes,
        AddressRoutes,
        OrderRoutes,
        MyRoutes,
        DetailRoutes,
        AgentRoutes,
        AssetsRoutes,
        PayRoutes,
    )

    const val TOKEN_HEAD_KEY = "Authorization"
    const val TOKEN_HEAD_VALUE_PRE = "Bearer "

    private class Route(val open: Boolean, val handler: (Req) -> Any?)

    private val routes = HashMap<String, Route>()
    private val gson = Gson()
    private val tokens = HashMap<String, User>()
    private val kept = HashMap<String, Any>()

    /** "http://127.0.0.1:<port>", set by [start]. */
    lateinit var url: String
        private set

    /** The data file (setting `shop.server.data`), read once by [start]; route files only read it. */
    lateinit var catalogue: JsonObject
        private set

    /** The placeholder pictures: the folder `img` beside the data file. */
    private lateinit var pictures: File

    var users: MutableList<User> = ArrayList()
        private set

    private var server: HttpServer? = null

    /** Requests answered so far (tests check that a request was or wasn't sent). */
    @Volatile
    var requests = 0
        private set

    /** Starts the server once (per class loader) on a free port, or again on that port after [stop]; answers its URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server != null) return url
        if (!::catalogue.isInitialized) {
            val data = File(System.getProperty("shop.server.data", "stubs/server/catalogue.json"))
            catalogue = data.reader().use { JsonParser.parseReader(it).asJsonObject }
            pictures = data.absoluteFile.resolveSibling("img")
            reset()
            routeFiles.forEach { it.register() }
        }
        val port = if (::url.isInitialized) url.substringAfterLast(':').toInt() else 0
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            start()
            url = "http://127.0.0.1:${address.port}"
        }
        return url
    }

    /** Closes the port until the next [start]: the app's requests are refused meanwhile. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Forgets every sign-in and everything kept; the users come back as the data file seeds them. */
    @JvmStatic
    @Synchronized
    fun reset() {
        users = gson.fromJson(catalogue["users"], Array<User>::class.java).toMutableList()
        tokens.clear()
        kept.clear()
    }

    /** Registers [path] (any method; GET query parameters join the body). Unless [open], it needs a signed-in user. */
    fun route(path: String, open: Boolean = false, handler: (Req) -> Any?) {
        routes[path] = Route(open, handler)
    }

    /** Signs [user] in; answers the new token. */
    fun signIn(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    /** State a route file keeps until [reset], under its own [key]; per user it is a map keyed by user id. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> kept(key: String, init: () -> T): T = kept.getOrPut(key, init) as T

    @Synchronized
    private fun handle(ex: HttpExchange) {
        requests++
        try {
            val route = routes[ex.requestURI.path] ?: return picture(ex)
            val answer = try {
                val req = read(ex)
                if (!route.open) req.user
                val data = route.handler(req)
                if (data is FileData) return send(ex, data.type, data.bytes)
                if (data is Notice) mapOf("code" to "2000", "msg" to data.msg) else mapOf("code" to "2000", "msg" to "", "data" to data)
            } catch (e: ShopError) {
                mapOf("code" to e.code, "msg" to e.message)
            }
            send(ex, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendResponseHeaders(500, -1)
        } finally {
            ex.close()
        }
    }

    /**
     * A picture path `.../<folder>/<name>.png` answers the picture folder's `<folder>/<name>.png`, else its `<folder>.png`
     * (one placeholder for each kind of picture); any other path is not found.
     */
    private fun picture(ex: HttpExchange) {
        val path = ex.requestURI.path
        val folder = path.substringBeforeLast('/').substringAfterLast('/')
        val file = listOf(File(pictures, folder + "/" + path.substringAfterLast('/')), File(pictures, "$folder.png")).find { it.isFile }
        if (path.endsWith(".png") && file != null) send(ex, "image/png", file.readBytes()) else ex.sendResponseHeaders(404, -1)
    }

    private fun read(ex: HttpExchange): Req {
        val body = HashMap<String, Any?>()
        val files = HashMap<String, FileData>()
        ex.requestURI.rawQuery?.split('&')?.forEach {
            body[URLDecoder.decode(it.substringBefore('='), UTF_8)] = URLDecoder.decode(it.substringAfter('=', ""), UTF_8)
        }
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) {
            readParts(bytes, type.substringAfter("boundary=").trim('"'), body, files)
        } else if (bytes.isNotEmpty()) {
            gson.fromJson(String(bytes, UTF_8), Map::class.java)?.forEach { (k, v) -> body[k.toString()] = v }
        }
        val token = ex.requestHeaders.getFirst(TOKEN_HEAD_KEY)?.removePrefix(TOKEN_HEAD_VALUE_PRE)
        return Req(body, files, token?.let { tokens[it] })
    }

    private fun readParts(bytes: ByteArray, boundary: String, body: MutableMap<String, Any?>, files: MutableMap<String, FileData>) {
        // ISO-8859-1 turns each byte into one char and back, so the file bytes survive the split.
        String(bytes, ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(ISO_8859_1)
            if (!head.contains("filename=")) {
                body[name] = String(content, UTF_8)
            } else {
                val fileType = Regex("(?i)content-type: *(\\S+)").find(head)?.groupValues?.get(1)
                files[name] = FileData(fileType ?: "application/octet-stream", content)
            }
        }
    }

    private fun send(ex: HttpExchange, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
