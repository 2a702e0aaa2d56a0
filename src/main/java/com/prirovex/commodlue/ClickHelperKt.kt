/*
 * Click-binding extensions for views and BaseQuickAdapter items and children. The plain variants
 * pass each click straight to the action, while the Delay variants go through isClickAllowed,
 * which drops a repeat click on the same object within AppConfig.intervalMillis. That check keeps
 * one global record: the last object's hash in AppConfig.pageSize and the time in
 * AppConfig.lastTime, so clicking a different object always passes and starts a new window.
 */
package com.prirovex.commodlue

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.clickItemChildDelay(clickAction: (view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { _, view, position -> dispatchItemChildDelay(clickAction, view, position) }
}
fun BaseQuickAdapter<*, *>.clickItem(clickAction: (position: Int) -> Unit) {
    setOnItemClickListener { _, _, position -> dispatchItemClick(clickAction, position) }
}
fun BaseQuickAdapter<*, *>.clickItemDelay(clickAction: (position: Int) -> Unit) {
    setOnItemClickListener { _, _, position -> dispatchItemDelay(clickAction, position) }
}
/**
 * The cast holds because the listener only receives the view it was set on.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.click(clickAction: (T) -> Unit) {
    setOnClickListener { clickAction(it as T) }
}
/**
 * Throttling is keyed on the view itself, so each view has its own repeat check.
 */
fun <T : View> T.clickDelay(clickAction: (T) -> Unit) {
    setOnClickListener { dispatchClickDelay(this, it, clickAction) }
}
fun BaseQuickAdapter<*, *>.clickItemChild(clickAction: (view: View, position: Int) -> Unit) {
    setOnItemChildClickListener { _, view, position -> dispatchItemChildClick(clickAction, view, position) }
}
fun clickViewsById(views: Array<View>, clickAction: (id: Int) -> Unit) {
    views.forEach {
        it.clickDelay { view -> clickAction(view.id) }
    }
}
/**
 * Each view is throttled separately, but since the state is global, alternating between two views
 * never gets blocked.
 */
fun clickViewsByTag(views: Array<View>, clickAction: (tag: Any) -> Unit) {
    views.forEach {
        it.clickDelay { view -> clickAction(view.tag) }
    }
}
private fun BaseQuickAdapter<*, *>.dispatchItemChildClick(
    clickAction: (view: View, position: Int) -> Unit,
    view: View,
    position: Int
) {
    clickAction(view, position)
}
private fun BaseQuickAdapter<*, *>.dispatchItemChildDelay(
    clickAction: (view: View, position: Int) -> Unit,
    view: View,
    position: Int
) {
    // Keyed on the adapter, not the item, so quick taps on two different items of one adapter
    // count as a repeat.
    if (isClickAllowed(this)) {
        clickAction(view, position)
    }
}
private fun BaseQuickAdapter<*, *>.dispatchItemDelay(
    clickAction: (position: Int) -> Unit,
    position: Int
) {
    if (isClickAllowed(this)) {
        clickAction(position)
    }
}
private fun dispatchItemClick(clickAction: (position: Int) -> Unit, position: Int) {
    clickAction(position)
}
@Suppress("UNCHECKED_CAST")
private fun <T : View> dispatchClickDelay(view: T, clicked: View?, clickAction: (T) -> Unit) {
    if (isClickAllowed(view)) {
        clickAction(clicked as T)
    }
}
// Allows a click unless the same object was clicked again within the configured interval.
private fun isClickAllowed(any: Any): Boolean {
    var canClickItem = true
    // A different hash from the last allowed click passes at once and restarts the timing.
    if (any.hashCode() != AppConfig.pageSize) {
        AppConfig.pageSize = any.hashCode()
        AppConfig.lastTime = System.currentTimeMillis()
        return true
    }
    // The comparison is strict, and lastTime changes only on allowed clicks, so blocked clicks do
    // not extend the window.
    if (System.currentTimeMillis() - AppConfig.lastTime > AppConfig.intervalMillis) {
        AppConfig.lastTime = System.currentTimeMillis()
        return canClickItem
    }
    canClickItem = false
    return canClickItem
}
