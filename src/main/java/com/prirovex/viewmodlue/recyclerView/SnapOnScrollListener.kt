/*
 * Reports the snapped position to listener, either on every scroll or once scrolling comes to
 * rest, depending on behavior. It remembers the last reported position, so the listener hears each
 * change only once.
 */
package com.prirovex.viewmodlue.recyclerView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Tells [listener] the page a [SnapHelper] list settles on, while scrolling or once it stops ([Behavior]). */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val listener: ((Int) -> Unit)?
) : RecyclerView.OnScrollListener() {
    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starts at NO_POSITION so that the first snap found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager ?: return
        // Nothing is reported when there is no layout manager or no snap view, as happens with an
        // empty list.
        val position = snapHelper.findSnapView(manager)?.let { manager.getPosition(it) } ?: return
        if (position != snapPosition) {
            snapPosition = position
            listener?.invoke(position)
        }
    }

    companion object {
        /**
         * Companion shorthands for NOTIFY_ON_SCROLL; inside the class, behavior still refers to
         * the constructor value.
         */
        val behavior = Behavior.NOTIFY_ON_SCROLL
        val NOTIFY_ON_SCROLL = Behavior.NOTIFY_ON_SCROLL
    }
}
