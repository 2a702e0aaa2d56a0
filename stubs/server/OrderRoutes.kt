// Stand-in of the shop's server: the member's orders (added by the confirm-order submit), their receipt, logistics and after-sale requests.
package server

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date

object OrderRoutes : Routes {
    /** A goods line as the app reads it (ComShopItemGoods); paymentAmount is the unit price paid. */
    class Line(
        val goodsId: String, val goodsName: String, val goodsHeadImg: String, val goodsParams: String,
        val goodsPrice: String, val goodsQty: String
    ) {
        var id = ""
        val paymentAmount = goodsPrice
        /** "1" while an after-sale request may be made for the line. */
        var returnStatus = "1"
    }

    class Address(val provinceName: String, val cityName: String, val areaName: String, val townName: String?, val street: String)

    /**
     * An order as the app reads it. orderStatus: 1 unpaid, 2 paid, 3 shipped, 4 received, 6 cancelled,
     * 8 in after-sale; amounts are yuan with two decimals.
     */
    class Order(val orderDetailExps: List<Line>, val orderAddress: Address, val logisticsFee: String = "0.00", val reduceMoney: String = "0.00") {
        var id = ""
        var orderCode = ""
        var orderStatus = "1"
        val sumAmount = money(orderDetailExps.sumOf { it.goodsPrice.toDouble() * it.goodsQty.toInt() })
        val shouldMoney = money(sumAmount.toDouble() + logisticsFee.toDouble() - reduceMoney.toDouble())
        var paymentAmount = "0.00"
        var payTypeName: String? = null
        var createTime = ""
        var payTime: String? = null
        var logisticsTime: String? = null
        var finishTime: String? = null
        /** Seconds left to pay, set when the order is read. */
        var remainTime: String? = null
        var cancelReason: String? = null
        var logisticsName = ""
        @Transient var logisticsNumber = ""
        @Transient var traces = ArrayList<Map<String, String>>()
        @Transient var created = 0L
    }

    /** An after-sale request of one goods line: id is the line, returnId the request. handlingWay 4 refund only, 1 return. */
    class Refund(val returnId: String, val id: String, line: Line, val handlingWay: String, val paymentAmount: String, val reason: String, val imgUrl: String) {
        val returnsNo = "TH$returnId"
        val goodsName = line.goodsName
        val goodsHeadImg = line.goodsHeadImg
        val goodsParams = line.goodsParams
        val qty = line.goodsQty
        var returnsStatus = "1"
        @Transient val logs = ArrayList<Map<String, String>>()
    }

    /** Minutes an unpaid order waits for payment. */
    private const val PAY_MINUTES = 30

    private val orders get() = ShopServer.kept("orders") { HashMap<String, MutableList<Order>>() }
    private val refunds get() = ShopServer.kept("refunds") { HashMap<String, MutableList<Refund>>() }
    private val seq get() = ShopServer.kept("orderSeq") { intArrayOf(1000) }

    /** Adds [order] to [user]'s orders as unpaid, numbering it and its lines; answers it. */
    @Synchronized
    fun add(user: User, order: Order): Order {
        val n = ++seq[0]
        order.id = n.toString()
        order.created = System.currentTimeMillis()
        order.createTime = now()
        order.orderCode = "SO" + SimpleDateFormat("yyyyMMdd").format(Date(order.created)) + n
        order.orderDetailExps.forEachIndexed { i, line -> line.id = "$n-${i + 1}" }
        orders.getOrPut(user.id) { ArrayList() }.add(0, order)
        return order
    }

    /** The payment of [order] went through (the payment paths call it). */
    fun pay(order: Order, payTypeName: String) {
        order.orderStatus = "2"
        order.paymentAmount = order.shouldMoney
        order.payTypeName = payTypeName
        order.payTime = now()
    }

    /** The merchant ships [order] (no app path: the shop's back office). */
    fun ship(order: Order, company: String, number: String) {
        order.orderStatus = "3"
        order.logisticsName = company
        order.logisticsNumber = number
        order.logisticsTime = now()
        order.traces.add(0, mapOf("time" to order.logisticsTime!!, "status" to "【$company】商家已发货，运单号 $number"))
    }

