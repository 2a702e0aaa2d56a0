package com.prirovex

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import com.bumptech.glide.request.target.ViewTarget
import com.prirovex.commodlue.user.UserInfoBean
import com.prirovex.commodlue.user.UserManager
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer
import server.User

/**
 * Base of the app's tests: the app runs in Robolectric against the server stand-in, which starts
 * fresh for each test with nobody signed in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTest {
    @Before
    fun pointAppAtServer() {
        // start() answers the server's base URL, which the app reads as SERVICE_URL for its
        // requests.
        MMKV.defaultMMKV().putString("SERVICE_URL", ShopServer.start())
        // As the base config saves it at the start: the pictures' host.
        MMKV.defaultMMKV().putString("RESOURCE_URL", ShopServer.url)
        // reset() after start(), so each test begins from the server's seeded data.
        ShopServer.reset()
        // Clears any user that a previous test signed in.
        UserManager.getInstance().logOutWithClear(null)
        // ARouter starts once per JVM and keeps the first test's application: it gets this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Glide lets the app set its view tag id only before its first request; Robolectric starts the app again for each test. */
    @After
    fun forgetGlideRequests() = ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").run {
        isAccessible = true
        // Without this, the next test's app start would be refused when it sets its tag id.
        setBoolean(null, false)
    }

    /** Signs [user] (the data file's first user unless given) in, as a finished sign-in leaves it. */
    fun signIn(user: User = ShopServer.users[0]) = UserManager.getInstance().setUserInfo(UserInfoBean().apply {
        // The token comes from the server itself, so the server accepts it on later requests.
        token = ShopServer.signIn(user)
        tokenHeadKey = ShopServer.TOKEN_HEAD_KEY
        tokenHeadValuePre = ShopServer.TOKEN_HEAD_VALUE_PRE
        memberId = user.id
        gbOpenId = user.gbOpenId
        phone = user.mobile
    })

    /** Runs the main looper (and its delays) while background requests finish, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // done() is checked first, so a condition that already holds returns at once.
            if (System.currentTimeMillis() > end) fail("Timed out waiting")
            // idleFor advances the looper's clock by 50 ms and runs due posts. The short real
            // sleep lets background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The next activity the app starts, which must be a [type], created and resumed. */
    fun <T : Activity> started(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Peeking leaves the intent queued; nextStartedActivity then takes it off the queue.
        waitUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        // A null intent fails here too, because null never equals the class name.
        assertEquals(type.name, intent?.component?.className)
        // setup() takes the activity through create, start and resume, so the screen is ready to
        // use.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every value the live data takes from now on. */
    fun <T> LiveData<T>.values(): List<T> = ArrayList<T>().also { list -> observeForever { list.add(it) } }
}
