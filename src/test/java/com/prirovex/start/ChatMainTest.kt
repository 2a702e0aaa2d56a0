/*
 * Checks the chat main screen, signed in: switching its four tabs, going back, and the update pop.
 * Tab taps swap fragments through the fragment manager, so each tap is followed by idling the main
 * looper before shown() looks for the visible fragment. The update test lowers the installed
 * version name before the screen starts, so the screen's version check offers an update.
 */
package com.prirovex.start

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.chat.contactsmodule.view.ChatContactsFragment
import com.prirovex.chat.foundmodule.view.ChatFoundFragment
import com.prirovex.chat.messagemodule.view.ChatMessageFragment
import com.prirovex.shop.ChatMainActivity
import com.prirovex.shop.R
import com.ralvabex.chat.mymodule.view.ChatMyFragment
import com.tencent.mmkv.MMKV
import com.ralvabex.chat.mymodule.R as ChatMyR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat main screen, its four tabs and the version check. */
class ChatMainTest : ShopTest() {
    private fun chatMain(): ChatMainActivity {
        signIn()
        ARouter.getInstance().build("/main/chatMain").navigation()
        return started(ChatMainActivity::class.java)
    }

    /**
     * single() fails when no fragment or more than one is visible, so it also checks that
     * switching hid the previous tab.
     */
    private fun ChatMainActivity.shown() = supportFragmentManager.fragments.single { it.isVisible }

    @Test
    fun tabsSwitchAndBackGoesToMessages() {
        val main = chatMain()
        assertTrue(main.shown() is ChatMessageFragment)
        main.findViewById<View>(R.id.layoutContacts).performClick()
        // The fragment switch runs on the main looper; idling it commits the switch before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is ChatContactsFragment)
        assertTrue(main.findViewById<View>(R.id.contactsTabText).isSelected)
        main.findViewById<View>(R.id.layoutFound).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is ChatFoundFragment)
        main.findViewById<View>(R.id.layoutMy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val my = main.shown() as ChatMyFragment
        // The My tab fills the name in after a load, so the test waits for it.
        waitUntil { my.requireView().findViewById<TextView>(ChatMyR.id.tvChatMyName).text.isNotEmpty() }

        // Back from another tab returns to messages instead of closing the screen.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is ChatMessageFragment)
        assertTrue(main.findViewById<View>(R.id.messageTabText).isSelected)
        assertTrue(!main.findViewById<View>(R.id.foundTabText).isSelected)
    }

    @Test
    fun olderAppIsOfferedTheUpdateUntilClosed() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the screen starts, since its version check runs as it opens.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val main = chatMain()
        waitUntil { main.findViewById<View>(R.id.tvUpdateContent) != null }
        assertEquals("1. 修复已知问题\n2. 优化使用体验", main.findViewById<TextView>(R.id.tvUpdateContent).text.toString())
        main.findViewById<View>(R.id.ivUpdateClose).performClick()
        assertNull(main.findViewById<View>(R.id.tvUpdateContent))
        // Closing stores a non-empty UPDATE_APP_TIME as well as removing the pop.
        assertTrue(!MMKV.defaultMMKV().getString("UPDATE_APP_TIME", "").isNullOrEmpty())
    }
}
