/*
 * Drives the order confirm and pay screens against the test ShopServer, acting for its first
 * seeded user. Helpers seed that user's addresses and cart, open each screen through its ARouter
 * path as the app does, and wait for the screen's loads. submitted() chains them so each pay test
 * starts from a submitted order of 227.70. Tests then read back server state (orders, cart,
 * wallet) and the navigations Navigations.record() collects. Calls must come in order: sign in,
 * submit, optionally set the pay password, then open the pay screen.
 */
package com.prirovex.pay

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.prirovex.Navigations
import com.prirovex.ShopTest
import com.prirovex.bean.EventMessage
import com.prirovex.carmodule.R
import com.prirovex.carmodule.bean.PayTypeBean
import com.prirovex.carmodule.view.CarConfirmOrderActivity
import com.prirovex.carmodule.view.OrderPayActivity
import com.prirovex.mymodule.view.MyAddressMangeActivity
import com.prirovex.tap
import com.prirovex.tapView
import com.tencent.mmkv.MMKV
import java.math.BigDecimal
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.AddressRoutes
import server.CartRoutes
import server.OrderRoutes
import server.ShopServer

/** Confirming the checked cart lines or a bought SKU, and paying the order, signed in. */
class OrderPayTest : ShopTest() {
    /**
     * Every address, cart line, order, wallet and pay password used here belongs to this user.
     */
    private val user get() = ShopServer.users[0]

    /**
     * Appends one address map to the user's stored list; default is "1" for the default address
     * and "0" otherwise. The city argument changes the freight the confirm screen settles to: 8.00
     * with the default city, free with "3701".
     */
    private fun address(id: String, street: String, default: String, city: String = "3301") = AddressRoutes.addresses(user).add(
        mutableMapOf(
            "id" to id, "realname" to "张三", "telphone" to "13912345678", "provinceName" to "浙江省", "city" to city,
            "cityName" to "杭州市", "areaName" to "西湖区", "street" to street, "remarkType" to "1", "defaultAddress" to default,
        )
    )

    /** The confirm screen opened as the cart's settle button opens it, with [lines] (cart id, goods, SKU, quantity). */
    private fun confirm(vararg lines: List<String>): CarConfirmOrderActivity {
        // Each line becomes one JSON object of the confirmOrderParam the confirm screen parses;
        // the tests pass an empty cart id for a SKU bought outside the cart.
        val goods = lines.map { mapOf("cartId" to it[0], "goodsId" to it[1], "goodsSkuId" to it[2], "goodsQty" to it[3]) }
        ARouter.getInstance().build("/car/confirmOrder").withString("confirmOrderParam", Gson().toJson(goods))
            .navigation(RuntimeEnvironment.getApplication())
        return started(CarConfirmOrderActivity::class.java)
    }

    private fun pay(param: String, isConfirmOrder: Boolean): OrderPayActivity {
        ARouter.getInstance().build("/car/pay").withBoolean("isConfirmOrder", isConfirmOrder).withString("param", param)
            .navigation(RuntimeEnvironment.getApplication())
        // Returns only once the pay type list holds all four entries, so callers can tap any index
        // straight away.
        return started(OrderPayActivity::class.java).also { screen -> waitUntil { types(screen)?.itemCount == 4 } }
    }

    /** The pay types, once loaded (the loading page stands in for them meanwhile). */
    private fun types(screen: Activity) = screen.findViewById<RecyclerView>(R.id.rvOrderPayType)?.adapter as BaseQuickAdapter<*, *>?

    private fun Activity.text(id: Int) = window.decorView.findViewById<TextView>(id)?.text?.toString()

    /**
     * Looks the view up through the decor view, which also reaches views the screen's pops add,
     * such as the pay password field.
     */
    private fun Activity.tapView(id: Int) = window.decorView.findViewById<View>(id).tapView()

