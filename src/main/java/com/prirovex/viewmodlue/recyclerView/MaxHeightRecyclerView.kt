package com.prirovex.viewmodlue.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView no taller than its android:maxHeight, so a long list scrolls inside it; without one it sizes as a RecyclerView. */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Reads android:maxHeight; it is 0 when unset, which turns the cap off.
     */
    private val maxHeight = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight)).run {
        getDimensionPixelSize(0, 0).also { recycle() }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight <= 0) return super.onMeasure(widthSpec, heightSpec)
        val size = MeasureSpec.getSize(heightSpec)
        // An UNSPECIFIED parent, such as a ScrollView, gets the cap alone; otherwise the smaller
        // of the offered size and the cap applies.
        val limit = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
    }
}
