/*
 * Checks the shop's my module screens for a signed-in user: address add, validation, defaults,
 * deletion and edits, browse history, the wb account, favourites, the invite link and the web
 * page's share bridge. Server records in AddressRoutes, MyRoutes and CartRoutes are seeded for
 * user before a screen opens, and read again afterwards to see what the screen sent. route opens
 * screens by ARouter path with an optional string extra. layer reaches popups and pickers drawn
 * over an activity. list waits until a RecyclerView has both its data and its laid-out rows.
 */
package com.prirovex.my

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.ShopTest
import com.prirovex.mymodule.R
import com.prirovex.Navigations
import com.prirovex.mymodule.bean.CollectList
import com.prirovex.mymodule.bean.HistoryList
import com.prirovex.mymodule.view.MyAddNewAdrActivity
import com.prirovex.mymodule.view.MyAddressMangeActivity
import com.prirovex.mymodule.view.MyBrowseHistoryActivity
import com.prirovex.mymodule.view.MyCollectActivity
import com.prirovex.mymodule.view.MyFragment
import com.prirovex.mymodule.view.MyWbActivity
import com.prirovex.mymodule.view.MyWebH5Activity
import com.prirovex.show
import com.prirovex.tap
import com.prirovex.tapChild
import com.prirovex.tapView
import com.prirovex.viewmodlue.bean.AdrPopBeen
import com.prirovex.viewmodlue.pop.CommonClickLongItemPop
import com.prirovex.viewmodlue.pop.ShopStoreShareCenterPop
import com.ralvabex.chat.mymodule.view.MyInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AddressRoutes
import server.CartRoutes
import server.MyRoutes
import server.ShopServer

/** The shop's my module screens and the invite from the shop's my tab, signed in, against the server stand-in. */
class MyModuleTest : ShopTest() {
    /**
     * The account whose server records the tests seed and check.
     */
    private val user get() = ShopServer.users[0]

    /** The activity at [path], started by ARouter as the app starts it. */
    private inline fun <reified T : Activity> route(path: String, extra: Pair<String, String>? = null): T {
        // The extra is added with withString only when one is given, and navigation uses the
        // application as its context.
        ARouter.getInstance().build(path).apply { extra?.let { withString(it.first, it.second) } }
            .navigation(RuntimeEnvironment.getApplication())
        return started(T::class.java)
    }