    /** An order of goods 1 (2 x 89.90) and 2 (39.90) submitted from the confirm screen: 227.70 with the freight to 杭州. */
    private fun submitted(): String {
        address("a1", "文三路 1 号", "1")
        val screen = confirm(listOf("c1", "1", "1-1", "2"), listOf("c2", "2", "2-1", "1"))
        // Waits for the settled total before submitting: 2 × 89.90 + 39.90 = 219.70 for the goods,
        // plus 8.00 freight, gives 227.70.
        waitUntil { screen.text(R.id.mtConfirmOrderShouldPay) == "¥227.70" }
        screen.tapView(R.id.tvConfirmOrderSubmit)
        // Returns the param the confirm screen hands the pay screen; the cash test passes it back
        // to pay() as the trade number.
        return started(OrderPayActivity::class.java).intent.getStringExtra("param")!!
    }

    @Test
    fun theCheckedLinesAreSettledAndSubmittedAsAnUnpaidOrderThatOpensThePayScreen() {
        signIn()
        address("a1", "文三路 1 号", "1")
        // c3 is in the cart but not among the settled lines, so it is the only line left once the
        // order takes c1 and c2.
        CartRoutes.cart(user).addAll(listOf(CartRoutes.Line("c1", "1", "1-1", 2), CartRoutes.Line("c2", "2", "2-1", 1), CartRoutes.Line("c3", "9", "9-1", 1)))
        val screen = confirm(listOf("c1", "1", "1-1", "2"), listOf("c2", "2", "2-1", "1"))
        waitUntil { screen.text(R.id.mtConfirmOrderShouldPay) == "¥227.70" }
        // The region text keeps a trailing space after the area name.
        assertEquals("浙江省 杭州市 西湖区 ", screen.text(R.id.tvConfirmOrderAdrRegion))
        // The phone is shown masked: the middle four digits of 13912345678 become ****.
        assertEquals("139****5678", screen.text(R.id.tvConfirmOrderAdrPhone))
        // remarkType "1" of the seeded address is shown as the 家 tag.
        assertEquals("家", screen.text(R.id.tvConfirmOrderAdrTag))
        assertEquals("¥219.70", screen.text(R.id.mtConfirmOrderSumAmount))
        assertEquals("¥8.00", screen.text(R.id.mtConfirmOrderFreight))
        assertEquals("共2件 小计：", screen.text(R.id.tvConfirmOrderSubtotalLabel))
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvConfirmOrder).adapter!!.itemCount)
        // The invoice and 微贝 pops open over the screen.
        screen.tapView(R.id.tvConfirmOrderInvoice)
        assertEquals("普通发票", screen.text(R.id.tvNorInvoice))
        screen.tapView(R.id.imagePopCancel)
        screen.tapView(R.id.mtConfirmOrderWb)
        screen.tapView(R.id.ivUseWbCancel)
        screen.window.decorView.findViewById<EditText>(R.id.etConfirmOrderRemark).setText("工作日送")

        screen.tapView(R.id.tvConfirmOrderSubmit)
        val pay = started(OrderPayActivity::class.java)
        assertTrue(pay.intent.getBooleanExtra("isConfirmOrder", false))
        // Submitting finishes the confirm screen as it opens the pay screen.
        assertTrue(screen.isFinishing)
        val order = OrderRoutes.orders(user).single()
        assertEquals("227.70", order.shouldMoney)
        assertEquals("文三路 1 号", order.orderAddress.street)
        assertEquals("1", order.orderStatus)
        // Only the settled cart ids leave the cart; c3 stays.
        assertEquals(listOf("c3"), CartRoutes.cart(user).map { it.id })
        // The pay screen shows the trade's amount.
        waitUntil { types(pay)?.itemCount == 4 }
        assertEquals("¥227.70", pay.text(R.id.mtOrderPayAmount))
    }

    @Test
    fun withoutAnAddressTheNoAddressPopLeadsToAddingOneAndTheScreenSettlesAgain() {
        signIn()
        // seen collects the navigations made from here on; last() is the one the latest tap
        // opened.
        val seen = Navigations.record()
        val screen = confirm(listOf("", "5", "5-1", "1"))
        waitUntil { screen.window.decorView.findViewById<View>(R.id.tvConfirmOrderAddressSet) != null }
        // Nothing can be submitted before a settlement with an address.
        screen.tapView(R.id.tvConfirmOrderSubmit)
        screen.tapView(R.id.tvConfirmOrderAddressSet)
        assertEquals("/user/addressAdd", seen.last().path)
        // The default of true means a missing extra fails too; the extra must be present and
        // false.
        assertFalse(seen.last().extras.getBoolean("isManageJump", true))
        // The add-address screen saves one and tells the others.
        address("a1", "经十路 1 号", "1", "3701")
        // Posting the AddressEvent makes the confirm screen settle again, now finding the new
        // default address.
        EventBus.getDefault().post(EventMessage.AddressEvent(false))
        waitUntil { screen.text(R.id.tvConfirmOrderAdrStreet) == "经十路 1 号" }
        // The "3701" city settles to free freight, where the default city costs 8.00.
        assertEquals("免运费", screen.text(R.id.mtConfirmOrderFreight))
        // Neither the early submit nor the new settlement created an order.
        assertTrue(OrderRoutes.orders(user).isEmpty())
    }

    @Test
    fun anAddressPickedOnTheAddressScreenIsTheOneSubmittedAndTheNewAddressNoticeShowsOnce() {
        signIn()
        address("a1", "文三路 1 号", "1")
        address("a2", "学院路 2 号", "0")
        // A stored "setAddress" makes the confirm screen show the new-address notice; cancelling
        // it stores "", so it does not show again.
        MMKV.defaultMMKV().putString("CONFIRM_ORDER_ADDRESS_NOTICE", "setAddress")
        val seen = Navigations.record()
        val screen = confirm(listOf("", "5", "5-2", "1"))
        waitUntil { screen.window.decorView.findViewById<View>(R.id.tvConfirmOrderNewAddress) != null }
        screen.tapView(R.id.tvConfirmOrderAddressCancel)
        assertEquals("", MMKV.defaultMMKV().getString("CONFIRM_ORDER_ADDRESS_NOTICE", null))
        screen.tapView(R.id.clConfirmOrderAdr)
        // The flag makes the address screen hand the picked address back and close, as the next
        // steps check.
        assertTrue(seen.last().extras.getBoolean("isOrderConfirmChangeAddress"))
        // The address screen hands back the one picked there and closes.
        val addresses = started(MyAddressMangeActivity::class.java)
        val list = { addresses.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as BaseQuickAdapter<*, *>? }
        waitUntil { list()?.itemCount == 2 }
        // Row 1 is a2, the second address added and the one that is not the default.
        list()!!.tap(1)
        assertTrue(addresses.isFinishing)
        assertEquals("学院路 2 号", screen.text(R.id.tvConfirmOrderAdrStreet))
        // The default badge hides because a2 has defaultAddress "0".
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rbConfirmOrderAdrNor).visibility)
        screen.tapView(R.id.tvConfirmOrderSubmit)
        started(OrderPayActivity::class.java)
        assertEquals("学院路 2 号", OrderRoutes.orders(user).single().orderAddress.street)
        // The order total follows SKU 5-2 and the picked address.
        assertEquals("247.00", OrderRoutes.orders(user).single().shouldMoney)
    }

    @Test
    fun cashPaysWithThePayPasswordAndTheBalance() {
        signIn()
        val tradeNo = submitted()
        setPayPassword()
        val seen = Navigations.record()
        val screen = pay(tradeNo, true)
        // The order of the types fixes the indexes the tests tap: 2 is 零钱 (cash), 3 is 购物积分
        // (shopping points).
        assertEquals(listOf("微信支付", "支付宝", "零钱", "购物积分"), (0 until 4).map { (types(screen)!!.data[it] as PayTypeBean).paymentName })
        types(screen)!!.tap(2)
        screen.tapView(R.id.tvOrderPaySubmit)
        waitUntil { screen.window.decorView.findViewById<View>(R.id.etPayPwd) != null }
        screen.window.decorView.findViewById<EditText>(R.id.etPayPwd).setText("654321")
        // The wrong password only toasts; the order keeps no pay type.
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        assertNull(OrderRoutes.orders(user).single().payTypeName)
        // The password setPayPassword stored pays at once, with no further submit tap.
        screen.window.decorView.findViewById<EditText>(R.id.etPayPwd).setText("123456")
        waitUntil { screen.isFinishing }
        assertEquals("/order/complete", seen.last().path)
        assertEquals("1", seen.last().extras.getString("type"))
        assertEquals("零钱", OrderRoutes.orders(user).single().payTypeName)
        // The seeded 300.00 cash less the 227.70 order leaves 72.30.
        assertEquals(BigDecimal("72.30"), wallet()["cash"])
    }

    @Test
    fun withoutAPayPasswordItIsToBeSetAndShoppingPointsShortOfTheAmountPayNothing() {
        signIn()
        submitted()
        val seen = Navigations.record()
        // The order list's pay button names the order.
        val screen = pay(OrderRoutes.orders(user).single().id, false)
        types(screen)!!.tap(3)
        screen.tapView(R.id.tvOrderPaySubmit)
        // With no pay password stored, submitting shows a pop whose 去设置 button opens the pay
        // password screen.
        waitUntil { texts(screen, "去设置").isNotEmpty() }
        texts(screen, "去设置").single().performClick()
        assertEquals("/my/payPwd", seen.last().path)
        // Storing the password as that screen would lets the next submit ask for it.
        setPayPassword()
        screen.tapView(R.id.tvOrderPaySubmit)
        waitUntil { screen.window.decorView.findViewById<View>(R.id.etPayPwd) != null }
        screen.window.decorView.findViewById<EditText>(R.id.etPayPwd).setText("123456")
        waitUntil { ShadowToast.getTextOfLatestToast() == "购物积分不足" }
        assertNull(OrderRoutes.orders(user).single().payTypeName)
        // 50 points cannot cover 227.70, so the balance stays 50 and the order stays unpaid.
        assertEquals(BigDecimal("50"), wallet()["consumScore"])
    }

    @Test
    fun alipayAndWeChatPayStayUnpaidUnlessATestSetsAlipayPaid() {
        signIn()
        val seen = Navigations.record()
        val screen = pay(submitted(), true)
        // The type selected at first is index 0, WeChat Pay, which only toasts when no WeChat
        // client is installed.
        screen.tapView(R.id.tvOrderPaySubmit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请安装微信客户端后使用微信支付" }
        // Alipay answers not paid unless told otherwise, so the screen stays open.
        types(screen)!!.tap(1)
        screen.tapView(R.id.tvOrderPaySubmit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(screen.isFinishing)
        try {
            // Set inside try and reset in finally, so a paid answer never carries into other
            // tests, even when the wait fails.
            PayTask.setAnswerPaid(true)
            screen.tapView(R.id.tvOrderPaySubmit)
            waitUntil { screen.isFinishing }
        } finally {
            PayTask.setAnswerPaid(false)
        }
        assertEquals("/order/complete", seen.last().path)
    }

    /** A refused request leaves the pay screen on its error page instead of ending the app. */
    @Test
    fun thePayScreenShowsItsErrorPageWhenItsRequestsFail() {
        signIn()
        // Uncaught exceptions on this thread are collected instead of failing the run, so the end
        // can assert that there were none.
        val crashes = ArrayList<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // With the server stopped, every request the pay screen makes fails.
        ShopServer.stop()
        try {
            // The screen is opened straight with trade number T1, since no order can be submitted
            // while the server is down.
            ARouter.getInstance().build("/car/pay").withBoolean("isConfirmOrder", true).withString("param", "T1")
                .navigation(RuntimeEnvironment.getApplication())
            val screen = started(OrderPayActivity::class.java)
            waitUntil { screen.text(R.id.tv_no_service) == "服务异常，点击重试" }
            // An empty set of child jobs in the view model's scope means every request coroutine
            // has ended, so any late crash is already in crashes.
            waitUntil { screen.mViewModel.viewModelScope.coroutineContext[Job]!!.children.none() }
        } finally {
            // Restarted, with the handler restored, in finally, so later tests get a running
            // server and normal crash handling even if a wait fails.
            ShopServer.start()
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The seeded member's balances (50 shopping points, 300.00 cash), as the asset paths keep them. */
    private fun wallet() = ShopServer.kept("wallets") { HashMap<String, Map<String, BigDecimal>>() }.getValue(user.id)

    /** The pay password, as the pay password screen sets it. */
    private fun setPayPassword() = ShopServer.kept("payPasswords") { HashMap<String, String>() }.put(user.id, "123456")

    /**
     * findViewsWithText matches views whose text contains the word, ignoring case, so single()
     * fails if the word shows up twice.
     */
    private fun texts(screen: Activity, text: String) =
        ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
