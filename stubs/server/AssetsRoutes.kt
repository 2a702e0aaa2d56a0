// Stand-in of the shop's server: the member's assets (balances per user and their records, VB to cash, VB transfers, withdrawals, payment accounts, 通宝 and 银通宝, gold goods and orders) and the pay password that guards them.
package server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object AssetsRoutes : Routes {
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val kinds = listOf("cash", "preCash", "frozenCash", "vb", "preVb", "score", "consumScore", "creditValue", "cumulativeCredit", "tb", "jtb", "ytb")
    private val names = mapOf("cash" to "零钱", "frozenCash" to "冻结金额", "vb" to "VB", "tb" to "通宝", "jtb" to "金通宝", "ytb" to "银通宝", "consumScore" to "购物积分")

    /** The records' busType of each balance that changes (通宝 records are busType 20 with a tbType). */
    private val busTypes = mapOf("cash" to "1", "vb" to "2", "frozenCash" to "6", "tb" to "20", "jtb" to "20", "ytb" to "20", "consumScore" to "11")
    private val tbTypes = mapOf("tb" to "1", "jtb" to "2", "ytb" to "3")
    private var payAccountIds = 0

    /** A change of a balance: type "1" a gain, "0" a spending; a withdrawal record (busType 9) names its withdrawal. */
    class Record(val userId: String, val busType: String, val name: String, val type: String, val amount: String,
                 val at: LocalDateTime, val tbType: String = "", val withdrawalId: String = "")

    class Withdrawal(val id: String, val userId: String, val amount: BigDecimal, val fee: BigDecimal, val method: String, val at: LocalDateTime)

    class PayAccount(val payAccountId: String, var type: String = "", var realName: String = "", var account: String = "",
                     var openAccount: String = "", var openAddress: String = "")

    /** A gold order: state 0 to confirm, 1 to ship, 2 shipped, 3 received, 10 cancelled. */
    class GoldOrder(val id: String, val userId: String, val gold: JsonObject, val count: Int, var state: Int, val address: String,
                    val mobile: String, val userName: String, val expressCompany: String = "", val expressOrder: String = "")

    private val records get() = ShopServer.kept("assetRecords") {
        ShopServer.catalogue.getAsJsonArray("assetRecords").map { it.asJsonObject }.mapTo(ArrayList()) {
            Record(it["userId"].asString, it["busType"].asString, it["sourceName"].asString, it["type"].asString,
                it["changeAmount"].asString, LocalDateTime.now().minusDays(it["daysAgo"].asLong), it["tbType"]?.asString ?: "")
        }
    }
    private val withdrawals get() = ShopServer.kept("withdrawals") { LinkedHashMap<String, Withdrawal>() }
    private val payPwds get() = ShopServer.kept("payPasswords") { HashMap<String, String>() }
    private val released get() = ShopServer.kept("tbReleased") { HashMap<String, LocalDate>() }
    private val orders get() = ShopServer.kept("goldOrders") {
        ShopServer.catalogue.getAsJsonArray("goldOrders").map { it.asJsonObject }.mapTo(ArrayList()) {
            GoldOrder(it["id"].asString, it["userId"].asString, gold(it["goldId"].asString), it["count"].asInt, it["state"].asInt,
                it["address"].asString, it["mobile"].asString, it["userName"].asString, it["expressCompany"].asString, it["expressOrder"].asString)
        }
    }

    /** Whether [user] has set a pay password (the member info's pwdExist). */
    fun hasPayPwd(user: User) = payPwds.containsKey(user.id)

    /** Pays [amount] from the [kind] balance ("cash" or "consumScore") with the request's pay password (an order's payment). */
    fun pay(req: Req, kind: String, amount: BigDecimal) {
        checkPayPwd(req)
        change(req.user, kind, "订单支付", -amount)
    }

    override fun register() {
        // 微贝 (wb) is the my module's account: its records' sum.
        ShopServer.route("/account/member/assert/getMemberAssertByCenter") { req ->
            val wb = MyRoutes.wbRecords.filter { it.userId == req.user.id }.sumOf { if (it.type == "1") it.amount else -it.amount }
            wallet(req.user).mapValues { (kind, v) -> show(kind, v) } + ("wb" to wb.toPlainString())
        }
        ShopServer.route("/account/member/assert/getIntegrateListByCenter") { req ->
            val from = req.str("minTime").takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it, time) }
            val to = req.str("maxTime").takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it, time) }
            val source = if (req.str("busType") != "3") records
            else MyRoutes.wbRecords.map { Record(it.userId, "3", it.sourceName, it.type, it.amount.toPlainString(), it.at) }
            val list = source.filter {
                it.userId == req.user.id && it.busType == req.str("busType") && req.str("type").let { t -> t.isEmpty() || t == it.type } &&
                    req.str("tbType").let { t -> t.isEmpty() || t == it.tbType } && (from == null || !it.at.isBefore(from)) && (to == null || !it.at.isAfter(to))
            }.sortedByDescending { it.at }
            mapOf("list" to req.page(list).map {
                val date = it.at.format(time)
                mapOf("sourceName" to it.name, "earningsName" to it.name, "pointTypeName" to it.name, "type" to it.type, "changeAmount" to it.amount,
                    "amount" to it.amount, "date" to date, "monthDate" to date.take(7), "userWithdrawalId" to it.withdrawalId)
            })
        }
        ShopServer.route("/account/member/assert/getPayPwdExist") { req -> """{"state":"${if (hasPayPwd(req.user)) "1" else "0"}"}""" }
        ShopServer.route("/account/account/setPayPassword") { req ->
            if (!Regex("\\d{6}").matches(req.str("newPassword"))) throw ShopError("5001", "支付密码为6位数字")
            payPwds[req.user.id] = req.str("newPassword")
            null
        }
        ShopServer.route("/account/member/assert/setVbToCash") { req ->
            checkPayPwd(req)
            val vb = amount(req, "vbCount")
            change(req.user, "vb", "VB转零钱", -vb)
            change(req.user, "cash", "VB转零钱", (vb * rate("vbToCash")).setScale(2, RoundingMode.DOWN))
            null
        }
        ShopServer.route("/account/member/assert/getUserVbTransferRate") { mapOf("rate" to rate("vbTransfer").toPlainString()) }
        ShopServer.route("/account/member/assert/userVBtransfer") { req ->
            checkPayPwd(req)
            val to = ShopServer.users.find { it.gbCode == req.str("gbeiid") && it.id != req.user.id } ?: throw ShopError("5001", "对方账号不存在")
            val vb = amount(req, "value")
            change(req.user, "vb", "转账给" + to.nickName, -vb)
            change(to, "vb", req.user.nickName + "转入", (vb * rate("vbTransfer")).setScale(2, RoundingMode.DOWN))
            null
        }
        ShopServer.route("/account/member/withdraw/getIsOpenWithdral") { mapOf("open" to "true") }
        ShopServer.route("/account/member/withdraw/getAppWithdrawalPageInfo") { req ->
            val fee = rate("withdrawFee")
            mapOf("allWithdralAmount" to show("cash", wallet(req.user).getValue("cash")), "withdralDaily" to rate("withdrawDaily").toPlainString(),
                "todayMax" to leftToday(req.user).toPlainString(), "chargeFeeRate" to fee.movePointRight(2).stripTrailingZeros().toPlainString() + "%",
                "chargeFeeRateValue" to fee.toPlainString(), "withdralMessage" to ShopServer.catalogue["withdrawalMessage"].asString)
        }
        ShopServer.route("/account/member/withdraw/setWithdrawDeposit") { req ->
            checkPayPwd(req)
            val value = amount(req, "value")
            if (value > leftToday(req.user)) throw ShopError("5001", "超出今日可提现金额")
            val account = payAccounts(req.user).find { it.type == req.str("withdrawalType") && it.account == req.str("num") }
                ?: throw ShopError("5001", "收款账号不存在")
            val way = ShopServer.catalogue.getAsJsonArray("payTypes").map { it.asJsonObject }.first { it["type"].asString == account.type }["name"].asString
            val withdrawal = Withdrawal("w" + (withdrawals.size + 1), req.user.id, value, (value * rate("withdrawFee")).setScale(2, RoundingMode.UP),
                "$way ${account.realName} ${account.account}", LocalDateTime.now())
            change(req.user, "cash", "申请提现", -value)
            change(req.user, "frozenCash", "申请提现", value)
            records.add(Record(req.user.id, "9", "提现", "0", show("cash", value), withdrawal.at, withdrawalId = withdrawal.id))
            withdrawals[withdrawal.id] = withdrawal
            mapOf("id" to withdrawal.id)
        }
        ShopServer.route("/account/member/withdraw/getWithdralProgress") { req ->
            val w = withdrawals[req.str("withdrawalId")]?.takeIf { it.userId == req.user.id } ?: throw ShopError("5001", "提现记录不存在")
            mapOf("amount" to show("cash", w.amount), "method" to w.method, "chargeFee" to show("cash", w.fee), "state" to "0", "list" to listOf(
                mapOf("title" to "发起提现申请", "detail" to w.at.format(time)), mapOf("title" to "平台审核中", "detail" to "预计1-3个工作日内完成审核"),
                mapOf("title" to "到账", "detail" to "")))
        }
        ShopServer.route("/account/member/payment/getPayTypeList") { mapOf("list" to ShopServer.catalogue["payTypes"]) }
        ShopServer.route("/account/member/payment/getPaymentTermList") { req -> mapOf("list" to payAccounts(req.user).sortedBy { it.type }) }
        ShopServer.route("/account/member/payment/addOrUpdatePayAccount") { req ->
            val type = req.str("type")
            if (ShopServer.catalogue.getAsJsonArray("payTypes").none { it.asJsonObject["type"].asString == type }) throw ShopError("5001", "不支持的收款方式")
            if (req.str("realName").isBlank() || req.str("account").isBlank() || (type == "3" && req.str("openAccount").isBlank())) {
                throw ShopError("5001", "请填写完整的收款信息")
            }
            val accounts = payAccounts(req.user)
            val account = if (req.str("payAccountId").isEmpty()) PayAccount("pa${++payAccountIds}").also { accounts.add(it) }
            else accounts.find { it.payAccountId == req.str("payAccountId") } ?: throw ShopError("5001", "收款账号不存在")
            account.type = type
            account.realName = req.str("realName")
            account.account = req.str("account")
            account.openAccount = req.str("openAccount")
            account.openAddress = req.str("openAddress")
            null
        }
        ShopServer.route("/account/member/payment/delPayAccount") { req ->
            if (!payAccounts(req.user).removeIf { it.payAccountId == req.str("payAccountId") }) throw ShopError("5001", "收款账号不存在")
            null
        }
        ShopServer.route("/account/member/tb/userCanReleaseTb") { req -> if (canRelease(req.user)) 1 else 0 }
        ShopServer.route("/account/member/tb/releaseUserTb") { req ->
            if (!canRelease(req.user)) throw ShopError("5001", "今日已生成")
            val n = rate("tbRelease").min(wallet(req.user).getValue("tb"))
            change(req.user, "tb", "生成银通宝", -n)
            change(req.user, "ytb", "通宝生成", n)
            released[req.user.id] = LocalDate.now()
            Notice("已生成" + n.toPlainString() + "银通宝")
        }
        ShopServer.route("/account/member/assert/userYtbTocash") { req ->
            val ytb = amount(req, "ytb")
            if (wallet(req.user).getValue("ytb") < ytb) return@route 2
            change(req.user, "ytb", "银通宝转零钱", -ytb)
            change(req.user, "cash", "银通宝转零钱", ytb * rate("ytbToCash"))
            1
        }
        ShopServer.route("/account/gold/getGoldsList") { ShopServer.catalogue["golds"] }
        ShopServer.route("/account/gold/addOrder") { req ->
            val count = req.int("count", 0)
            if (count < 1) throw ShopError("5001", "数量必须大于等于1")
            if (req.str("address").isBlank()) throw ShopError("5001", "请选择一个地址")
            orders.add(GoldOrder("go" + (orders.size + 1), req.user.id, gold(req.str("goldId")), count, 0, req.str("address"), req.str("mobile"), req.str("userName")))
            "1"
        }
        ShopServer.route("/account/gold/getGoldOrders") { req ->
            mapOf("list" to req.page(orders.filter { it.userId == req.user.id && it.state == req.int("state", 0) }.reversed()).map { o ->
                val part = { key: String -> o.gold[key].asBigDecimal }
                mapOf("id" to o.id, "imgurl" to o.gold["imgurl"].asString, "goldDescr" to o.gold["descr"].asString, "goldRemark" to o.gold["remark"].asString,
                    "jtb" to part("jtb"), "vb" to part("vb"), "cash" to part("cash"), "count" to o.count, "jtbTotal" to total(o, "jtb"),
                    "vbTotal" to total(o, "vb"), "totalCash" to total(o, "cash"), "address" to o.address, "userName" to o.userName,
                    "mobile" to o.mobile, "expressCompany" to o.expressCompany, "expressOrder" to o.expressOrder)
            })
        }
        ShopServer.route("/account/gold/confirmGoldOrder") { req ->
            val order = order(req, 0)
            val w = wallet(req.user)
            listOf("jtb", "vb", "cash").find { w.getValue(it) < total(order, it) }?.let { return@route Notice("可用" + names[it] + "不足") }
            listOf("jtb", "vb", "cash").filter { total(order, it).signum() > 0 }.forEach { change(req.user, it, "兑换" + order.gold["descr"].asString, -total(order, it)) }
            order.state = 1
            "1"
        }
        ShopServer.route("/account/gold/cancelOrder") { req ->
            order(req, 0).state = 10
            "1"
        }
        ShopServer.route("/account/gold/receiptOrder") { req ->
            order(req, 2).state = 3
            "1"
        }
    }

    private fun wallet(user: User): MutableMap<String, BigDecimal> =
        ShopServer.kept("wallets") { HashMap<String, MutableMap<String, BigDecimal>>() }.getOrPut(user.id) {
            val seed = ShopServer.catalogue.getAsJsonObject("assets")[user.id]?.asJsonObject
            kinds.associateWithTo(HashMap()) { seed?.get(it)?.asBigDecimal ?: BigDecimal.ZERO }
        }

    /** Adds [delta] to the [kind] balance of [user] (a balance never goes below zero) and records the change. */
    fun change(user: User, kind: String, name: String, delta: BigDecimal) {
        val w = wallet(user)
        if (w.getValue(kind) + delta < BigDecimal.ZERO) throw ShopError("5001", names[kind] + "不足")
        w[kind] = w.getValue(kind) + delta
        records.add(Record(user.id, busTypes.getValue(kind), name, if (delta.signum() < 0) "0" else "1", show(kind, delta.abs()),
            LocalDateTime.now(), tbTypes[kind] ?: ""))
    }

    private fun show(kind: String, v: BigDecimal): String =
        if (kind.lowercase().endsWith("cash")) v.setScale(2, RoundingMode.DOWN).toPlainString() else v.stripTrailingZeros().toPlainString()

    private fun rate(name: String): BigDecimal = ShopServer.catalogue.getAsJsonObject("rates")[name].asBigDecimal

    private fun amount(req: Req, key: String): BigDecimal =
        req.str(key).toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw ShopError("5001", "请输入正确的数量")

    private fun checkPayPwd(req: Req) {
        val pwd = payPwds[req.user.id] ?: throw ShopError("5001", "请先设置支付密码")
        if (req.str("payPassword") != pwd) throw ShopError("5001", "支付密码错误")
    }

    /** What [user] may still withdraw today. */
    private fun leftToday(user: User): BigDecimal = withdrawals.values.filter { it.userId == user.id && it.at.toLocalDate() == LocalDate.now() }
        .fold(rate("withdrawDaily")) { left, w -> left - w.amount }

    private fun payAccounts(user: User) = ShopServer.kept("payAccounts") { HashMap<String, MutableList<PayAccount>>() }.getOrPut(user.id) { ArrayList() }

    private fun canRelease(user: User) = released[user.id] != LocalDate.now() && wallet(user).getValue("tb").signum() > 0

    private fun gold(id: String): JsonObject =
        ShopServer.catalogue.getAsJsonArray("golds").map { it.asJsonObject }.find { it["id"].asString == id } ?: throw ShopError("5001", "商品不存在")

    private fun total(order: GoldOrder, part: String): BigDecimal = order.gold[part].asBigDecimal * order.count.toBigDecimal()

    /** The member's order named by the request, which must be in [state]. */
    private fun order(req: Req, state: Int): GoldOrder =
        orders.find { it.id == req.str("orderId") && it.userId == req.user.id && it.state == state } ?: throw ShopError("5001", "订单状态已变更")
}