    /**
     * Reads the TextView's current text as a String for comparisons.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The top layer over the activity: a popup or a picker. */
    private fun Activity.layer(): View = (window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /**
     * Depth-first search; a view that matches is returned as is, and its own children are not
     * searched.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    /** Whether a view on the screen shows [text]. */
    private fun Activity.shows(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** The adapter of the list [id] once it shows [count] rows. */
    private fun <T> list(activity: Activity, id: Int, count: Int): BaseQuickAdapter<T, *> {
        val list = { activity.findViewById<RecyclerView>(id) }
        // Requires both the adapter count and the laid-out child count to equal count; a missing
        // list makes the check false, so the wait goes on.
        waitUntil { list()?.let { it.adapter!!.itemCount == count && it.childCount == count } == true }
        @Suppress("UNCHECKED_CAST")
        return list().adapter as BaseQuickAdapter<T, *>
    }

    /**
     * An address record as the server keeps it: area codes with their names, plus a defaultAddress
     * flag of "1" or "0".
     */
    private fun address(id: String, name: String, default: String) = mutableMapOf<String, Any?>(
        "id" to id, "realname" to name, "telphone" to "13900000001", "province" to "330000", "provinceName" to "浙江省",
        "city" to "330100", "cityName" to "杭州市", "area" to "330106", "areaName" to "西湖区", "street" to "文三路1号",
        "remarkType" to "1", "defaultAddress" to default,
    )

    @Test
    fun newAddressWithAreaAndTownIsListedAsTheDefault() {
        signIn()
        val manager = route<MyAddressMangeActivity>("/user/addressManager")
        // The empty-list text shows once the address list has loaded with no entries.
        waitUntil { manager.shows("暂无收货地址") }
        manager.findViewById<View>(R.id.tvTopRightBtn).tapView()
        // Its city picker is shared by the app's screens until the screen that showed it is destroyed.
        val screen = Robolectric.buildActivity(MyAddNewAdrActivity::class.java, shadowOf(manager).nextStartedActivity).setup()
        val add = screen.get()
        assertEquals("新建收货人", add.text(R.id.tvTopTitle))
        add.findViewById<EditText>(R.id.etAddressName).setText("王小明")
        add.findViewById<EditText>(R.id.etAddressPhone).setText("13900000001")
        add.findViewById<EditText>(R.id.etAddressStreet).setText("文三路1号")
        add.findViewById<View>(R.id.etAddressCity).tapView()
        // The city picker has three wheels: province, city and area.
        waitUntil { add.layer().all(Spinner::class.java).size == 3 }
        val wheels = add.layer().all(Spinner::class.java)
        // Choosing the second province makes the city and area wheels follow it; the wait ends
        // when the area wheel settles on 西湖区.
        wheels[0].setSelection(1)
        waitUntil { wheels[2].selectedItem?.toString() == "西湖区" }
        add.layer().findViewById<View>(R.id.tvSure).performClick()
        // Confirming writes the three chosen names, joined with nothing between them, into the
        // city field.
        assertEquals("浙江省杭州市西湖区", add.text(R.id.etAddressCity))
        add.findViewById<View>(R.id.etTown).tapView()
        // The town picker shares the layer's title view; 所在乡镇 shows once its town choices are
        // loaded.
        waitUntil { add.layer().findViewById<TextView>(R.id.tvAddress)?.text == "所在乡镇" }
        add.layer().findViewById<View>(R.id.tvSure).performClick()
        // Confirming without turning a wheel takes the first town of 西湖区.
        assertEquals("北山街道", add.text(R.id.etTown))
        add.findViewById<View>(R.id.tvSave).tapView()
        waitUntil { add.isFinishing }
        screen.destroy()
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        val saved = list<AdrPopBeen>(manager, R.id.recyclerView, 1).data[0]
        // The new address is stored with the town code of 北山街道 and as the default, being the only
        // address.
        assertEquals(listOf("王小明", "330106001", "1"), listOf(saved.realname, saved.town, saved.defaultAddress))
        // The row's detail joins province, city, area, town and street.
        assertEquals("浙江省杭州市西湖区北山街道文三路1号", manager.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<TextView>(R.id.tvAdrDetail).text)
    }

    @Test
    fun addressWithoutPhoneIsNotSaved() {
        signIn()
        val add = route<MyAddNewAdrActivity>("/user/addressAdd")
        add.findViewById<EditText>(R.id.etAddressName).setText("王小明")
        add.findViewById<EditText>(R.id.etAddressStreet).setText("文三路1号")
        // Taken before the tap, so that an equal value afterwards shows the form sent no request.
        val requests = ShopServer.requests
        add.findViewById<View>(R.id.tvSave).tapView()
        assertEquals("请输入收货人手机号码", ShadowToast.getTextOfLatestToast())
        assertEquals(requests, ShopServer.requests)
        // The screen stays open and the server holds no address, because the phone number check
        // stopped the save.
        assertFalse(add.isFinishing)
        assertTrue(AddressRoutes.addresses(user).isEmpty())
    }

    @Test
    fun longPressSetsTheDefaultAndDeletes() {
        signIn()
        // a1 starts as the default and a2 does not.
        AddressRoutes.addresses(user).addAll(listOf(address("a1", "王小明", "1"), address("a2", "李小红", "0")))
        val manager = route<MyAddressMangeActivity>("/user/addressManager")
        list<AdrPopBeen>(manager, R.id.recyclerView, 2)
        val rows = manager.findViewById<RecyclerView>(R.id.recyclerView)
        // A long press on the second row (a2) opens the row pop, whose first item is 设置默认.
        rows.getChildAt(1).performLongClick()
        (manager.layer() as CommonClickLongItemPop).rvAdapter.tap(0) // 设置默认
        // The server must end with exactly one default address, and it must be a2.
        waitUntil { AddressRoutes.addresses(user).single { it["defaultAddress"] == "1" }["id"] == "a2" }
        waitUntil { rows.getChildAt(1).findViewById<View>(R.id.tvAdrDefault).visibility == View.VISIBLE }
        // The badge moves in the rows as well: row 1 now shows it and row 0 hides it.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.tvAdrDefault).visibility)
        // The default address offers no 设置默认.
        rows.getChildAt(1).performLongClick()
        val pop = manager.layer() as CommonClickLongItemPop
        assertEquals(listOf("删除地址"), pop.rvAdapter.data.map { it.text })
        pop.rvAdapter.tap(0)
        // Deleting the default a2 leaves only a1 in the list and on the server.
        assertEquals("王小明", list<AdrPopBeen>(manager, R.id.recyclerView, 1).data[0].realname)
        assertEquals(listOf("a1"), AddressRoutes.addresses(user).map { it["id"] })
    }

    @Test
    fun editingShowsTheEditTitleAndSavesTheChange() {
        signIn()
        // The seeded address already has a town, so the edit screen can show it without a new
        // pick.
        AddressRoutes.addresses(user).add(address("a1", "王小明", "1").apply { putAll(mapOf("town" to "330106001", "townName" to "北山街道")) })
        val manager = route<MyAddressMangeActivity>("/user/addressManager")
        list<AdrPopBeen>(manager, R.id.recyclerView, 1).tapChild(0, R.id.imgAdrAmend)
        val edit = started(MyAddNewAdrActivity::class.java)
        assertEquals("编辑收货人", edit.text(R.id.tvTopTitle))
        // Fields are filled only after the screen loads the address, so the wait is on the name.
        waitUntil { edit.text(R.id.etAddressName) == "王小明" }
        assertEquals("浙江省杭州市西湖区", edit.text(R.id.etAddressCity))
        assertEquals("北山街道", edit.text(R.id.etTown))
        edit.findViewById<EditText>(R.id.etAddressStreet).setText("文二路2号")
        // The town changes without a new city pick: its choices are the towns of the address's area.
        edit.findViewById<View>(R.id.etTown).tapView()
        waitUntil { edit.layer().findViewById<TextView>(R.id.tvAddress)?.text == "所在乡镇" }
        // The second town of 西湖区 is 西溪街道, stored as 330106002.
        edit.layer().all(Spinner::class.java)[0].setSelection(1)
        edit.layer().findViewById<View>(R.id.tvSure).performClick()
        assertEquals("西溪街道", edit.text(R.id.etTown))
        edit.findViewById<View>(R.id.tvSave).tapView()
        waitUntil { edit.isFinishing }
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast())
        // The server keeps one address, now with the new street and town.
        assertEquals(listOf("文二路2号", "330106002"), AddressRoutes.addresses(user).single().let { listOf(it["street"], it["town"]) })
    }

    @Test
    fun browseHistorySelectsAllAndDeletes() {
        signIn()
        // Goods 1 is viewed before goods 2, and the history lists the latest view first.
        MyRoutes.viewed(user, "1")
        MyRoutes.viewed(user, "2")
        show(MyFragment()).get().findViewById<View>(R.id.tvMyLookHistory).tapView()
        val history = started(MyBrowseHistoryActivity::class.java)
        val goods = list<HistoryList>(history, R.id.rvMyHistory, 2).data.map { it.goodsId }
        assertEquals(listOf("2", "1"), goods)
        // The edit button shows the bottom bar with select-all and delete.
        history.findViewById<View>(R.id.tvTopRightBtn).tapView() // 编辑
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.layoutBottomContent).visibility)
        history.findViewById<View>(R.id.cbSelectAll).performClick()
        history.findViewById<View>(R.id.tvDelete).tapView()
        // The empty-history text shows once every record has been deleted.
        waitUntil { history.shows("暂无记录") }
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wbAccountFromTheMyTabFiltersItsRecords() {
        signIn()
        val tab = show(MyFragment()).get()
        val menu = tab.findViewById<RecyclerView>(R.id.rvMyMenu)
        (menu.adapter as BaseQuickAdapter<*, *>).tap(2) // 资产中心
        val wb = started(MyWbActivity::class.java)
        // The total of 85 and three records come from the account's server data.
        waitUntil { wb.text(R.id.tvTotalWb) == "85" }
        assertEquals(3, list<Any>(wb, R.id.recyclerView, 3).itemCount)
        wb.findViewById<View>(R.id.tvPayType).performClick()
        val types = wb.layer().findViewById<RecyclerView>(R.id.viewWbPayTypeRecycler)
        (types.adapter as BaseQuickAdapter<*, *>).tap(2) // 支出
        assertEquals("支出", wb.text(R.id.tvPayType))
        list<Any>(wb, R.id.recyclerView, 1)
        val row = wb.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // Joins the row's title and its change with a space.
        assertEquals("购物抵扣 -20", row.findViewById<TextView>(R.id.tvWbTitle).text.toString() + " " + row.findViewById<TextView>(R.id.tvWbChange).text)
    }

