// Stand-in of the shop's server: the shared paths (base config, version, shop QR code, file upload, areas, goods search).
package server

import com.google.gson.JsonArray
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO

object MainRoutes : Routes {
    /** The key base config hands out: the public half of a key pair made once per run. */
    private val publicKey: String by lazy {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        Base64.getEncoder().encodeToString(pair.public.encoded)
    }

    private val uploads get() = ShopServer.kept("uploads") { ArrayList<FileData>() }

    override fun register() {
        ShopServer.route("/sys/config/getBaseConfig", open = true) {
            mapOf("resourceUrl" to ShopServer.url, "pk" to publicKey)
        }
        ShopServer.route("/sys/version/getLastVersionInfo", open = true) { req ->
            // No data when the app already runs the last version.
            ShopServer.catalogue.getAsJsonObject("version")
                .takeIf { newer(it["updateToVersion"].asString, req.str("currentVersion")) }
        }
        ShopServer.route("/account/member/getWxQrCode") { req -> codePicture(req.str("scene")) }
        ShopServer.route("/file/upload") { req ->
            uploads.add(req.files["file"] ?: throw ShopError("5000", "请选择文件"))
            mapOf("url" to "/file/view?id=${uploads.size}")
        }
        ShopServer.route("/file/view", open = true) { req ->
            uploads.getOrNull(req.int("id", 0) - 1) ?: throw ShopError("5000", "文件不存在")
        }
        ShopServer.route("/sys/area/getSysArea", open = true) { ShopServer.catalogue["areas"] }
        ShopServer.route("/portal/search/queryGoodsList", open = true) { req ->
            val search = req.str("search")
            val categoryId = req.str("categoryId")
            val categories = idsUnder(categoryId, ShopServer.catalogue.getAsJsonArray("categories"))
            val brandIds = (req.body["brandIds"] as? List<*>).orEmpty().map { it.toString() }
            val low = req.str("startPrice").toDoubleOrNull() ?: 0.0
            val high = req.str("endPrice").toDoubleOrNull() ?: Double.MAX_VALUE
            // A supply merchant sells its brand's goods (merchantId is the brand id).
            val merchantId = req.str("merchantId")
            // The word is in the title or in the name of the goods' category (a category's page searches its name).
            val names = categoryNames(ShopServer.catalogue.getAsJsonArray("categories"))
            var found = ShopServer.catalogue.getAsJsonArray("goods").map { it.asJsonObject }.filter {
                (it["title"].asString.contains(search, ignoreCase = true) || names[it["categoryId"].asString].orEmpty().contains(search, ignoreCase = true)) &&
                    (categoryId.isEmpty() || it["categoryId"].asString in categories) &&
                    (brandIds.isEmpty() || it["brandId"].asString in brandIds) && it["sellingPrice"].asDouble in low..high &&
                    (merchantId.isEmpty() || it["brandId"].asString == merchantId)
            }
            // By price: rising, or falling when sort is "true"; other orders keep the data file's.
            if (req.str("sortField") == "price") {
                found = found.sortedBy { it["sellingPrice"].asDouble }.let { if (req.str("sort") == "true") it.reversed() else it }
            }
            val pageSize = req.int("pageSize", 10)
            mapOf("list" to found.drop((req.int("pageNum", 1) - 1).coerceAtLeast(0) * pageSize).take(pageSize))
        }
    }

    /** Whether version [last] is above [current] ("1.2.0" > "1.1.9"). */
    private fun newer(last: String, current: String): Boolean {
        val a = last.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    /** [id] and the ids of every category below it in [tree]. */
    fun idsUnder(id: String, tree: JsonArray, inside: Boolean = false): List<String> = tree.flatMap {
        val node = it.asJsonObject
        val hit = inside || node["id"].asString == id
        (if (hit) listOf(node["id"].asString) else emptyList()) +
            idsUnder(id, node.getAsJsonArray("children") ?: JsonArray(), hit)
    }

    /** The name of each category in [tree], by id. */
    private fun categoryNames(tree: JsonArray): Map<String, String> = tree.map { it.asJsonObject }.flatMap {
        listOf(it["id"].asString to it["name"].asString) + categoryNames(it.getAsJsonArray("children") ?: JsonArray()).toList()
    }.toMap()

    /**
     * The shop's code as a Base64 PNG: 16x16 modules drawn from the SHA-256 of [scene], so each scene
     * gets its own picture (a stand-in for the mini-program code, not a scannable one).
     */
    private fun codePicture(scene: String): String {
        val bits = MessageDigest.getInstance("SHA-256").digest(scene.toByteArray())
        val image = BufferedImage(160, 160, BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until 160) for (y in 0 until 160) {
            val mx = x / 8 - 2
            val my = y / 8 - 2
            val dark = mx in 0..15 && my in 0..15 && (bits[my * 2 + mx / 8].toInt() shr (mx % 8) and 1) == 1
            image.setRGB(x, y, if (dark) 0 else 0xFFFFFF)
        }
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
