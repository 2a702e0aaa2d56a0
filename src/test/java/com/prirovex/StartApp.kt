package com.prirovex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.prirovex.shop.R
import com.prirovex.shop.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/**
 * The app's start (README "Starting the app": `mvn -q test -Dtest=StartApp`): launches the app from
 * its launcher intent against the server stand-in and prints each screen it reaches with its visible
 * texts. A first run: the pager and the agreement; agree, page to the end, go on, sign in as the
 * seeded user.
 */
class StartApp : ShopTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The wait below ends only once agreeing has led to a non-empty PUBLIC_KEY being stored.
        splash.findViewById<View>(R.id.tvAgree).performClick()
        waitUntil { !MMKV.defaultMMKV().getString("PUBLIC_KEY", "").isNullOrEmpty() }
        // Index 2 is the pager's last page, where skipView leads on.
        splash.findViewById<ViewPager>(R.id.vpSplash).currentItem = 2
        show(splash, "agreed, last page")
        splash.findViewById<View>(R.id.skipView).performClick()
        // The screen after the splash is opened and shown but not used; the one after it is the
        // sign-in.
        next()
        val login = next()
        login.findViewById<EditText>(com.prirovex.loginmodule.R.id.etLoginPhone).setText(ShopServer.users[0].mobile)
        login.findViewById<EditText>(com.prirovex.loginmodule.R.id.etLoginPwd).setText(ShopServer.users[0].password)
        show(login, "typed in")
        login.findViewById<View>(com.prirovex.loginmodule.R.id.rbLogin).performClick()
        // Shows the screen that signing in leads to.
        next()
    }

    /** The screen the app starts next, opened and shown. */
    private fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        return open(app.nextStartedActivity)
    }

    private fun open(intent: Intent): Activity {
        // Prints the screen's class name as its heading.
        println("== " + intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { show(it) }
    }

    /** The texts on the screen, popups included, each on one line of at most 60 characters. */
    private fun show(screen: Activity, step: String? = null) {
        step?.let { println("-- $it") }
        // a moment for the screen's first requests to be answered
        val end = System.currentTimeMillis() + 500
        // Runs 500 ms while the looper turns; the condition ignores the screen's state.
        waitUntil { System.currentTimeMillis() > end }
        // Texts longer than 60 characters are cut to 60 and end in "…".
        texts(screen.window.decorView).forEach { println("   " + if (it.length > 60) it.take(60) + "…" else it) }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views, and everything under them, are skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // An empty text falls back to its hint. Line breaks become spaces, and blank results are
        // dropped.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString().replace('\n', ' ')).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
