/*
 * Binds Style5Item rows for a multi-type adapter. It sets the start text and shows or hides the
 * arrow together with its container. It then loads the end avatar from the resource base URL plus
 * the item's path, or shows a default icon when no path is set.
 */
package com.prirovex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.ApiConfig
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.commodlue.show

class Style5ItemProvider : BaseItemProvider<MultiItem>() {

    /**
     * Items mapped to type 6 are bound by this provider.
     */
    override val itemViewType: Int = 6

    override val layoutId: Int = R.layout.chat_item_style5_layout

    override fun convert(helper: BaseViewHolder, item: MultiItem) {
        val tvStartText = helper.getView<TextView>(R.id.tvStyle5Text)
        val viewEnd = helper.getView<View>(R.id.viewStyle5End)
        val ivEndImage = helper.getView<ImageView>(R.id.ivStyle5End)
        val ivEndGo = helper.getView<ImageView>(R.id.ivStyle5EndGo)

        // Other item types leave the recycled views as they were.
        if (item is Style5Item) {
            tvStartText.text = item.startText
            //箭头
            if (item.isShowEndGo) {
                viewEnd.show()
                ivEndGo.show()
                ivEndGo.setImageResource(R.mipmap.arrows_right_gray)
            } else {
                viewEnd.hide()
                ivEndGo.hide()
            }
            val endIconUrl = item.endIconUrl
            if (endIconUrl.isNullOrEmpty()) {
                ivEndImage.setImageResource(R.mipmap.ic_default_big_user_icon)
            } else {
                ivEndImage.show()
                // endIconUrl is treated as a relative path joined to the configured resource base.
                ImageLoaderUtils.loadUserAvatar(
                    ApiConfig.getResourceUrl() + endIconUrl,
                    ivEndImage
                )
            }
        }
    }
}
