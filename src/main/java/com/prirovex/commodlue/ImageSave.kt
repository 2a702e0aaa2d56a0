/*
 * Saves a bitmap, or one drawn from a view, to a pictures media URI obtained from StorageUtils,
 * and shows a toast reporting success or failure.
 */
package com.prirovex.commodlue

import android.graphics.Bitmap
import android.view.View
import com.qmuiteam.qmui.util.QMUIDrawableHelper

fun saveBitmap(bitmap: Bitmap){
    val uri = StorageUtils.getMediaUri(StorageUtils.MediaType2.PICTURES)
    // If no URI is returned, nothing is written and no toast appears.
    uri?.let {
        if (StorageUtils.FileWriter2.saveBitmapToUri(it, bitmap)) {
            showToast("保存成功!")
        } else {
            showToast("保存失败，请重新尝试!")
        }
    }
}

fun saveView(view: View) {
    val bitmap = QMUIDrawableHelper.createBitmapFromView(view)
    val uri = StorageUtils.getMediaUri(StorageUtils.MediaType2.PICTURES)
    uri?.let {
        if (StorageUtils.FileWriter2.saveBitmapToUri(it, bitmap)) {
            showToast("保存成功!")
        } else {
            showToast("保存失败，请重新尝试!")
        }
    }
}
