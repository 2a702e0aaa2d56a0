package com.prirovex.chat

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.adapter.CommonChatAdapter
import com.prirovex.adapter.Style3Item
import com.prirovex.chat.contactsmodule.R
import com.prirovex.chat.contactsmodule.view.ChatContactsFragment
import com.prirovex.show
import org.junit.Assert.assertEquals
import org.junit.Test

/** K3: the contacts tab lists the member's fans. */
class ContactsTest : ShopTest() {
    @Test
    fun contactsTabListsFans() {
        signIn()
        val tab = ARouter.getInstance().build("/contacts/main").navigation() as ChatContactsFragment
        show(tab)
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.contactsRecyclerView).adapter as CommonChatAdapter
        waitUntil { rows.data.isNotEmpty() }
        assertEquals(listOf("阿青", "木子"), rows.data.map { (it as Style3Item).startText })
    }
}
