/*
 * Walks the find-password screen through its two steps against the test server. The phone gets a
 * code the server records, a right code reveals the new-password group, and the two new passwords
 * must match before the server's password changes. sendCode() opens the screen and sets page, so
 * each test calls it before any other helper.
 */
package com.prirovex.start

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.tapView
import com.prirovex.loginmodule.R
import com.prirovex.view.FindPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import server.AccountRoutes
import server.ShopServer

/** Find password: verify code, code check, the new password typed twice. */
class FindPwdTest : ShopTest() {
    private val mobile = "13800000000"
    /**
     * Set by sendCode(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var page: FindPwdActivity

    private fun type(id: Int, text: String) = page.findViewById<EditText>(id).setText(text)

    /** The button takes one click a second. */
    private fun clickNext() = page.findViewById<View>(R.id.rbFindPwd).tapView()

    private fun sendCode(): String {
        ARouter.getInstance().build("/login/find").navigation()
        page = started(FindPwdActivity::class.java)
        type(R.id.etFindPwdPhone, mobile)
        page.findViewById<View>(R.id.tvSendCode).performClick()
        // The code is read from the server's record of what it issued to the phone, not from the
        // screen.
        waitUntil { AccountRoutes.issuedCode(mobile) != null }
        return AccountRoutes.issuedCode(mobile)!!
    }

    @Test
    fun codeThenNewPasswordTypedTwiceAlikeSetsIt() {
        type(R.id.etFindPwdMsg, sendCode())
        clickNext()
        waitUntil { page.findViewById<View>(R.id.findGroupPwd).visibility == View.VISIBLE }
        type(R.id.etFindPwdNew1, "b7654321")
        type(R.id.etFindPwdNew2, "b7654322")
        val sent = ShopServer.requests
        clickNext()
        assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast())
        // The server's requests match those before the tap, so the mismatch is caught on the
        // screen without a call.
        assertEquals(sent, ShopServer.requests)

        type(R.id.etFindPwdNew2, "b7654321")
        clickNext()
        waitUntil { page.isFinishing }
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast())
        // The typed password now belongs to the first seeded user.
        assertEquals("b7654321", ShopServer.users[0].password)
    }

    @Test
    fun wrongCodeKeepsTheFirstStep() {
        // Either branch types a code that differs from the one issued.
        type(R.id.etFindPwdMsg, if (sendCode() == "000000") "111111" else "000000")
        clickNext()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // The new-password group stays hidden, so the screen is still on its first step.
        assertEquals(View.GONE, page.findViewById<View>(R.id.findGroupPwd).visibility)
        assertFalse(page.isFinishing)
    }
}
