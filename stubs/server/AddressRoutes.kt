// Stand-in of the shop's server: the delivery addresses, kept per user, one of them the default.
package server

object AddressRoutes : Routes {
    private val addresses get() = ShopServer.kept("addresses") { HashMap<String, MutableList<MutableMap<String, Any?>>>() }
    private var ids = 0

    override fun register() {
        // The default address first, then the newest.
        ShopServer.route("/account/delivery/address/getAddrList") { req -> addresses(req.user).sortedByDescending { it["defaultAddress"] == "1" } }
        ShopServer.route("/account/delivery/address/getDetail") { req -> find(req.user, req.str("id")) }
        // Saves a new address (no id) or changes one; one saved as default takes the default from the others.
        ShopServer.route("/account/delivery/address/saveMemberDeliveryAddress") { req ->
            if (req.str("realname").isBlank() || req.str("telphone").isBlank()) throw ShopError("5000", "收货人和手机号不能为空")
            val list = addresses(req.user)
            val address = if (req.str("id").isEmpty()) mutableMapOf<String, Any?>("id" to "a${++ids}").also { list.add(0, it) }
            else find(req.user, req.str("id"))
            req.body.filterKeys { it != "id" }.forEach { (k, v) -> address[k] = v?.toString() }
            address.putAll(MyRoutes.areaNames(address))
            if (address["defaultAddress"] == "1" || list.size == 1) {
                list.forEach { it["defaultAddress"] = "0" }
                address["defaultAddress"] = "1"
            }
            null
        }
        ShopServer.route("/account/delivery/address/delMemberDeliveryAddress") { req ->
            addresses(req.user).remove(find(req.user, req.str("id")))
            null
        }
    }

    /** The user's addresses. */
    fun addresses(user: User): MutableList<MutableMap<String, Any?>> = addresses.getOrPut(user.id) { ArrayList() }

    private fun find(user: User, id: String) = addresses(user).find { it["id"] == id } ?: throw ShopError("5000", "地址不存在")
}
