/*
 * Configures a RecyclerView in one call. Each public function passes a lambda that sets a linear,
 * grid or staggered-grid layout manager to the private setupView. setupView runs that lambda
 * first, then sets change-animation support on the item animator, and finally attaches the
 * adapter. Orientation defaults to vertical and span count to one.
 */
package com.prirovex.commodlue

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 设置线性layout,带分割线
 * @param isDivider 是否添加分割线
 */
fun RecyclerView.setupLinearLayout(
    adapter: RecyclerView.Adapter<*>,
    isDivider: Boolean = false,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    animator: Boolean = false
) {
    setupView(adapter, animator) {
        // reverseLayout is false, so items start from the top, or from the left in a horizontal
        // list.
        layoutManager = LinearLayoutManager(context, orientation, false)
        // A divider is added only when isDivider is true. The else belongs to the inner if, so the
        // divider direction follows the orientation.
        if (isDivider) if (orientation == RecyclerView.VERTICAL)
            addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
        else addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL))
    }
}

/**
 * 初始化瀑布流布局
 */
fun RecyclerView.setupStaggeredGrid(
    adapter: RecyclerView.Adapter<*>,
    animator: Boolean = false,
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = StaggeredGridLayoutManager.VERTICAL
) {
    setupView(adapter, animator) {
        // Unlike the other two managers, this one is built without a context.
        layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
    }
}

/*
 * 初始化gridview
 * @param  spanCount 列数
 * @param  orientation 横向还是竖向
 */
fun RecyclerView.setupGrid(
    adapter: RecyclerView.Adapter<*>,
    animator: Boolean = false,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    spanCount: Int = 1
) {
    setupView(adapter, animator) {
        // spanCount counts columns in a vertical grid and rows in a horizontal one.
        layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    }
}

/**
 * 统一初始化部分代码
 */
private inline fun RecyclerView.setupView(
    adapter: RecyclerView.Adapter<*>,
    animator: Boolean = false,
    layoutAction: () -> Unit
) {
    // The layout manager is set before the adapter is attached. The item animator must be a
    // DefaultItemAnimator here, or the cast throws; passing false for animator turns off change
    // animations.
    layoutAction()
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = animator
    setAdapter(adapter)
}