    @Test
    fun favouritesFromTheMyTabOpenTheGoodsAndAreCancelled() {
        signIn()
        // Two favourites are seeded; the list shows the later one, 9-1, in row 0 and 1-2 in row 1.
        CartRoutes.favorites(user).addAll(listOf("1-2", "9-1"))
        show(MyFragment()).get().findViewById<View>(R.id.tvMyCollect).tapView()
        val collect = started(MyCollectActivity::class.java)
        val rows = list<CollectList>(collect, R.id.recyclerView, 2)
        val first = collect.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // A positive height shows the row is laid out, not merely bound.
        assertTrue(first.height > 0)
        assertEquals("原木抽纸 3层 100抽×24包", first.findViewById<TextView>(R.id.tvMyCollectName).text)
        val navigations = Navigations.record()
        // Tapping row 1, the 1-2 favourite, opens the detail route for goods 1.
        rows.tap(1)
        assertEquals("/detail/main" to "1", navigations.single().let { it.path to it.extras.getString("goodsId") })
        // Cancelling row 0 removes 9-1, both from the list and from the server's set.
        rows.tapChild(0, R.id.tvMyCollectCancel)
        assertEquals(listOf("1-2"), list<CollectList>(collect, R.id.recyclerView, 1).data.map { it.goodsSkuId })
        assertEquals(setOf("1-2"), CartRoutes.favorites(user))
    }

