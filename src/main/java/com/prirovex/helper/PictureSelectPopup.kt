/*
 * Shows a bottom sheet with camera, gallery and cancel choices. Each button first dismisses the
 * sheet, then opens the picker. The picker gets the limit and the preselected media from the
 * chained setters, and those values are read only when a button is tapped.
 */
package com.prirovex.helper

import android.annotation.SuppressLint
import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BottomPopupView
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.clickDelay
import kotlinx.android.synthetic.main.layout_select_picture.view.*

@SuppressLint("ViewConstructor")
class PictureSelectPopup(var activity: Activity) : BottomPopupView(activity) {
    private var maxNum = 1
    private var mMediaList: List<LocalMedia>? = null


    override fun onCreate() {
        super.onCreate()
        tv_take_photo.clickDelay {
            dismiss()
            // Camera capture is always limited to one image, whatever maxNum holds. mMediaList
            // stays null unless setMediaList was called.
            openCameraWithPermission(activity, 1, true, selectedList = mMediaList)
        }
        tv_select_photo.clickDelay {
            dismiss()
            openGalleryWithPermission(activity, maxNum, true, selectedList = mMediaList)
        }
        tv_cancel.clickDelay {
            dismiss()
        }
    }

    fun setMaxNum(maxNum: Int): PictureSelectPopup {
        this.maxNum = maxNum
        return this
    }

    fun setMediaList(mediaLists: List<LocalMedia>): PictureSelectPopup {
        this.mMediaList = mediaLists
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_picture
    }
}
