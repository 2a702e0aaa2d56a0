/*
 * Binds each first-level category as one text row whose selected state follows isClick, so a
 * choice shows once the caller sets isClick and refreshes the rows.
 */
package com.prirovex.classifymodule.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.bean.ClassifyListBeen

/** The first-level categories; the chosen one is shown selected. */
class ClassifyLeftRvAdapter(data: MutableList<ClassifyListBeen>?) :
    BaseQuickAdapter<ClassifyListBeen, BaseViewHolder>(R.layout.classify_left_rv_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ClassifyListBeen) {
        holder.getView<TextView>(R.id.tvClassifyLeft).apply {
            text = item.name
            // Set on every bind, so a reused row drops the last entry's state.
            isSelected = item.isClick
        }
    }
}