    @Test
    fun myInviteFromTheMenuFetchesTheRegisterLink() {
        signIn()
        val menu = show(MyFragment()).get().findViewById<RecyclerView>(R.id.rvMyMenu)
        (menu.adapter as BaseQuickAdapter<*, *>).tap(0) // 我的邀请
        val invite = started(MyInviteActivity::class.java)
        // The screen fetches the register link into its view model; the wait ends when the
        // server's register URL arrives.
        waitUntil { invite.mViewModel.invitedResgistLiveData.value == "${ShopServer.url}/register" }
    }

    @Test
    fun webPageSharesTheStoreWithItsCode() {
        signIn()
        val url = "${ShopServer.url}/h5/store?memberId=${user.id}"
        val page = route<MyWebH5Activity>("/user/webH", "webUrl" to url)
        // The page's WebView sits inside AgentWeb, so its shadow is reached through the web
        // creator.
        val web = shadowOf(page.mAgentWeb.webCreator.webView)
        assertEquals(url, web.lastLoadedUrl)
        // The page registers its script bridge under the name android; calling it directly plays
        // the part of the page's own script.
        val bridge = web.getJavascriptInterface("android") as MyWebH5Activity.ShopStoreScriptInterface
        bridge.shareStoreProgram("/img/store/10001.png", "小禾的好物铺", "S10001", "gh_store", "2")
        // Sharing shows the store share pop on top of the page, with the given store name.
        waitUntil { page.layer() is ShopStoreShareCenterPop }
        assertEquals("小禾的好物铺", page.layer().findViewById<TextView>(R.id.tvStoreShareName).text)
        // The store icon must be loaded as a bitmap from the given image path.
        assertTrue(page.layer().findViewById<android.widget.ImageView>(R.id.ivStoreShareIcon).drawable is BitmapDrawable)
        // Closing the mini program from the bridge finishes the page.
        bridge.dismissMinApp()
        assertTrue(page.isFinishing)
    }
}