    override fun register() {
        ShopServer.route("/order/mall/orders/getUserOrders") { req ->
            val search = req.str("search")
            val found = mine(req).filter { order ->
                (req.str("status").isEmpty() || order.orderStatus == req.str("status")) &&
                    (order.orderCode.contains(search) || order.orderDetailExps.any { it.goodsName.contains(search) })
            }
            mapOf("list" to req.page(found))
        }
        ShopServer.route("/order/mall/orders/getUserOrderDetail") { req ->
            order(req, req.str("id")).apply {
                val left = PAY_MINUTES * 60 - (System.currentTimeMillis() - created) / 1000
                remainTime = if (orderStatus == "1") left.coerceAtLeast(0).toString() else null
            }
        }
        ShopServer.route("/order/mall/orders/setOrderCancel") { req ->
            val order = order(req, req.str("orderId"))
            if (req.str("reason").isEmpty()) throw ShopError("5000", "请选择取消订单的原因")
            if (order.orderStatus != "1") throw ShopError("5000", "订单状态已变更")
            order.orderStatus = "6"
            order.cancelReason = req.str("reason")
            null
        }
        ShopServer.route("/order/mall/orders/setConfirmOrder") { req ->
            val order = order(req, req.str("orderId"))
            if (order.orderStatus != "3") throw ShopError("5000", "订单尚未发货")
            order.orderStatus = "4"
            order.finishTime = now()
            null
        }
        ShopServer.route("/order/mall/orders/delOrderById") { req ->
            val order = order(req, req.str("orderId"))
            if (order.orderStatus !in listOf("0", "4", "5", "6")) throw ShopError("5000", "该订单不能删除")
            mine(req).remove(order)
            null
        }
        ShopServer.route("/order/search/logistics/getLogisticsList") { req ->
            val order = order(req, req.str("search"))
            val trace = if (order.logisticsNumber.isEmpty()) mapOf("status" to "205", "msg" to "暂无物流信息")
            else mapOf("status" to "0", "msg" to "ok", "result" to mapOf("number" to order.logisticsNumber, "list" to order.traces))
            mapOf("orderCode" to order.orderCode, "logisticsName" to order.logisticsName, "json" to Gson().toJson(trace))
        }
        ShopServer.route("/order/mall/return/execRefundRequest") { req -> refund(req) }
        ShopServer.route("/order/mall/return/refundList") { req -> mapOf("list" to req.page(myRefunds(req))) }
        ShopServer.route("/order/mall/return/getUserRefundInfo") { req ->
            myRefunds(req).find { it.id == req.str("id") } ?: throw ShopError("5000", "售后单不存在")
        }
        ShopServer.route("/order/mall/return/getRefundsLogList") { req -> request(req, req.str("id")).logs }
        ShopServer.route("/order/mall/return/deleteRefund") { req ->
            myRefunds(req).remove(request(req, req.str("id")))
            null
        }
    }

    /** A request for the lines of orderDetailIdList: a reason and an amount up to what the line cost are needed. */
    private fun refund(req: Req): Any? {
        val order = order(req, req.str("orderId"))
        if (req.str("reason").isEmpty()) throw ShopError("5000", "请选择退款原因")
        if (order.orderStatus !in listOf("2", "3", "4", "5", "8")) throw ShopError("5000", "该订单不能申请售后")
        val amount = req.str("refundAmount").toDoubleOrNull() ?: 0.0
        (req.body["orderDetailIdList"] as? List<*>).orEmpty().forEach { item ->
            val lineId = (item as Map<*, *>)["orderDetailId"].toString()
            val line = order.orderDetailExps.find { it.id == lineId } ?: throw ShopError("5000", "商品不存在")
            if (line.returnStatus != "1") throw ShopError("5000", "该商品已申请售后")
            if (amount <= 0 || amount > line.goodsPrice.toDouble() * line.goodsQty.toInt() + 0.001) throw ShopError("5000", "退款金额有误")
            val n = ++seq[0]
            val way = if (req.str("type") == "2") "1" else "4"
            Refund(n.toString(), line.id, line, way, money(amount), req.str("reason"), req.str("imgUrl")).apply {
                logs.add(mapOf("title" to "买家发起了${if (way == "1") "退货退款" else "仅退款"}申请",
                    "content" to "退款金额：¥$paymentAmount ${req.str("remark")}".trim(), "createTime" to now()))
                myRefunds(req).add(0, this)
            }
            line.returnStatus = "2"
            order.orderStatus = "8"
        }
        return null
    }

    /** The user's orders, newest first. */
    fun orders(user: User): MutableList<Order> = orders.getOrPut(user.id) { ArrayList() }

    private fun mine(req: Req) = orders(req.user)

    private fun myRefunds(req: Req) = refunds.getOrPut(req.user.id) { ArrayList() }

    private fun order(req: Req, id: String) = mine(req).find { it.id == id } ?: throw ShopError("5000", "订单不存在")

    private fun request(req: Req, returnId: String) = myRefunds(req).find { it.returnId == returnId } ?: throw ShopError("5000", "售后单不存在")

    private fun money(value: Double) = String.format("%.2f", value)

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
}
