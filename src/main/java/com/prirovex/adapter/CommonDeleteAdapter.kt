/*
 * Shows a grid of picked pictures: a non-empty string is an image path with a delete button and
 * opens a viewer, and an empty string is the add slot that opens the selection popup. data and
 * localMediaList stay index-aligned, with the add slot after the images.
 */
package com.prirovex.adapter

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.click
import com.prirovex.commodlue.clickDelay
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.hide
import com.prirovex.commodlue.ImageLoaderUtils
import com.prirovex.commodlue.screenWidth
import com.prirovex.commodlue.show
import com.prirovex.helper.PictureSelectPopup
import com.prirovex.view.BasePicViewerActivity

class CommonDeleteAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_select_picture_add_or_delete_layout,data) {



    /**
     * Media for the shown images, in data's order; it is handed to the popup on each open and
     * replaced by onPictureResult.
     */
    val localMediaList = mutableListOf<LocalMedia>()
    override fun convert(holder: BaseViewHolder, item: String) {
        val flcomDel = holder.getView<FrameLayout>(R.id.flComDel)
        val ivComDelIcon = holder.getView<ImageView>(R.id.ivComDelIcon)
        val seeComDel = holder.getView<ImageView>(R.id.ivComDel)

        // Each cell is square, a quarter of the screen width less 40 dp: with a 1080 px screen and
        // dpToPx(40f) = 120, both sides are 240 px.
        val layoutParams = flcomDel.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = (screenWidth - dpToPx(40f)) / 4
        layoutParams.width = layoutParams.height
        flcomDel.layoutParams = layoutParams

        // Removes the position from both lists, then appends an add slot if none is left; for
        // example, deleting one of three pictures leaves two pictures plus the add slot.
        seeComDel.click {
            data.removeAt(holder.absoluteAdapterPosition)
            localMediaList.removeAt(holder.absoluteAdapterPosition)
            if (!data.contains("")) data.add("")
            notifyDataSetChanged()
        }
        if (item.isNotEmpty()) {
            ImageLoaderUtils.loadWithErrorPlaceholder(item,ivComDelIcon)
            seeComDel.show()
            flcomDel.clickDelay {
                val intent = Intent(context, BasePicViewerActivity::class.java)
                intent.putExtra("imageUrl", arrayListOf(item))
                context.startActivity(intent)
            }
        } else {
            // an empty item is the "add picture" slot
            ivComDelIcon.setImageResource(R.mipmap.ic_add_image)
            seeComDel.hide()
            flcomDel.clickDelay {
                val activity = context as? Activity ?: return@clickDelay
                val pictureSelectPopup = PictureSelectPopup(activity).setMaxNum(3).setMediaList(localMediaList)
                XPopup.Builder(activity)
                    .asCustom(pictureSelectPopup)
                    .show()
            }
        }
    }

}
