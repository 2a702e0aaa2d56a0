/*
 * Overrides only smooth scrolling, so that the scroller aims the target item's centre at the
 * list's centre.
 */
package com.prirovex.viewmodlue.recyclerView

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A LinearLayoutManager whose smooth scroll brings the item to the middle of the list. */
class CenterLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
            // Returns the box centre minus the view centre. For example, box 0–1000 and view
            // 800–1000 give 500 − 900 = −400, which moves the item up 400 px. snapPreference is
            // not used.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }.apply { targetPosition = position })
    }
}
