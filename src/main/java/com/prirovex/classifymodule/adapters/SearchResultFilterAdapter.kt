/*
 * Binds each brand as one text row whose selected state follows isCheck; each row is independent,
 * so several brands can show as chosen at once after the caller sets their flags and refreshes.
 */
package com.prirovex.classifymodule.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.classifymodule.R
import com.prirovex.classifymodule.bean.SearchFilterBeen

/** The brands of the search filter; the chosen ones are shown selected. */
class SearchResultFilterAdapter(data: MutableList<SearchFilterBeen>?) :
    BaseQuickAdapter<SearchFilterBeen, BaseViewHolder>(R.layout.classify_filter_rv_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: SearchFilterBeen) {
        holder.getView<TextView>(R.id.tvFilterBrand).apply {
            text = item.name
            // Set on every bind, so a reused row drops the last brand's state.
            isSelected = item.isCheck
        }
    }
}
