/*
 * Drives the discover tab's control panel and the screens its entries lead to. openPanel signs in,
 * builds the "/find/main" fragment, shows it and waits for its rows. tapRow taps a row by its
 * title. Each test then checks one of three things: the ARouter routes recorded by
 * Navigations.record, the activities Robolectric saw started, or what the scan entry does with a
 * scanned code. Camera permission is granted before any scan entry is tapped.
 */
package com.prirovex.chat

import android.Manifest
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.Navigations
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.chat.foundmodule.R
import com.prirovex.chat.foundmodule.view.ChatFoundFragment
import com.prirovex.chat.foundmodule.view.TaskCpaActivity
import com.prirovex.commodlue.user.UserManager
import com.prirovex.mymodule.view.MyWebH5Activity
import com.prirovex.sdkmodule.scan.ScanActivity
import com.prirovex.shop.ChatMainActivity
import com.prirovex.shop.ShopMainActivity
import com.prirovex.show
import com.prirovex.tap
import com.prirovex.tapView
import com.prirovex.taskmodule.view.UserSjTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ShopServer
import com.prirovex.shop.R as ShopR

/** The discover tab's control panel, and the web task page it opens. */
class DiscoverTest : ShopTest() {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waiting for non-empty data matters because the fragment fills its adapter only after its
     * request answers; an earlier tap would find no rows.
     */
    private fun openPanel(): CommonChatAdapter {
        signIn()
        val tab = ARouter.getInstance().build("/find/main").navigation() as ChatFoundFragment
        show(tab)
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.foundRecyclerView).adapter as CommonChatAdapter
        waitUntil { rows.data.isNotEmpty() }
        return rows
    }

    /**
     * Looks the row up by title in the full data list, which can hold items other than Style3Item,
     * so a position counted from the titles alone could miss.
     */
    private fun CommonChatAdapter.tapRow(title: String) = tap(data.indexOfFirst { it is Style3Item && it.startText == title })

    @Test
    fun panelEntriesOpenShopTasksStoreAndScan() {
        val rows = openPanel()
        // filterIsInstance drops the non-Style3Item entries, leaving only the six titled entries
        // in panel order.
        assertEquals(listOf("商城", "扫一扫", "水机任务", "任务中心", "我的店铺", "天天赚"),
            rows.data.filterIsInstance<Style3Item>().map { it.startText })
        val navigations = Navigations.record()
        // Granting CAMERA lets 扫一扫 go straight to the scan route instead of stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Five entries are tapped but four routes are expected, because 天天赚 only shows a tip.
        listOf("商城", "水机任务", "我的店铺", "扫一扫", "天天赚").forEach { rows.tapRow(it) }

        // No WeChat here: the mini program entry only shows a tip.
        assertEquals(listOf("/main/shopMain", "/task/sj", "/user/webH", "/sdk/zxing"), navigations.map { it.path })
        val user = UserManager.getInstance()
        // navigations[2] is the third recorded route, /user/webH from 我的店铺; its URL carries the
        // signed-in user's token and member ids.
        assertEquals("${ShopServer.url}/h5/store?token=${user.userToken}&memberId=10001&gbOpenId=gb10001",
            navigations[2].extras.getString("webUrl"))
        // generateSequence keeps taking nextStartedActivity until it returns null, which drains
        // every recorded start. containsAll ignores both order and any extra activities, such as
        // the web page.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.containsAll(listOf(ShopMainActivity::class.java.name, UserSjTaskActivity::class.java.name, ScanActivity::class.java.name)))
    }

    @Test
    fun webTaskEntryOpensTaskPageOnItsUrl() {
        openPanel().tapRow("任务中心")
        // 任务中心 starts TaskCpaActivity with an intent rather than a route. Robolectric only records
        // that intent, so the test builds the page from it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TaskCpaActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(TaskCpaActivity::class.java, intent).setup().get()
        // The WebView shadow reports the last URL passed to loadUrl, which must be the task page
        // under the test server's URL.
        assertEquals("${ShopServer.url}/h5/task", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun scannedHttpCodeOpensItsWebPageAndAnyOtherShowsAsAToast() {
        signIn()
        // This test goes through the chat main screen, because the scan result comes back to that
        // activity rather than to the fragment.
        ARouter.getInstance().build("/main/chatMain").navigation()
        val main = started(ChatMainActivity::class.java)
        main.findViewById<View>(ShopR.id.layoutFound).tapView()
        // Tapping layoutFound switches tabs asynchronously; the test waits until a visible
        // ChatFoundFragment is attached before looking it up.
        waitUntil { main.supportFragmentManager.fragments.any { it is ChatFoundFragment && it.isVisible } }
        val found = main.supportFragmentManager.fragments.filterIsInstance<ChatFoundFragment>().single()
        // A lambda, so each check finds the current RecyclerView rather than one found before the
        // tab was laid out.
        val list = { found.requireView().findViewById<RecyclerView>(R.id.foundRecyclerView) }
        // Elvis binds tighter than the comparison here, so a missing list or adapter counts as 0
        // rows and the wait keeps polling.
        waitUntil { list()?.adapter?.itemCount ?: 0 > 0 }
        val rows = list().adapter as CommonChatAdapter
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The scanning page reads the handed-over code and answers the chat main screen, which hands it to the tab.
        fun scan(code: String) {
            // The code is set before the tap so that the scan page opened by 扫一扫 finds it.
            ScanActivity.setScannedCode(code)
            rows.tapRow("扫一扫")
            val page = started(ScanActivity::class.java)
            // Robolectric does not carry a finished activity's result back by itself. The scan
            // page's result code and data are therefore handed to the main screen, matched by the
            // intent that started the page.
            shadowOf(main).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        }

        // A code under the test server's http URL opens MyWebH5Activity on that same URL.
        scan("${ShopServer.url}/h5/store")
        val web = started(MyWebH5Activity::class.java)
        assertEquals("${ShopServer.url}/h5/store", shadowOf(web.mAgentWeb.webCreator.webView).lastLoadedUrl)
        scan("GB-10001")
        assertEquals("GB-10001", ShadowToast.getTextOfLatestToast())
        // Neither GB-10001 nor any other non-web code opens a page; no activity is started after
        // the scan page, and the code itself is shown as the toast.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
