/*
 * Gives each grid cell offsets so that columns and rows are spaced evenly. The column is the span
 * index from a GridLayoutManager or StaggeredGridLayoutManager, and any other manager counts as
 * one column. Left and right offsets are split per column so that every cell gives up the same
 * width.
 */
package com.prirovex.viewmodlue.divider

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps in a grid: horizontalSpace between columns, verticalSpace between rows; with
 * includeEdge the outer edges get them too. The lists use transparent gaps.
 */
class GridSpaceItemDivider(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val color: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The context is not read; both of these build transparent gaps with no outer edges.
     */
    constructor(context: Context?, space: Int) : this(space, space, Color.TRANSPARENT, false)

    constructor(context: Context?, horizontalSpace: Int, verticalSpace: Int) :
        this(horizontalSpace, verticalSpace, Color.TRANSPARENT, false)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val (spanCount, column) = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount to manager.spanSizeLookup.getSpanIndex(position, manager.spanCount)
            is StaggeredGridLayoutManager ->
                manager.spanCount to (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        if (includeEdge) {
            // Example: 3 columns with space 30 give left/right offsets of 30/10, 20/20 and 10/30,
            // so every gap and both edges are 30 and each cell gives up 40.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount
            outRect.right = (column + 1) * horizontalSpace / spanCount
            // Only the first spanCount positions get a top gap. That is the first row when every
            // item spans one column.
            if (position < spanCount) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            // Example: 3 columns with space 30 give 0/20, 10/10 and 20/0, so inner gaps are 30,
            // the edges 0, and each cell gives up 20.
            outRect.left = column * horizontalSpace / spanCount
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
            if (position >= spanCount) outRect.top = verticalSpace
        }
    }
}
