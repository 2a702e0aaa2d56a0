/*
 * Checks the member's orders end to end: list tabs and their row buttons, search by code, the
 * detail with its countdown, copy and logistics, refund requests and their list, and the result
 * page. Orders are added straight to OrderRoutes for users[0]; OrderRoutes.pay and ship move them
 * to later states. Screens are opened by ARouter path with open, and shown waits out the loading
 * page before a view is read. Assertions check both the screens and the order and refund records
 * the server holds afterwards.
 */
package com.prirovex.ordermodule

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.Navigations
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonDeleteAdapter
import com.prirovex.ordermodule.adapter.OrderListAdapter
import com.prirovex.ordermodule.adapter.OrderRefundAdapter
import com.prirovex.ordermodule.view.OrderApplyRefundActivity
import com.prirovex.ordermodule.view.OrderDetailActivity
import com.prirovex.ordermodule.view.OrderFinishActivity
import com.prirovex.ordermodule.view.OrderListActivity
import com.prirovex.ordermodule.view.OrderLogisticsActivity
import com.prirovex.ordermodule.view.OrderRefundActivity
import com.prirovex.ordermodule.view.OrderRefundDetailActivity
import com.prirovex.ordermodule.view.OrderRefundHistoryActivity
import com.prirovex.ordermodule.view.OrderSearchActivity
import com.prirovex.tapChild
import com.prirovex.tapView
import com.prirovex.viewmodlue.bean.ComShopItemGoods
import java.io.File
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.OrderRoutes
import server.ShopServer

/** The member's orders, their detail and logistics, after-sale requests and the result page. */
class OrderTest : ShopTest() {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** An unpaid order of two bags of nuts, as the confirm-order submit adds it. */
    private fun newOrder(): OrderRoutes.Order = OrderRoutes.add(ShopServer.users[0], OrderRoutes.Order(
        listOf(OrderRoutes.Line("1", "每日坚果混合装", "/img/goods/1.png", "{\"规格\":\"750g 30袋\"}", "89.90", "2")),
        OrderRoutes.Address("浙江省", "杭州市", "西湖区", null, "文三路 90 号"), logisticsFee = "6.00"))

    /**
     * Reads the refunds the server keeps per member id; orEmpty gives an empty list when users[0]
     * has none.
     */
    private fun refunds(): List<OrderRoutes.Refund> =
        ShopServer.kept("refunds") { HashMap<String, MutableList<OrderRoutes.Refund>>() }[ShopServer.users[0].id].orEmpty()

    /**
     * Each extra is added as a string before navigating with the application as context.
     */
    private inline fun <reified T : Activity> open(path: String, vararg extras: Pair<String, String>): T {
        ARouter.getInstance().build(path).apply { extras.forEach { withString(it.first, it.second) } }.navigation(app)
        return started(T::class.java)
    }

    /** The view [id] of the screen once its content is shown (a loading page stands in for it meanwhile). */
    private fun <V : View> Activity.shown(id: Int): V {
        waitUntil { findViewById<V>(id) != null }
        return findViewById(id)
    }

    private fun Activity.text(id: Int) = shown<TextView>(id).text.toString()

