/*
 * Checks that the contacts tab lists a member's fans, including a fan who has only just bound that
 * member's invitation code. First, users[3] signs in, types the code into the invite input screen,
 * and saves it with the top-right button. Then the test signs in again with signIn's default
 * account and routes to "/contacts/main". It waits for the contacts adapter to fill and compares
 * the start texts of its rows.
 */
package com.prirovex.chat

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.chat.contactsmodule.R
import com.prirovex.chat.contactsmodule.view.ChatContactsFragment
import com.prirovex.show
import com.ralvabex.chat.mymodule.view.UpdateInviteInputActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import server.ShopServer

/** The contacts tab lists the member's fans. */
class ContactsTest : ShopTest() {
    @Test
    fun contactsTabListsFansWithOneWhoJustBoundTheMember() {
        // 老周 binds 小禾's invitation code as his inviter.
        signIn(ShopServer.users[3])
        val input = Robolectric.buildActivity(UpdateInviteInputActivity::class.java).setup().get()
        input.findViewById<AppCompatEditText>(com.ralvabex.chat.mymodule.R.id.etUpdateInviteInput).setText("K7Q2MD")
        input.findViewById<View>(com.prirovex.basemodlue.R.id.tvTopRightBtn).performClick()
        // The input screen finishes only after its save, so the contacts are fetched after the
        // binding exists; without this wait, 老周 could be missing from the list.
        waitUntil { input.isFinishing }
        signIn()
        val tab = ARouter.getInstance().build("/contacts/main").navigation() as ChatContactsFragment
        show(tab)
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView).adapter as CommonChatAdapter
        // The adapter starts empty and fills when the contacts request answers, so the assertion
        // must wait for data.
        waitUntil { rows.data.isNotEmpty() }
        // The order is the adapter's data order, so 老周, the newest fan, is expected last.
        assertEquals(listOf("阿青", "木子", "老周"), rows.data.map { (it as Style3Item).startText })
    }
}
