/*
 * Drives the chat module's my tab and the screens behind it as a signed-in member: assets,
 * records, VB to cash and transfers, withdrawal, payment accounts, Tb release and exchange, gold
 * orders, passwords and the phone number. It checks both what the screens show and the balances
 * kept on ShopServer. Screens are chained: lead() taps a view and returns the activity it started,
 * next() builds the activity another one started last, and open() builds a screen directly. Server
 * state is seeded and read through ShopServer.kept maps keyed by user id, which setPayPwd(),
 * wallet(), balance() and payAccounts() wrap.
 */
package com.ralvabex.chat.mymodule

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.bean.EventMessage
import com.prirovex.commodlue.user.UserManager
import com.prirovex.show
import com.prirovex.tap
import com.prirovex.tapView
import com.prirovex.views
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.ralvabex.chat.mymodule.adapter.MyWithdrawalDetailRvAdapter
import com.ralvabex.chat.mymodule.bean.GoldOrders
import com.ralvabex.chat.mymodule.bean.MyAssetsCenterListBean
import com.ralvabex.chat.mymodule.view.ChatMyFragment
import com.ralvabex.chat.mymodule.view.MyAssetsActivity
import com.ralvabex.chat.mymodule.view.MyAssetsDetailActivity
import com.ralvabex.chat.mymodule.view.MyAssetsInfoActivity
import com.ralvabex.chat.mymodule.view.MyGatheringInfoActivity
import com.ralvabex.chat.mymodule.view.MyGatheringWayActivity
import com.ralvabex.chat.mymodule.view.MyGatheringWayAddActivity
import com.ralvabex.chat.mymodule.view.MyLoginPwdActivity
import com.ralvabex.chat.mymodule.view.MyPayPwdActivity
import com.ralvabex.chat.mymodule.view.MyPayPwdPhoneActivity
import com.ralvabex.chat.mymodule.view.MySettingActivity
import com.ralvabex.chat.mymodule.view.MyUpdatePhoneActivity
import com.ralvabex.chat.mymodule.view.MyUpdatePhoneCodeActivity
import com.ralvabex.chat.mymodule.view.MyVbToChangeActivity
import com.ralvabex.chat.mymodule.view.MyWithdrawalActivity
import com.ralvabex.chat.mymodule.view.MyWithdrawalDetailActivity
import com.ralvabex.chat.mymodule.view.MyWithdrawalRecordActivity
import com.ralvabex.chat.mymodule.view.TbConfirmOrderActivity
import com.ralvabex.chat.mymodule.view.TbDetailActivity
import com.ralvabex.chat.mymodule.view.TbExchangeActivity
import com.ralvabex.chat.mymodule.view.TbOrderActivity
import com.ralvabex.chat.mymodule.view.TbToCashActivity
import com.ralvabex.chat.mymodule.view.VBTransferActivity
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AccountRoutes
import server.AssetsRoutes
import server.ShopServer

/** The chat "my" tab and the asset, password and phone screens, signed in, against the server stand-in. */
class ChatMyAssetsTest : ShopTest() {

    /**
     * Builds the activity straight through Robolectric with a plain intent, skipping any route or
     * launching screen.
     */
    private inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

    /** The assets screen (the my tab's row), once it shows the member's assets. */
    private fun assets() = open<MyAssetsActivity>().also { a -> waitUntil { a.text(R.id.tvAssetsWalletMoney) == "300.00" } }

    /** The withdrawal screen, reached from the wallet once the server opens withdrawals. */
    private fun withdrawal(): MyWithdrawalActivity {
        val wallet = assets().lead<MyAssetsInfoActivity>(R.id.clAssetsWallet)
        // The button's visibility follows the wallet screen's loaded state, so it is awaited
        // before the tap that leads on.
        waitUntil { wallet.findViewById<View>(R.id.btnApplyWithdrawal).visibility == View.VISIBLE }
        return wallet.lead(R.id.btnApplyWithdrawal)
    }

    /** A tap on view [id]: the screen it starts, which must be a [T]. */
    private inline fun <reified T : Activity> Activity.lead(id: Int): T {
        tap(id)
        // started() returns the activity the tap launched, and T must be its class.
        return started(T::class.java)
    }

