/*
 * Signs in, opens the messages tab through its router path, and follows the system-notices row to
 * the notice list and then to one notice's detail page. The tab's first row is a Style1Item whose
 * messageNum holds the unread count, so the test reads it before and after a notice is opened. The
 * detail's view model must post its update result before the count can change. The tab shows the
 * new count only after its host is paused and resumed.
 */
package com.prirovex.chat

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style1Item
import com.prirovex.chat.messagemodule.R
import com.prirovex.chat.messagemodule.adapter.ChatSystemAdapter
import com.prirovex.chat.messagemodule.view.ChatMessageFragment
import com.prirovex.chat.messagemodule.view.ChatSystemActivity
import com.prirovex.chat.messagemodule.view.ChatSystemDetailActivity
import com.prirovex.show
import com.prirovex.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages tab, the system notices and a notice's detail, which marks it read. */
class MessagesTest : ShopTest() {
    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun readNoticeLeavesTheUnreadCount() {
        signIn()
        val tab = ARouter.getInstance().build("/message/main").navigation() as ChatMessageFragment
        val host = show(tab)
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.messageRecyclerView).adapter as CommonChatAdapter
        val notices = rows.data[0] as Style1Item
        // Three unread notices are expected before anything is opened.
        waitUntil { notices.messageNum == 3 }

        rows.tap(0)
        val list = Robolectric.buildActivity(ChatSystemActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { list.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        val items = list.findViewById<RecyclerView>(R.id.recyclerView).adapter as ChatSystemAdapter
        items.tap(2)
        // nextStartedActivity takes each recorded intent off the queue, so null here means tapping
        // row 2 started nothing, unlike row 0.
        assertNull(shadowOf(app).nextStartedActivity)
        items.tap(0)
        val detail = Robolectric.buildActivity(ChatSystemDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("系统升级公告", detail.findViewById<TextView>(R.id.tvSystemTitle).text.toString())
        // The notice's Chinese text reaches the page whole, as UTF-8.
        val page = shadowOf(detail.findViewById<WebView>(R.id.wbDetail)).lastLoadDataWithBaseURL
        assertEquals("UTF-8", page.encoding)
        assertTrue(page.data.contains("12月20日 02:00-04:00 系统升级，期间暂停服务。"))
        waitUntil { detail.mViewModel.updateUserMessageLiveData.value != null }

        // Pausing and resuming the host lets the tab reload its rows. The count then drops from 3
        // to 2, because one notice has been read.
        host.pause().resume()
        waitUntil { notices.messageNum == 2 }
    }
}
