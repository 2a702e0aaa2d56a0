/*
 * Leaves a gap under every row except the last and paints it. getItemOffsets reserves the space
 * and onDraw fills the same band below each visible child, so both must use the same position
 * test.
 */
package com.prirovex.viewmodlue.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [space] px below every row of a vertical list but the last, painted in the colour resource [color].
 */
class ListSpaceItemDivider(context: Context, private val space: Int, color: Int) : RecyclerView.ItemDecoration() {

    /**
     * The constructor takes a colour resource id, which is resolved once here into the paint.
     */
    private val paint = Paint().apply { this.color = ContextCompat.getColor(context, color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                // The band spans the list's width inside its horizontal padding and runs from the
                // child's bottom down space pixels.
                c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(), (child.bottom + space).toFloat(), paint)
            }
        }
    }
}
