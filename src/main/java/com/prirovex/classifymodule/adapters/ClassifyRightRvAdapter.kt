/*
 * Binds each second-level category as a title over a three-column grid of its third-level ones,
 * each shown with its name and an image from the resource base URL. A tap in any grid goes to the
 * single listener with the tapped entry's name and id; before a listener is set, taps do nothing.
 */
package com.prirovex.classifymodule.adapters

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.bean.ClassifyListBeen
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.image.ImageLoader

/**
 * The chosen entry's second-level categories, each over a grid of its third-level ones; a tap on
 * one of those reports its name and id.
 */
class ClassifyRightRvAdapter(data: MutableList<ClassifyListBeen>?) :
    BaseQuickAdapter<ClassifyListBeen, BaseViewHolder>(R.layout.classify_right_rv_item_layout, data) {

    interface OnCategoryClickListener {
        fun onCategoryClick(content: String, categoryId: String)
    }

    /**
     * Shared by every grid; a later set replaces it.
     */
    private var listener: OnCategoryClickListener? = null

    fun setOnCategoryClickListener(listener: OnCategoryClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ClassifyListBeen) {
        holder.setText(R.id.tvClassifyRightTitle, item.name)
        // A null categoryModels gives an empty grid.
        val grid = CategoryGridAdapter(item.categoryModels ?: mutableListOf())
        grid.setOnItemClickListener { _, _, position ->
            listener?.onCategoryClick(grid.data[position].name, grid.data[position].id)
        }
        // A fresh grid adapter and layout manager are set on each bind, so a reused row shows this
        // item's children.
        holder.getView<RecyclerView>(R.id.rvClassifyThird).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = grid
        }
    }

    private class CategoryGridAdapter(data: MutableList<ClassifyListBeen>) :
        BaseQuickAdapter<ClassifyListBeen, BaseViewHolder>(R.layout.classify_third_rv_item_layout, data) {
        override fun convert(holder: BaseViewHolder, item: ClassifyListBeen) {
            holder.setText(R.id.tvClassifyThird, item.name)
            // img is appended to the base URL as it is, so it must be a path under that base.
            ImageLoader.loadWithErrorPlaceholder(ApiConfig.resourceUrl() + item.img, holder.getView<ImageView>(R.id.ivClassifyThird))
        }
    }
}
