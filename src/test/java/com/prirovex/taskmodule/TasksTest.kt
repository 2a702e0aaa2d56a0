/*
 * Checks the task screens against ShopServer with a signed-in member. Tapping a task in the 水机
 * list must open ADTaskActivity with that task's bill number, and an ad watched there must be
 * stored on the server so that a fresh screen shows it as signed. Activities are built directly
 * with Robolectric from intents, and each list is read from its adapter only once it has replaced
 * the loading page.
 */
package com.prirovex.taskmodule

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.prirovex.ShopTest
import com.prirovex.taskmodule.adapter.AdTaskItemAdapter
import com.prirovex.taskmodule.adapter.SjTaskItemAdapter
import com.prirovex.taskmodule.bean.SignTask
import com.prirovex.taskmodule.view.ADTaskActivity
import com.prirovex.taskmodule.view.UserSjTaskActivity
import com.prirovex.tapChild
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 水机 tasks and a task's daily ads, each watched ad signed on the task's record. */
class TasksTest : ShopTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openAds(billNo: String): ADTaskActivity {
        // billNo is the only extra, and each call gives a new screen that loads its list again.
        val intent = Intent(app, ADTaskActivity::class.java).putExtra("billNo", billNo)
        return Robolectric.buildActivity(ADTaskActivity::class.java, intent).setup().get()
    }

    /** The ad list once shown (the loading page stands in its place meanwhile). */
    private val ADTaskActivity.ads get() = findViewById<RecyclerView>(R.id.id_ad_recyclerView)?.adapter as AdTaskItemAdapter?

    @Test
    fun taskOpensItsDailyAds() {
        signIn()
        ARouter.getInstance().build("/task/sj").navigation()
        // The route only records the start intent, so the activity is built from that intent here.
        val screen = Robolectric.buildActivity(UserSjTaskActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        val tasks = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as SjTaskItemAdapter
        // Row 1 is the second task; its bill number SJ20261205 is what the ad screen must receive.
        tasks.tapChild(1, R.id.id_taskBtn)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ADTaskActivity::class.java.name, next.component!!.className)
        assertEquals("SJ20261205", next.getStringExtra("billNo"))
    }

    @Test
    fun watchedAdIsSignedOnTheRecord() {
        signIn()
        val screen = openAds("SJ20261201")
        // As the assertions here use it, the ad list holds one 0/1 flag per ad, and three zeros
        // mean no ad of SJ20261201 has been watched yet.
        waitUntil { screen.ads?.data == listOf(0, 0, 0) }
        screen.ads!!.tapChild(1, R.id.id_btn)
        waitUntil { screen.mViewModel.signTaskLiveData.value is SignTask }

        // A second screen reloads from the server, so the flag at index 1 shows the sign was
        // stored and not only changed on the first screen.
        val again = openAds("SJ20261201")
        waitUntil { !again.ads?.data.isNullOrEmpty() }
        assertEquals(listOf(0, 1, 0), again.ads!!.data)
    }
}
