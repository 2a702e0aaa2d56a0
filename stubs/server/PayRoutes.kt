// Stand-in of the shop's server: settling chosen cart lines or a SKU, submitting them as unpaid orders (OrderRoutes) and paying those (pay types; balances with the pay password: AssetsRoutes).
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

object PayRoutes : Routes {
    /** A chosen SKU and quantity, priced from the catalogue; the one shop of the catalogue sells it. */
    class Chosen(val goods: JsonObject, val sku: JsonObject, val qty: Int, val cartId: String?) {
        val merchantId = DetailRoutes.MERCHANT
        val total: BigDecimal = BigDecimal(sku["price"].asString).multiply(BigDecimal(qty))

        /** The line as an order keeps it. */
        fun line() = OrderRoutes.Line(
            goods["id"].asString, goods["title"].asString, goods["surfaceImg"].asString, params(), sku["price"].asString, qty.toString(),
        )

        fun params(): String = Gson().toJson(mapOf("规格" to sku["specs"].asString))
    }

    /** The pay types the shop offers: WeChat Pay and Alipay, and the member's cash and shopping points (AssetsRoutes). */
    private val payTypes = linkedMapOf("1" to "微信支付", "2" to "支付宝", "7" to "零钱", "8" to "购物积分")

    private val trades get() = ShopServer.kept("trades") { HashMap<String, MutableMap<String, List<OrderRoutes.Order>>>() }

    private var seq = 0

    override fun register() {
        ShopServer.route("/order/mall/ordersettle/getSettleInfo") { req ->
            val chosen = chosen((req.body["goodsList"] as? List<*>).orEmpty())
            val sum = chosen.fold(BigDecimal.ZERO) { s, it -> s + it.total }
            val address = AddressRoutes.addresses(req.user).find { it["defaultAddress"] == "1" }
            // Each merchant's order pays the freight to the address.
            val fee = freight(address).multiply(BigDecimal(chosen.groupBy { it.merchantId }.size))
            mapOf(
                "memberAddress" to address,
                "goodsList" to chosen.map {
                    mapOf(
                        "goodsId" to it.goods["id"].asString, "goodsSkuId" to it.sku["id"].asString, "merchantId" to it.merchantId,
                        "cartId" to it.cartId, "goodsTitle" to it.goods["title"].asString, "surfaceImg" to it.goods["surfaceImg"].asString,
                        "goodsParams" to it.params(), "goodsQty" to it.qty.toString(),
                        "sellingPrice" to it.sku["price"].asString,
                    )
                },
                "sumAmount" to money(sum), "logisticsFee" to money(fee), "ytbPayTotal" to "0", "benifitsAmount" to "0",
                "wbPayAmount" to "0", "shouldPayMoney" to money(sum + fee), "isUseYtb" to req.str("isUseYtb"),
            )
        }
        // One unpaid order per merchant under one trade number; the cart lines they came from leave the cart.
        ShopServer.route("/order/mall/orderpay/submit") { req ->
            val addressId = (req.body["memberAddress"] as? Map<*, *>)?.get("id")
            val address = AddressRoutes.addresses(req.user).find { it["id"] == addressId } ?: throw ShopError("5000", "请选择收货地址")
            val goods = (req.body["merchantList"] as? List<*>).orEmpty().flatMap { ((it as Map<*, *>)["goodsList"] as? List<*>).orEmpty() }
            val chosen = chosen(goods)
            val tradeNo = "T${++seq}"
            trades(req.user)[tradeNo] = chosen.groupBy { it.merchantId }.values.map { lines ->
                val where = OrderRoutes.Address(
                    address["provinceName"].toString(), address["cityName"].toString(), address["areaName"].toString(),
                    address["townName"]?.toString(), address["street"].toString(),
                )
                OrderRoutes.add(req.user, OrderRoutes.Order(lines.map { it.line() }, where, money(freight(address))))
            }
            val cartIds = chosen.mapNotNull { it.cartId }
            CartRoutes.cart(req.user).removeAll { it.id in cartIds }
            mapOf("outTradeNo" to tradeNo)
        }
        // A trade's amount; an order paid from the order list alone gets a trade of its own.
        ShopServer.route("/order/mall/orderpay/getPaymentInfo") { req ->
            val tradeNo = req.str("outTradeNo").ifEmpty {
                val order = OrderRoutes.orders(req.user).find { it.id == req.str("orderId") } ?: throw ShopError("5000", "订单不存在")
                "T${++seq}".also { trades(req.user)[it] = listOf(order) }
            }
            mapOf("outTradeNo" to tradeNo, "payAmount" to money(amount(unpaid(req.user, tradeNo))))
        }
        ShopServer.route("/order/mall/orderpay/getPaymentConfigList") { payTypes.map { (type, name) -> mapOf("paymentType" to type, "paymentName" to name) } }
        // WeChat Pay and Alipay answer what their SDKs take; cash and points pay at once with the pay password.
        ShopServer.route("/order/mall/orderpay/unifiedOrder") { req ->
            val tradeNo = req.str("outTradeNo")
            val trade = unpaid(req.user, tradeNo)
            when (val type = req.str("paymentType")) {
                "1" -> mapOf(
                    "prepayId" to "wx$tradeNo", "packageValue" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString(),
                    "timeStamp" to (System.currentTimeMillis() / 1000).toString(),
                )
                "2" -> mapOf("orderStr" to "out_trade_no=$tradeNo&total_amount=${money(amount(trade))}")
                "7", "8" -> {
                    AssetsRoutes.pay(req, if (type == "7") "cash" else "consumScore", amount(trade))
                    trade.forEach { OrderRoutes.pay(it, payTypes.getValue(type)) }
                    mapOf("outTradeNo" to tradeNo)
                }
                else -> throw ShopError("5000", "不支持的支付方式")
            }
        }
    }

    private fun trades(user: User) = trades.getOrPut(user.id) { HashMap() }

    /** The trade's orders; code 5000 when it is unknown or one of them is no longer waiting for payment. */
    private fun unpaid(user: User, tradeNo: String): List<OrderRoutes.Order> {
        val trade = trades(user)[tradeNo] ?: throw ShopError("5000", "订单不存在")
        if (trade.any { it.orderStatus != "1" }) throw ShopError("5000", "订单已支付或已取消")
        return trade
    }

    private fun chosen(items: List<*>): List<Chosen> = items.map {
        val item = it as Map<*, *>
        val (goods, sku) = CartRoutes.sku(item["goodsId"].toString(), item["goodsSkuId"].toString())
        val qty = item["goodsQty"].toString().toDoubleOrNull()?.toInt() ?: 0
        if (qty < 1 || qty > sku["stock"].asInt) throw ShopError("5000", "库存不足")
        Chosen(goods, sku, qty, item["cartId"]?.toString())
    }.ifEmpty { throw ShopError("5000", "请选择商品") }

    /** An order's freight to [address] (none without one): the goods detail's freight to its city. */
    private fun freight(address: Map<String, Any?>?) = address?.let { BigDecimal(DetailRoutes.freightTo(it["city"].toString())) } ?: BigDecimal.ZERO

    private fun amount(trade: List<OrderRoutes.Order>) = trade.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.shouldMoney) }

    private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP).toPlainString()
}
