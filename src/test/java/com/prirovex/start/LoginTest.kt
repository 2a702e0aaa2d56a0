/*
 * Drives the sign-in module's screens through ARouter routes under Robolectric and checks where
 * each path ends: the next activity started, the latest toast, and what UserManager holds
 * afterwards. Each screen is opened by its route and picked up with started, and any answer that
 * comes back asynchronously is awaited with waitUntil before asserting. The WeChat authorization
 * set on UMShareAPI outlives a test, so noWeixin clears it after every test. One test sets that
 * authorization so the WeChat button goes on to phone binding; another leaves it unset to reach
 * the not-installed toast.
 */
package com.prirovex.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.commodlue.user.UserManager
import com.prirovex.loginmodule.R
import com.prirovex.shop.ChatMainActivity
import com.prirovex.view.AgreementActivity
import com.prirovex.view.BindPhoneActivity
import com.prirovex.view.InputCodeActivity
import com.prirovex.view.LoginActivity
import com.prirovex.view.RegisterFinishActivity
import com.prirovex.viewmodlue.textView.VerifyCodeView
import com.umeng.socialize.UMShareAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AccountRoutes
import server.ShopServer

/** Sign-in by password or WeChat and verify code, the agreement page, the end of a sign-up. */
class LoginTest : ShopTest() {
    /**
     * Navigates to the sign-in route and returns the LoginActivity the navigation started, so
     * every sign-in test begins from the same screen.
     */
    private fun login(): LoginActivity {
        ARouter.getInstance().build("/login/main").navigation()
        return started(LoginActivity::class.java)
    }

    /**
     * Takes the class name of the next activity the application started, or null when none was
     * started; Robolectric removes the entry it returns, so a second call looks at the start after
     * it.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * Runs after every test so that an authorization set by one test cannot make the WeChat button
     * succeed in the next one.
     */
    @After
    fun noWeixin() = UMShareAPI.setWeixinAuthorization(null)

    @Test
    fun seededUserSignsInToChatMain() {
        val login = login()
        login.findViewById<EditText>(R.id.etLoginPhone).setText("13800000000")
        login.findViewById<EditText>(R.id.etLoginPwd).setText("a1234567")
        login.findViewById<TextView>(R.id.rbLogin).performClick()
        // The sign-in screen finishing is the sign that the answer arrived; after that,
        // ChatMainActivity must be next, the member id must read 10001 and the stored auth must be
        // non-empty.
        waitUntil { login.isFinishing }
        assertEquals(ChatMainActivity::class.java.name, nextStarted())
        assertEquals("10001", UserManager.getInstance().memberId)
        assertTrue(UserManager.getInstance().getUserAuth().isNotEmpty())
    }

    @Test
    fun wrongPasswordSaysSoAndStays() {
        val login = login()
        login.findViewById<EditText>(R.id.etLoginPhone).setText("13800000000")
        login.findViewById<EditText>(R.id.etLoginPwd).setText("b7654321")
        login.findViewById<TextView>(R.id.rbLogin).performClick()
        // The toast is awaited because the failed answer arrives asynchronously; no started
        // activity and an empty auth then show the failure left the session unset.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        assertEquals("", UserManager.getInstance().getUserAuth())
    }

    private fun agreement(type: String): AgreementActivity {
        // The agreement type travels as a string extra named agreementType, and the started
        // AgreementActivity is returned.
        ARouter.getInstance().build("/login/agreement").withString("agreementType", type).navigation()
        return started(AgreementActivity::class.java)
    }

    @Test
    fun agreementPageShowsThePrivacyPolicy() {
        val page = agreement("3")
        // The text view is empty until the agreement text has loaded, so its first non-empty value
        // is what gets checked.
        waitUntil { page.findViewById<TextView>(R.id.tvAgreement).text.isNotEmpty() }
        assertTrue(page.findViewById<TextView>(R.id.tvAgreement).text.startsWith("隐私政策"))
    }

    /** An answer 4001 (sign-in no longer valid) on a screen signs the user out to the sign-in screen. */
    @Test
    fun expiredSignInOnAScreenSignsOutToSignIn() {
        signIn()
        val page = agreement("4")
        // Resetting ShopServer after signing in leaves the client holding an auth the server no
        // longer knows, which is what makes the next request draw the 4001 answer.
        ShopServer.reset()
        // The QR-code request only serves to make the page send something with that stale auth.
        page.mViewModel.getShopStoreQrCode(mapOf("scene" to "1"))
        // Waiting for the LoginActivity to start confirms the redirect before the page, the toast
        // and the cleared auth are checked.
        started(LoginActivity::class.java)
        assertTrue(page.isFinishing)
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertEquals("", UserManager.getInstance().getUserAuth())
    }

    @Test
    fun weixinButtonReportsWeixinNotInstalled() {
        // No WeChat authorization is set, because noWeixin cleared it, so the click ends in the
        // not-installed toast and no screen starts.
        login().findViewById<TextView>(R.id.tvWxLogin).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    @Test
    fun weixinUserBindsPhoneWithCodeAndSignsIn() {
        // The name given here is what the bind screen must show as the nickname.
        UMShareAPI.setWeixinAuthorization(mapOf("uid" to "wx-union-1", "name" to "微信用户", "openid" to "wx-open-1"))
        val login = login()
        login.findViewById<TextView>(R.id.tvWxLogin).performClick()
        val bind = started(BindPhoneActivity::class.java)
        assertEquals("微信用户", bind.findViewById<TextView>(R.id.tvNickname).text)
        bind.findViewById<EditText>(R.id.etPhone).setText("13900000001")
        bind.findViewById<TextView>(R.id.rbNext).performClick()
        val input = started(InputCodeActivity::class.java)
        // AccountRoutes.issuedCode gives the code issued for this phone when the bind step asked
        // for one, so the test types the code the server expects.
        input.findViewById<VerifyCodeView>(R.id.etVerify).editText.setText(AccountRoutes.issuedCode("13900000001"))
        input.findViewById<TextView>(R.id.rbNext).performClick()
        waitUntil { input.isFinishing }
        // Finishing the code step closes the code, bind and sign-in screens together before
        // ChatMainActivity starts; the new mobile must appear both in UserManager and among
        // ShopServer.users.
        assertTrue(bind.isFinishing && login.isFinishing)
        assertEquals(ChatMainActivity::class.java.name, nextStarted())
        assertEquals("13900000001", UserManager.getInstance().mobile)
        assertTrue(ShopServer.users.any { it.mobile == "13900000001" })
    }

    @Test
    fun registerFinishHandsThePhoneBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterFinishActivity::class.java).putExtra("phone", "13900000002")
        // The screen is built straight from an intent carrying the phone extra, not by route;
        // pressing btnEnter must set RESULT_OK and return that same phone in the result intent.
        val page = Robolectric.buildActivity(RegisterFinishActivity::class.java, intent).setup().get()
        page.findViewById<View>(R.id.btnEnter).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("13900000002", shadowOf(page).resultIntent.getStringExtra("phone"))
    }
}
