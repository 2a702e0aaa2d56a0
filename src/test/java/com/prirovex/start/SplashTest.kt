/*
 * Starts SplashActivity with the launcher intent the package manager reports and checks three
 * launch outcomes: agreeing and paging through to the sign-in screen, a signed-in later launch
 * going straight to ChatMainActivity, and declining the agreement twice. The launch state is kept
 * in the default MMKV store under IS_FIRST_OPEN, RESOURCE_URL, PUBLIC_KEY and IS_AGREE_AGREEMENT,
 * so each test sets or removes the keys it relies on before launching.
 */
package com.prirovex.start

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prirovex.ShopTest
import com.prirovex.shop.ChatMainActivity
import com.prirovex.shop.R
import com.prirovex.shop.SplashActivity
import com.prirovex.shop.SplashAdActivity
import com.prirovex.view.LoginActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/** The launch, from the launcher intent to the sign-in screen. */
class SplashTest : ShopTest() {
    /** The app as the launcher starts it. */
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the manifest makes SplashActivity the launcher entry, then builds it with
        // that exact intent.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    }

    @Test
    fun firstRunShowsPagerAndAgreementThenSavesBaseConfigAndReachesSignIn() {
        // Removing RESOURCE_URL first makes the later check prove that this launch wrote the base
        // config.
        MMKV.defaultMMKV().removeValueForKey("RESOURCE_URL")
        val splash = launch()
        val pager = splash.findViewById<ViewPager>(R.id.vpSplash)
        assertEquals(3, pager.adapter!!.count)
        splash.findViewById<View>(R.id.tvAgree).performClick()
        // PUBLIC_KEY being filled is the sign that the base config request sent after agreeing has
        // been answered and saved.
        waitUntil { !MMKV.defaultMMKV().getString("PUBLIC_KEY", "").isNullOrEmpty() }
        assertEquals(ShopServer.url, MMKV.defaultMMKV().getString("RESOURCE_URL", ""))

        // The skip control is expected to be visible on the last of the three pages.
        pager.currentItem = 2
        val skip = splash.findViewById<View>(R.id.skipView)
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        // Skip leads through SplashAdActivity before the sign-in screen starts.
        started(SplashAdActivity::class.java)
        started(LoginActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchOfSignedInUserGoesStraightToChatMain() {
        // With IS_FIRST_OPEN false the pager is skipped and the splash finishes at once.
        MMKV.defaultMMKV().putBoolean("IS_FIRST_OPEN", false)
        signIn()
        assertTrue(launch().isFinishing)
        started(SplashAdActivity::class.java)
        val next = shadowOf(RuntimeEnvironment.getApplication())
        // ChatMainActivity starts asynchronously after the ad screen, so peek waits without taking
        // the entry that the next line reads.
        waitUntil { next.peekNextStartedActivity() != null }
        assertEquals(ChatMainActivity::class.java.name, next.nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningTheAgreementTwiceClosesTheApp() {
        val splash = launch()
        splash.findViewById<View>(R.id.tvNoAgree).performClick()
        splash.findViewById<View>(R.id.tvNoAgainAgreement).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(MMKV.defaultMMKV().getBoolean("IS_AGREE_AGREEMENT", false))
    }
}
