/*
 * Copies the given list into the adapter's own mutable list, so later edits to the caller's list
 * do not show. For each item it sizes the icon as a square, then sets its drawable resource and
 * its name.
 */
package com.prirovex.homemodule.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.homemodule.R
import com.prirovex.viewmodlue.bean.ComItemBean

/** A grid of category icons of [imgSize] px with their names. */
class HomeComImageAdapter(list: List<ComItemBean>, private val imgSize: Int) :
    BaseQuickAdapter<ComItemBean, BaseViewHolder>(R.layout.item_home_com_image_layout, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ComItemBean) {
        holder.getView<ImageView>(R.id.ivComImage).apply {
            // Both sides are written onto the view's existing layout params on every bind, so an
            // imgSize of 120 gives a 120 by 120 px icon.
            layoutParams.width = imgSize
            layoutParams.height = imgSize
            setImageResource(item.icon)
        }
        holder.setText(R.id.tvComImage, item.text)
    }
}
