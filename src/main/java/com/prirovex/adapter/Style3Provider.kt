/*
 * Binds a configurable row from a Style3Item: an optional start icon from a resource or URL, a
 * start label, an end text, an optional end image, an optional arrow, a fixed badge and the row
 * height. Each view's visibility and content is set in both branches on every bind, since holders
 * are reused and would otherwise keep another row's state.
 */
package com.prirovex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.commodlue.setBadgeNumber
import com.prirovex.commodlue.show

class Style3Provider : BaseItemProvider<MultiItem>() {
    override val itemViewType: Int = ItemTypes.TYPE_STYLE3
    override val layoutId: Int = R.layout.chat_item_style3_layout
    override fun convert(helper: BaseViewHolder, item: MultiItem) {
        val ivStyle3Start = helper.getView<ImageView>(R.id.ivStyle3Start)
        val tvStyle3Text = helper.getView<TextView>(R.id.tvStyle3Text)
        val tvStyle3EndText = helper.getView<TextView>(R.id.tvStyle3EndText)
        val viewStyle3End = helper.getView<View>(R.id.viewStyle3End)
        val viewStyle3Start = helper.getView<View>(R.id.viewStyle3Start)
        val tvStyle3Message = helper.getView<TextView>(R.id.tvStyle3Message)
        val ivStyle3End = helper.getView<ImageView>(R.id.ivStyle3End)
        val ivStyle3EndGo = helper.getView<ImageView>(R.id.ivStyle3EndGo)
        val clChatItemStyle3 = helper.getView<ConstraintLayout>(R.id.clChatItemStyle3)
        if (item is Style3Item) {
            val itemParams = clChatItemStyle3.layoutParams as LinearLayout.LayoutParams
            // The run block lets the no-icon case leave early with return@run while the rest of
            // convert still binds the texts, badge, end views and height.
            run {
                // no start image resource and no url: hide the start icon
                if (item.startImageIdOrNull == 0 && item.startUrlOrNull.isNullOrEmpty()) {
                    viewStyle3Start.hide()
                    ivStyle3Start.hide()
                    return@run
                }
                // A positive startImageWidth makes the icon a square of that many dp, so 24 gives
                // dpToPx(24) on both sides; otherwise -2, which is WRAP_CONTENT, keeps its natural
                // size.
                val layoutParams = ivStyle3Start.layoutParams as ConstraintLayout.LayoutParams
                if (item.startImageWidth > 0) {
                    layoutParams.height = dpToPx(item.startImageWidth)
                    layoutParams.width = dpToPx(item.startImageWidth)
                } else {
                    layoutParams.height = -2
                    layoutParams.width = -2
                }
                ivStyle3Start.layoutParams = layoutParams
                viewStyle3Start.show()
                ivStyle3Start.show()
                // A resource id wins over the URL, and the URL is treated as a path prefixed with
                // ApiConfig.resourceUrl.
                if (item.startImageIdOrNull != 0) {
                    ivStyle3Start.setImageResource(item.startImageIdOrNull)
                } else {
                    //网络加载
                    ImageLoaderUtils.loadWithErrorPlaceholder(ApiConfig.resourceUrl + item.startUrlOrNull,
                            ivStyle3Start)
                }
            }
            // When isShowMessage is set, the badge always shows the fixed text "1" rather than a
            // count.
            if (item.isShowMessage) {
                tvStyle3Message.setBadgeNumber(3,
                    "1")
                tvStyle3Message.show()
            } else {
                tvStyle3Message.hide()
            }
            // Null or empty start and end texts are written as "" so no text from a reused holder
            // remains.
            if (!item.startTextOrNull.isNullOrEmpty()) {
                tvStyle3Text.text = item.startTextOrNull
            } else {
                tvStyle3Text.text = ""
            }
            if (!item.endText.isNullOrEmpty()) {
                tvStyle3EndText.text = item.endText
            } else {
                tvStyle3EndText.text = ""
            }
            // The arrow and its spacer view are shown or hidden together.
            if (item.isShowEndGoFlag) {
                viewStyle3End.show()
                ivStyle3EndGo.show()
                ivStyle3EndGo.setImageResource(R.mipmap.arrows_right_gray)
            } else {
                viewStyle3End.hide()
                ivStyle3EndGo.hide()
            }
            // A zero endImageResId hides the end image.
            if (item.endImageResId != 0) {
                ivStyle3End.show()
                ivStyle3End.setImageResource(item.endImageResId)
            } else {
                ivStyle3End.hide()
            }
            // itemHeightPx is passed through dpToPx, so it is read as dp; the root's parent must
            // be a LinearLayout for the cast made at the start of this block.
            itemParams.height = dpToPx(item.itemHeightPx)
            clChatItemStyle3.layoutParams = itemParams
        }
    }

}