    /** The activity [from] started last, brought up. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can still
        // take it after the wait.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** A tap on the last shown view that reads [text] (dialogs come last). */
    private fun Activity.tapText(text: String) = views(window.decorView).last { it is TextView && it.text.toString() == text && it.isShown }.tapView()

    private fun Activity.tapRow(listId: Int, position: Int) = (findViewById<RecyclerView>(listId).adapter as BaseQuickAdapter<*, *>).tap(position)

    private fun Activity.tap(id: Int) = findViewById<View>(id).tapView()

    /** The text of view [id] (null while a loading page stands in for it). */
    private fun Activity.text(id: Int): String? = window.decorView.findViewById<TextView>(id)?.text?.toString()

    private fun Activity.type(id: Int, text: String) = window.decorView.findViewById<EditText>(id).setText(text)

    @Suppress("UNCHECKED_CAST")
    private fun <T> Activity.rows(id: Int): List<T> = (findViewById<RecyclerView>(id)?.adapter as BaseQuickAdapter<T, *>?)?.data ?: emptyList()

    /** Row [position] of the list [listId], once it is laid out on screen with a size. */
    private fun Activity.shownRow(listId: Int, position: Int): View {
        // Set inside the wait lambda, so the row found on the passing poll is the one returned.
        var row: View? = null
        waitUntil {
            row = findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
            // Being shown and having a non-zero size means the row is actually laid out, not only
            // bound to a holder.
            row?.run { isShown && width > 0 && height > 0 } == true
        }
        return row!!
    }

    /** A tap on the view [viewId] of row [position] of the list [listId] on screen. */
    private fun Activity.tapInRow(listId: Int, position: Int, viewId: Int) = shownRow(listId, position).findViewById<View>(viewId).tapView()

    /** The texts of the views [viewId] in the rows of the list [listId] that are laid out on screen. */
    private fun Activity.shownTexts(listId: Int, viewId: Int): List<String> = findViewById<View>(listId)?.let(::views).orEmpty()
        .filter { it.id == viewId && it.isShown && it.height > 0 }.map { (it as TextView).text.toString() }

    /**
     * The toast text can be null before any toast shows, hence the safe call.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun setPayPwd() {
        // kept() makes the map on first use, and this stores 123456 as the first user's pay
        // password on the server.
        ShopServer.kept("payPasswords") { HashMap<String, String>() }[ShopServer.users[0].id] = "123456"
    }

    /** The balances of the user [userId] on the server. */
    private fun wallet(userId: String) = ShopServer.kept("wallets") { HashMap<String, MutableMap<String, BigDecimal>>() }.getValue(userId)

    /** The [kind] balance of the user [userId] on the server. */
    private fun balance(userId: String, kind: String): String = wallet(userId).getValue(kind).stripTrailingZeros().toPlainString()

    /** The accounts of the signed-in member on the server. */
    private fun payAccounts() = ShopServer.kept("payAccounts") { HashMap<String, MutableList<AssetsRoutes.PayAccount>>() }.getValue(ShopServer.users[0].id)

    /** The form for a new account of the payment type in row [way], opened from this accounts list's 添加. */
    private fun MyGatheringWayActivity.newAccountForm(way: Int): MyGatheringInfoActivity {
        tapText("添加")
        val ways = started(MyGatheringWayAddActivity::class.java)
        // The ways list shows two payment types, and row 1 opens the bank-card form.
        waitUntil { ways.rows<Any>(R.id.myRecyclerView).size == 2 }
        ways.tapRow(R.id.myRecyclerView, way)
        return started(MyGatheringInfoActivity::class.java)
    }