    /** The bottom button [label] of row [position] of [list]. */
    private fun rowButton(list: RecyclerView, position: Int, label: String): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val buttons = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<LinearLayout>(R.id.layoutOrderBtn)
        return (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text == label }
    }

    /** Chooses [option] in the open reason pop of [screen] and confirms it. */
    private fun choose(screen: Activity, option: String) {
        // The reason pop lives in the screen's own window, so it is found from the decor view.
        val pop = screen.window.decorView.findViewById<ViewGroup>(R.id.rgPopReasons)
        (0 until pop.childCount).map { pop.getChildAt(it) as RadioButton }.first { it.text == option }.isChecked = true
        screen.window.decorView.findViewById<View>(R.id.tvPopConfirm).tapView()
    }

    /**
     * A temporary file holding three bytes; only its path is handed to the form.
     */
    private fun photo() = File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    /** The refund form for the first line of [order], as the detail opens it for a paid order. */
    private fun refundForm(order: OrderRoutes.Order): OrderApplyRefundActivity {
        // Only the first order line is sent, with its id, name, price and quantity.
        val line = order.orderDetailExps[0]
        val goods = ComShopItemGoods().apply { id = line.id; goodsName = line.goodsName; paymentAmount = line.goodsPrice; goodsQty = line.goodsQty }
        // orderApplyType "1" is the type the detail uses for a paid order's refund.
        val intent = Intent(app, OrderApplyRefundActivity::class.java).putExtra("orderApplyType", "1")
            .putExtra("orderId", order.id).putExtra("comShopItemGoods", goods)
        return Robolectric.buildActivity(OrderApplyRefundActivity::class.java, intent).setup().get()
    }

    @Test
    fun listTabsCancelWithReasonPayConfirmAndDelete() {
        signIn()
        val unpaid = newOrder()
        // Paid and shipped, so this order waits for receipt.
        val shipped = newOrder().also { OrderRoutes.pay(it, "微信支付"); OrderRoutes.ship(it, "顺丰速运", "SF1001") }
        val navigations = Navigations.record()
        val screen = open<OrderListActivity>("/order/main")
        val list = screen.shown<RecyclerView>(R.id.recyclerView)
        val rows = list.adapter as OrderListAdapter
        // The first tab shows both orders once the list has loaded.
        waitUntil { rows.data.size == 2 }
        val tabs = screen.shown<MagicIndicator>(R.id.magicIndicator).navigator.titleContainer

        // Tab 1 narrows the list to the unpaid order.
        tabs.getChildAt(1).performClick()
        waitUntil { rows.data.map { it.id } == listOf(unpaid.id) }
        rowButton(list, 0, "去支付").tapView()
        // 去支付 routes to /car/pay with the order id as param.
        assertEquals("/car/pay" to unpaid.id, navigations.last().run { path to extras.getString("param") })
        rowButton(list, 0, "取消订单").tapView()
        choose(screen, "不想要了")
        // Cancelling with 不想要了 sets status 6, and the screen then routes to the result page.
        waitUntil { unpaid.orderStatus == "6" && navigations.last().path == "/order/complete" }
        // The server stores reason code 4 for 不想要了, and the result page gets type 2.
        assertEquals("4" to "2", unpaid.cancelReason to navigations.last().extras.getString("type"))

        // Tab 3 narrows the list to the shipped order.
        tabs.getChildAt(3).performClick()
        waitUntil { rows.data.map { it.id } == listOf(shipped.id) }
        rowButton(list, 0, "确认收货").tapView()
        // Confirming receipt sets status 4 and opens the result page with type 3.
        waitUntil { shipped.orderStatus == "4" && navigations.last().extras.getString("type") == "3" }

        tabs.getChildAt(0).performClick()
        // Back on the first tab, the received order (status 4) comes before the cancelled one
        // (status 6), so row 1 is the cancelled order.
        waitUntil { rows.data.map { it.orderStatus } == listOf("4", "6") }
        rowButton(list, 1, "删除订单").tapView()
        // 删除订单 asks for confirmation; the dialog's 确认 is found by its text in the screen's window.
        screen.window.decorView.findViewWithText("确认").tapView()
        waitUntil { rows.data.map { it.id } == listOf(shipped.id) }
    }

    @Test
    fun searchBoxFindsOrdersByCode() {
        signIn()
        // A second order is added so that the search must narrow the results to the one whose code
        // was typed.
        val wanted = newOrder().also { newOrder() }
        val screen = open<OrderListActivity>("/order/main")
        screen.shown<View>(R.id.etTopSearch).tapView()
        val search = Robolectric.buildActivity(OrderSearchActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The search action plays the keyboard's search key on the box.
        search.findViewById<EditText>(R.id.etTopSearch).apply { setText(wanted.orderCode) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = search.shown<RecyclerView>(R.id.recyclerView).adapter as OrderListAdapter
        waitUntil { rows.data.map { it.id } == listOf(wanted.id) }
    }

    @Test
    fun detailCountsDownCopiesCodeAndOpensLogistics() {
        signIn()
        val unpaid = newOrder()
        val detail = open<OrderDetailActivity>("/order/detail", "orderId" to unpaid.id)
        waitUntil { detail.text(R.id.statusTitle) == "等待付款" }
        // The countdown for an unpaid order shows 00 hours here, since the order is new.
        assertTrue(detail.text(R.id.statusDesc).startsWith("剩余时间: 00:"))
        assertEquals("浙江省杭州市西湖区文三路 90 号", detail.text(R.id.addressText))
        assertEquals("应付: " to "¥185.80", detail.text(R.id.tvOrderDetailSPriceKey) to detail.text(R.id.tvOrderDetailSPrice))
        detail.shown<View>(R.id.rbCopy).performClick()
        // The copy button puts the order code on the system clipboard.
        assertEquals(unpaid.orderCode, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        val shipped = newOrder().also { OrderRoutes.pay(it, "微信支付"); OrderRoutes.ship(it, "顺丰速运", "SF1001") }
        val shippedDetail = open<OrderDetailActivity>("/order/detail", "orderId" to shipped.id)
        waitUntil { shippedDetail.text(R.id.statusTitle) == "卖家已发货" }
        assertEquals("微信支付", shippedDetail.text(R.id.tvOrderDetailPayType))
        val buttons = shippedDetail.shown<LinearLayout>(R.id.layoutOrderBtn)
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text == "查看物流" }.tapView()
        val logistics = started(OrderLogisticsActivity::class.java)
        waitUntil { logistics.text(R.id.tvLogisticsNumber) == "SF1001" }
        assertEquals("顺丰速运", logistics.text(R.id.tvLogisticsName))
        // The shipment's number and carrier appear, along with one trace entry.
        assertEquals(1, logistics.shown<RecyclerView>(R.id.rvLogistics).adapter!!.itemCount)
    }

    @Test
    fun refundIsAppliedWithPhotoThenListedDetailedAndDeleted() {
        signIn()
        val paid = newOrder().also { OrderRoutes.pay(it, "微信支付") }
        val detail = open<OrderDetailActivity>("/order/detail", "orderId" to paid.id)
        val goods = detail.shown<RecyclerView>(R.id.orderRecycler)
        waitUntil { goods.findViewHolderForAdapterPosition(0) != null }
        // The after-sale button of the first goods row starts the refund form, which is built from
        // that intent.
        goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rbOrderAfter).tapView()
        val form = shadowOf(detail).nextStartedActivity.let { Robolectric.buildActivity(OrderApplyRefundActivity::class.java, it).setup().get() }
        form.findViewById<View>(R.id.tvSelectReason).tapView()
        choose(form, "缺货")
        // The goods' state has its own row and keeps the reason.
        form.findViewById<View>(R.id.tvSelectMethod).tapView()
        choose(form, "未收到货")
        // Each row keeps its own choice: reason 缺货 and goods state 未收到货.
        assertEquals("缺货" to "未收到货", form.text(R.id.tvSelectReason) to form.text(R.id.tvSelectMethod))
        (form.findViewById<RecyclerView>(R.id.recyclerView).adapter as CommonDeleteAdapter).setList(mutableListOf(photo(), photo(), ""))
        // Submitting uploads each photo and then sends a single refund request; the form finishes
        // after the request.
        form.findViewById<View>(R.id.btnSubmit).tapView()
        waitUntil { form.isFinishing }
        // Each photo is uploaded, and the one request names every URL.
        assertEquals(listOf("14", "4", "179.80", "/file/view?id=1|/file/view?id=2"),
            refunds().single().run { listOf(reason, handlingWay, paymentAmount, imgUrl.split("|").sorted().joinToString("|")) })

        val navigations = Navigations.record()
        val screen = open<OrderRefundActivity>("/order/refund")
        val rows = screen.shown<RecyclerView>(R.id.rvOrderRefund).adapter as OrderRefundAdapter
        // The refund list is loaded once its first row shows 正在审核中.
        waitUntil { rows.data.firstOrNull()?.textType == "正在审核中" }
        rows.tapChild(0, R.id.rbOrderRefundDetail)
        assertEquals("/order/refundDetail", navigations.last().path)
        val refund = started(OrderRefundDetailActivity::class.java)
        waitUntil { refund.text(R.id.reasonView) == "缺货" }
        // The quantity shows as 2件, taken from the line's two bags.
        assertEquals(listOf("退款", "2件", "正在审核中"), listOf(R.id.handlingWayView, R.id.qtyView, R.id.progressView).map { refund.text(it) })
        refund.shown<View>(R.id.historyRow).tapView()
        val history = shadowOf(refund).nextStartedActivity.let { Robolectric.buildActivity(OrderRefundHistoryActivity::class.java, it).setup().get() }
        // The history screen is built from the intent the detail started, and holds one entry.
        waitUntil { history.shown<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }

        // Deleting from the refund list, which is still live, empties the server's refunds.
        rows.tapChild(0, R.id.rbOrderRefundDelete)
        waitUntil { refunds().isEmpty() }
    }

    @Test
    fun refundWithoutReasonOrAmountIsNotSent() {
        signIn()
        val form = refundForm(newOrder().also { OrderRoutes.pay(it, "微信支付") })
        // Taken before submitting, so that an equal value afterwards shows no request was sent.
        val sent = ShopServer.requests
        form.findViewById<View>(R.id.btnSubmit).tapView()
        assertEquals(sent, ShopServer.requests)
        // With no reason chosen, the form shows a dialog asking for one and sends nothing.
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && window!!.decorView.findViewWithText("请选择退款原因").isShown })
        // An amount begun with its decimal point is no amount yet.
        form.findViewById<View>(R.id.tvSelectReason).tapView()
        choose(form, "缺货")
        // The amount "." holds only the decimal point, which the form counts as no amount.
        form.findViewById<TextView>(R.id.etOrderRefundMoney).text = "."
        form.findViewById<View>(R.id.btnSubmit).tapView()
        assertEquals(sent, ShopServer.requests)
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && window!!.decorView.findViewWithText("请输入退款金额").isShown })
        // Neither submit added a refund.
        assertTrue(refunds().isEmpty())
    }

    @Test
    fun resultPageShowsReceiptAndLeadsToOrders() {
        signIn()
        val navigations = Navigations.record()
        // Type 3 is the received-order result, titled 交易成功.
        val page = open<OrderFinishActivity>("/order/complete", "type" to "3")
        assertEquals("交易成功", page.text(R.id.tvTitle))
        val recommended = page.shown<FrameLayout>(R.id.fgRecommend).findViewById<RecyclerView>(R.id.recyclerView)
        // The recommended goods fill in after their request answers.
        waitUntil { (recommended.adapter?.itemCount ?: 0) > 0 }
        page.findViewById<View>(R.id.btnViewOrder).tapView()
        // Viewing orders routes to /order/main with an empty orderType and finishes the result
        // page.
        assertEquals("/order/main" to "", navigations.last().run { path to extras.getString("orderType") })
        assertTrue(page.isFinishing)
    }

    /**
     * findViewsWithText also matches text that merely contains the label, ignoring case, so first
     * picks the view whose text is exactly the label; every found view must be a TextView.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text == text }
    }
}
