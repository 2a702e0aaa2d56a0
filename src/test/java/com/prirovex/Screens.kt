package com.prirovex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirovex.commodlue.AppConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Shows [fragment] in a resumed activity, as a tab of a main screen is shown; answers the activity's controller. */
fun show(fragment: Fragment): ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also {
    // commitNow makes the fragment's view exist by the time show returns.
    it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
}

/** A tap on this view (taps are throttled: the last tap is forgotten). */
fun View.tapView() {
    // Resetting lastTime makes the throttle see no recent tap, so back-to-back taps in a test all
    // go through.
    AppConfig.lastTime = 0
    performClick()
}

/** [root] and every view below it, each before its children. */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** A tap on row [position], as the list reports it (taps on one list are throttled: the last tap is forgotten). */
fun BaseQuickAdapter<*, *>.tap(position: Int) {
    AppConfig.lastTime = 0
    // The listener is called directly with a placeholder view. If the screen set no listener, !!
    // fails the test here.
    getOnItemClickListener()!!.onItemClick(this, View(RuntimeEnvironment.getApplication()), position)
}

/** A tap on the view [viewId] of row [position]. */
fun BaseQuickAdapter<*, *>.tapChild(position: Int, viewId: Int) {
    AppConfig.lastTime = 0
    // The placeholder view carries viewId, because child-click handlers tell the views apart by
    // id.
    getOnItemChildClickListener()!!.onItemChildClick(this, View(RuntimeEnvironment.getApplication()).apply { id = viewId }, position)
}

/**
 * Records every ARouter navigation's postcard, whether its route is in the build or not: ARouter
 * hands each postcard to the app's PretreatmentService first, and this one lets all through.
 */
class Navigations : PretreatmentService {
    override fun init(context: Context?) {}

    /**
     * ArrayList.add always answers true, so each navigation goes on after it is recorded.
     */
    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean = postcards.add(postcard)

    companion object {
        // The list is shared by every test in the JVM; record() empties it.
        private val postcards = ArrayList<Postcard>()

        /** Puts the recorder in ARouter's tables; answers the postcards from now on. */
        @Suppress("UNCHECKED_CAST")
        fun record(): List<Postcard> {
            val meta = RouteMeta.build(RouteType.PROVIDER, Navigations::class.java, "/test/navigations", "test", null, -1, Int.MIN_VALUE)
            // Warehouse is internal to ARouter, so its tables are reached by reflection.
            val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            // Both the service's interface name and its path map to the same meta.
            for ((table, key) in listOf("providersIndex" to PretreatmentService::class.java.name, "routes" to meta.path)) {
                (warehouse.getDeclaredField(table).apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>)[key] = meta
            }
            // Cleared after the tables are set, which drops earlier tests' postcards. The returned
            // list keeps filling as navigations happen.
            postcards.clear()
            return postcards
        }
    }
}