    /** Types [fields] into the account form and saves it. */
    private fun MyGatheringInfoActivity.save(vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> type(id, text) }
        tap(R.id.tvGatheringSave)
        // Saving finishes the form. Waiting on isFinishing keeps the next step from running before
        // the save is done.
        waitUntil { isFinishing }
    }

    /** Types the pay password into the pop the screen shows. */
    private fun Activity.payWith(pwd: String) {
        // The pop only appears after the confirm tap, so its field is awaited. No separate submit
        // tap follows typing in these tests.
        waitUntil { window.decorView.findViewById<View>(R.id.etPayPwd) != null }
        type(R.id.etPayPwd, pwd)
    }

    @Test
    fun myTabShowsMemberAndOpensAssets() {
        signIn()
        val fragment = ARouter.getInstance().build("/my/main").navigation(RuntimeEnvironment.getApplication()) as ChatMyFragment
        // show() hosts the fragment, and get() on its result gives the host activity, which the
        // text helpers read.
        val host = show(fragment).get()
        waitUntil { host.text(R.id.tvChatMyName) == "小禾" }
        assertEquals("Gbei ID: GB10001", host.text(R.id.tvChatMyId))
        // The member has a login password and no pay password: each flag follows its own field.
        assertTrue(UserManager.getInstance().isExistLoginPwd)
        assertFalse(UserManager.getInstance().userInfo.existPayPwd)
        val menu = host.findViewById<RecyclerView>(R.id.myRecyclerView).adapter as CommonChatAdapter
        assertEquals(listOf("每日签到", "资产", "邀请码", "帮助中心", "联系客服", "关于我们", "设置"),
            menu.data.filterIsInstance<Style3Item>().map { it.startText })
        // Position 2 counts every item in data, not only the Style3Item rows listed above, and it
        // opens the assets screen.
        menu.tap(2)
        val assets = next<MyAssetsActivity>(host)
        waitUntil { assets.text(R.id.tvAssetsWalletMoney) == "300.00" }
        // VB and Tb balances show with no decimals, and the wallet shows two.
        assertEquals("1000", assets.text(R.id.tvAssetsVbMoney))
        assertEquals("500", assets.text(R.id.idTbFont))
    }

    @Test
    fun cashRecordsOfAWeekThenIncomeOfThreeMonths() {
        signIn()
        val info = assets().lead<MyAssetsInfoActivity>(R.id.clAssetsWallet)
        assertEquals("12.50", info.text(R.id.tvAssetsInfoExpectedMoney))
        info.tap(R.id.tvAssetsInfoJl)
        val detail = next<MyAssetsDetailActivity>(info)
        // The default range gives these two records. The filter below then narrows them to income
        // over a wider range.
        waitUntil { detail.shownTexts(R.id.recyclerView, R.id.tvAssetsDetailTitle) == listOf("商品返利", "购物支付") }

        detail.tapText("筛选")
        detail.tapText("收入")
        val ranges = detail.window.decorView.findViewById<RecyclerView>(R.id.recyclerViewTrading).adapter as BaseQuickAdapter<*, *>
        ranges.tap(2) // 近三月
        // The expense record drops out, and an older income record appears from the three-month
        // range.
        waitUntil { detail.rows<MyAssetsCenterListBean>(R.id.recyclerView).map { it.sourceName } == listOf("商品返利", "年度分红") }
    }

    @Test
    fun vbToCashThenTransferToAnotherMember() {
        signIn()
        setPayPwd()
        val toCash = assets().lead<MyAssetsInfoActivity>(R.id.clAssetsVb).lead<MyVbToChangeActivity>(R.id.btnApplyWithdrawal)
        toCash.type(R.id.etInputVbMoney, "100")
        // 100 VB gives ¥7.0 here, or 0.07 per VB.
        assertEquals("实际零钱到账: ¥7.0", toCash.text(R.id.tvVbInfo))
        toCash.tap(R.id.tvVbSure)
        toCash.payWith("123456")
        // Paying leads to a fresh assets screen: the wallet is 300.00 + 7.00 = 307.00 and VB is
        // 1000 − 100 = 900.
        val assets = next<MyAssetsActivity>(toCash)
        waitUntil { assets.text(R.id.tvAssetsWalletMoney) == "307.00" }
        assertEquals("900", assets.text(R.id.tvAssetsVbMoney))

        val transfer = assets.lead<MyAssetsInfoActivity>(R.id.clAssetsVb).lead<VBTransferActivity>(R.id.btnVBtransfer)
        // Typing is repeated inside the wait until the screen shows 90.00 received for the 100 VB
        // sent.
        waitUntil { transfer.type(R.id.etInputVbMoney, "100"); transfer.text(R.id.tvVbInfo) == "实际VB到账: ¥90.00" }
        transfer.type(R.id.idgbeiid, "GB10004")
        transfer.tap(R.id.tvVbSure)
        // A wrong password is refused with a toast. Retyping the right one into the same pop then
        // goes through.
        transfer.payWith("654321")
        waitUntil { toast() == "支付密码错误" }
        transfer.type(R.id.etPayPwd, "123456")
        next<MyAssetsActivity>(transfer)
        // The sender pays the full 100 (900 − 100 = 800), and the receiver 10004 gets 90.
        assertEquals("800", balance("10001", "vb"))
        assertEquals("90", balance("10004", "vb"))
    }

    @Test
    fun withdrawToAccountThenRecordShowsProgress() {
        signIn()
        setPayPwd()
        // A single account of type "1" is seeded, so the payment-way list holds one row.
        ShopServer.kept("payAccounts") { HashMap<String, MutableList<AssetsRoutes.PayAccount>>() }[ShopServer.users[0].id] =
            arrayListOf(AssetsRoutes.PayAccount("pa1", "1", "小禾", "xiaohe@example.com"))
        val withdraw = withdrawal()
        waitUntil { withdraw.text(R.id.tvWithdrawalMoney) == "300.00" && withdraw.rows<Any>(R.id.rvPaymentWay).size == 1 }
        withdraw.tapRow(R.id.rvWithdrawalMoney, 0) // 100
        // An amount alone leaves confirm disabled; a payment way must also be picked.
        assertFalse(withdraw.findViewById<View>(R.id.tvPaymentSure).isEnabled)
        withdraw.tapRow(R.id.rvPaymentWay, 0)
        // 1% of 100 is 1, so 99.0 arrives.
        assertEquals("手续费: 1%   实际到账: ¥99.0", withdraw.text(R.id.tvWithdrawalInfo))
        withdraw.tap(R.id.tvPaymentSure)
        withdraw.payWith("123456")
        val progress = next<MyWithdrawalDetailActivity>(withdraw)
        waitUntil { progress.text(R.id.tvWithdrawalDetailWay) == "支付宝 小禾 xiaohe@example.com" }
        assertEquals("0", (progress.findViewById<RecyclerView>(R.id.recyclerView).adapter as MyWithdrawalDetailRvAdapter).state)
        // The withdrawal moves 100 from cash to frozenCash: 300 − 100 = 200 left.
        assertEquals("200", balance("10001", "cash"))
        assertEquals("100", balance("10001", "frozenCash"))

        // The withdrawal screen is still alive behind the progress page, so its record link can be
        // tapped.
        withdraw.tapText("提现记录")
        val records = started(MyWithdrawalRecordActivity::class.java)
        waitUntil { records.rows<MyAssetsCenterListBean>(R.id.recyclerView).size == 1 }
        records.tapRow(R.id.recyclerView, 0)
        // The record's detail is opened with its id as the userWithdrawalId extra.
        assertEquals("w1", shadowOf(records).nextStartedActivity.getStringExtra("userWithdrawalId"))
    }

    @Test
    fun paymentAccountsAddedEditedAndDeleted() {
        signIn()
        // Settings rows are tapped by position, and row 10 opens the payment accounts.
        open<MySettingActivity>().tapRow(R.id.myRecyclerView, 10) // 收款方式
        val list = started(MyGatheringWayActivity::class.java)
        list.newAccountForm(0).save(R.id.etGatheringName to "小禾", R.id.etGatheringAccount to "xiaohe@example.com") // 支付宝
        val bank = list.newAccountForm(1)
        assertEquals("添加银行卡", bank.text(R.id.tvGatheringType))
        bank.type(R.id.etGatheringName, "小禾")
        bank.type(R.id.etGatheringAccount, "6222020000000001")
        // Name and number are filled, but save stays disabled until a bank is given.
        assertFalse(bank.findViewById<View>(R.id.tvGatheringSave).isEnabled) // a bank card needs its bank
        bank.save(R.id.etGatheringBank to "工商银行")
        waitUntil { list.shownTexts(R.id.myRecyclerView, R.id.tvGatheringWayTitle) == listOf("支付宝", "工商银行") }
        assertEquals(listOf("xiaohe@example.com", "6222020000000001"), payAccounts().map { it.account })

        // Tapping the row opens the saved account for editing, with its bank already filled in.
        list.tapInRow(R.id.myRecyclerView, 1, R.id.llGatheringWay)
        val edit = started(MyGatheringInfoActivity::class.java)
        assertEquals("工商银行", edit.text(R.id.etGatheringBank))
        edit.save(R.id.etGatheringBank to "建设银行")
        waitUntil { list.shownTexts(R.id.myRecyclerView, R.id.tvGatheringWayTitle) == listOf("支付宝", "建设银行") }
        assertEquals("建设银行", payAccounts()[1].openAccount)

        // The row's delete view removes the account on the server and from the list.
        list.tapInRow(R.id.myRecyclerView, 0, R.id.tvGatheringDelete)
        waitUntil { list.shownTexts(R.id.myRecyclerView, R.id.tvGatheringWayTitle) == listOf("建设银行") }
        assertEquals(listOf("6222020000000001"), payAccounts().map { it.account })
    }

    @Test
    fun releaseTongbaoAfterRewardVideoThenItToCash() {
        signIn()
        val tb = assets().lead<TbDetailActivity>(R.id.idTbHome1)
        waitUntil { tb.rows<MyAssetsCenterListBean>(R.id.recyclerView).size == 1 }
        tb.tap(R.id.idBtnYtb)
        // Releasing takes 10 off the shown Tb amount (500 − 10 = 490) and adds it to ytb on the
        // server, which then reads 70.
        waitUntil { toast() == "已生成10银通宝" && tb.text(R.id.tvAssetsDetail) == "490" }
        assertEquals("70", balance("10001", "ytb"))

        val toCash = assets().lead<TbDetailActivity>(R.id.idTbHome3).lead<TbToCashActivity>(R.id.idBtnJtb) // 转零钱
        assertEquals("70", toCash.text(R.id.tvVbMoney))
        toCash.type(R.id.etInputVbMoney, "80")
        assertEquals("超出可转出数量", toCash.text(R.id.tvVbTip))
        // The screen still shows 70 available, so its own check passes while the server holds only
        // 50.
        wallet("10001")["ytb"] = BigDecimal(50) // 20 spent meanwhile: the server refuses what it no longer holds
        toCash.type(R.id.etInputVbMoney, "70")
        toCash.tap(R.id.idBtnConfirm)
        toCash.tapText("确认")
        waitUntil { toast() == "银通宝不足!" }
        toCash.type(R.id.etInputVbMoney, "50")
        toCash.tap(R.id.idBtnConfirm)
        toCash.tapText("确认")
        next<MyAssetsActivity>(toCash)
        // 50 ytb become 50 cash: 300 + 50 = 350, and ytb falls to 0.
        assertEquals("350", balance("10001", "cash"))
        assertEquals("0", balance("10001", "ytb"))
    }

    @Test
    fun exchangeGoldThenConfirmOrderAndReceiveShipped() {
        signIn()
        val golds = assets().lead<MyAssetsInfoActivity>(R.id.clAssetsVb).lead<TbExchangeActivity>(R.id.idBtnVbexchange)
        golds.tapInRow(R.id.recyclerView, 0, R.id.id_btn_exchange)
        val confirm = next<TbConfirmOrderActivity>(golds)
        // An event with no address reloads the screen; an address with no town can be chosen.
        EventBus.getDefault().post(EventMessage.AddressEvent())
        EventBus.getDefault().post(EventMessage.AddressEvent(AdrPopBeen().apply {
            realname = "小禾"; telphone = "13800000000"; provinceName = "浙江省"; cityName = "杭州市"; areaName = "西湖区"; street = "文三路1号"
        }))
        // A count too large for a number starts again from 1.
        confirm.type(R.id.idBtnCount, "99999999999")
        // The count resets to 1, and plus raises it to 2. That gives 20 jtb and 200 vb, which is
        // 10 jtb and 100 vb per item.
        assertEquals("1", confirm.text(R.id.idBtnCount))
        confirm.tap(R.id.idBtnPlus)
        waitUntil { confirm.text(R.id.idJtbSum) == "20" }
        assertEquals("200", confirm.text(R.id.idVbSum))
        confirm.tap(R.id.rbOrderConfirm)
        confirm.tapText("确认")
        val orders = next<TbOrderActivity>(confirm)
        // next() has taken the order list's intent, and null here shows confirming started nothing
        // else.
        assertNull(shadowOf(confirm).peekNextStartedActivity())
        // signum() > 0 shows the member's jtb balance has loaded, alongside the order rows.
        waitUntil { orders.userJtb.signum() > 0 && orders.rows<GoldOrders.GoldOrder>(R.id.idOrderList).isNotEmpty() }
        // The address joins province, city, area and street with no separators.
        assertEquals("浙江省杭州市西湖区文三路1号", orders.rows<GoldOrders.GoldOrder>(R.id.idOrderList)[0].address)
        orders.tapInRow(R.id.idOrderList, 0, R.id.id_btn_confirm)
        orders.tapText("确认")
        waitUntil { toast() == "订单确认成功" }
        // The balances are read after confirming the order, which costs 20 jtb and 200 vb.
        assertEquals("30", balance("10001", "jtb"))
        assertEquals("800", balance("10001", "vb"))

        orders.tapText("待收货")
        // The shipped order go1 is listed under 待收货, and receiving it empties that tab.
        waitUntil { orders.rows<GoldOrders.GoldOrder>(R.id.idOrderList).map { it.id } == listOf("go1") }
        orders.tapInRow(R.id.idOrderList, 0, R.id.id_btn_receipt)
        orders.tapText("确认")
        waitUntil { toast() == "订单收货完成" && orders.rows<GoldOrders.GoldOrder>(R.id.idOrderList).isEmpty() }
    }

    @Test
    fun payPasswordAfterPhoneCode() {
        signIn()
        ARouter.getInstance().build("/my/payPwd").navigation(RuntimeEnvironment.getApplication())
        val phone = started(MyPayPwdPhoneActivity::class.java)
        assertEquals("138****0000", phone.text(R.id.tvPayPwdPhone))
        phone.tap(R.id.tvPayPwdGetMsg)
        // issuedCode reads the code the server issued to the number, so the test can type it back.
        waitUntil { AccountRoutes.issuedCode("13800000000") != null }
        // A wrong code comes first, to check the error toast.
        phone.type(R.id.etPayPwdMsg, "000000")
        phone.tap(R.id.tvPayPwdNext)
        waitUntil { toast() == "验证码错误" }
        phone.type(R.id.etPayPwdMsg, AccountRoutes.issuedCode("13800000000")!!)
        phone.tap(R.id.tvPayPwdNext)
        val pwd = next<MyPayPwdActivity>(phone)
        pwd.type(R.id.etPayPwd, "246810")
        pwd.type(R.id.etPayPwdSure, "246810")
        pwd.tap(R.id.tvPayPwdSubmit)
        waitUntil { pwd.isFinishing }
        // The server now holds a pay password for the member.
        assertTrue(AssetsRoutes.hasPayPwd(ShopServer.users[0]))
    }

    @Test
    fun changeLoginPasswordThenMobile() {
        signIn()
        // The flag is set before settings open, so the screen treats the member as having a login
        // password.
        UserManager.getInstance().setIsExistLoginPwd(true)
        val settings = open<MySettingActivity>()
        settings.tapRow(R.id.myRecyclerView, 4) // 登录密码
        val login = started(MyLoginPwdActivity::class.java)
        login.type(R.id.etLoginOldPwd, "a1234567")
        login.type(R.id.etLoginPwd, "b7654321")
        login.type(R.id.etLoginPwdSure, "b7654321")
        login.tap(R.id.tvLoginPwdSubmit)
        waitUntil { login.isFinishing }
        assertEquals("修改成功!", toast())
        // The server's stored password becomes the new one.
        assertEquals("b7654321", ShopServer.users[0].password)

        settings.tapRow(R.id.myRecyclerView, 6) // 手机号
        val update = started(MyUpdatePhoneActivity::class.java)
        update.tap(R.id.tvUpdatePhone)
        val code = next<MyUpdatePhoneCodeActivity>(update)
        code.type(R.id.etUpdatePhone, "13800000002")
        code.tap(R.id.tvGetMsg)
        // A number that is already registered is refused before any code is sent.
        waitUntil { toast() == "该手机号已注册" }
        code.type(R.id.etUpdatePhone, "13900000009")
        code.tap(R.id.tvGetMsg)
        waitUntil { AccountRoutes.issuedCode("13900000009") != null }
        code.type(R.id.etUpdatePhoneCode, AccountRoutes.issuedCode("13900000009")!!)
        code.tap(R.id.tvUpdatePhoneSure)
        waitUntil { code.isFinishing }
        // Both the local user and the server's record take the new number.
        assertEquals("13900000009", UserManager.getInstance().mobile)
        assertEquals("13900000009", ShopServer.users[0].mobile)
    }
}
