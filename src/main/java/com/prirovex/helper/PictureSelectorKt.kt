/*
 * Wraps PictureSelector image picking behind runtime permission requests. Each open function asks
 * for storage, camera or both. Only after a granted result does it build a gallery or camera model
 * and hand it to applyConfig. applyConfig sets the shared options and launches with forResult, so
 * the picks come back to the activity under the request code. A denied permission ends silently
 * with no callback. After picking, compressMedia runs Luban over the chosen items, and deleteCache
 * clears the library's cached files.
 */
package com.prirovex.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.prirovex.basemodlue.R
import com.prirovex.commodlue.getContext
import com.prirovex.commodlue.permission.PermissionResultListener
import com.prirovex.commodlue.permission.requestCamera
import com.prirovex.commodlue.permission.requestStorage
import com.prirovex.commodlue.permission.requestStorageAndCamera

/**
 * 打开相册的方法-------------------------------分割线-----------------------------------------
 *
 * @param activity
 * @param maxSelectNum  图片的最大数量
 * @param cropEnabled   是否裁剪
 * @param aspectRatioX  裁剪的宽比例
 * @param aspectRatioY  裁剪的高比例
 * @param requestCode   返回回调标示
 * @param selectedList  已经选中的 选择好了的图片
 */
fun openGalleryWithPermission(
    activity: Activity,
    maxSelectNum: Int,
    cropEnabled: Boolean = true,
    aspectRatioX: Int = 1,
    aspectRatioY: Int = 1,
    selectedList: List<LocalMedia>?,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
) {
    // The activity must be a FragmentActivity, or this cast throws ClassCastException before any
    // permission request is made. On denial nothing opens and the caller is not told.
    // isCamera(false) leaves out the capture tile in the grid, so taking a photo goes through
    // openCameraWithPermission instead.
    requestStorage(activity as FragmentActivity, object : PermissionResultListener {
        override fun result(isShowGrant: Boolean) {
            if (isShowGrant) {
                val pictureSelectionModel = PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(false)
                applyConfig(
                    pictureSelectionModel,
                    maxSelectNum,
                    cropEnabled,
                    aspectRatioX,
                    aspectRatioY,
                    selectedList,
                    requestCode
                )
            }
        }
    })
}

/**
 * 打开相机
 */
fun openCameraWithPermission(
    activity: Activity,
    maxSelectNum: Int,
    cropEnabled: Boolean = true,
    aspectRatioX: Int = 1,
    aspectRatioY: Int = 1,
    selectedList: List<LocalMedia>?,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
) {
    // Follows the gallery flow but asks only for camera permission, and openCamera goes straight
    // to capture. The popup passes maxSelectNum 1 here, which applyConfig turns into single
    // selection mode.
    requestCamera(activity = activity as FragmentActivity, object : PermissionResultListener {
        override fun result(success: Boolean) {
            if (success) {
                val pictureSelectionModel = PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .isCamera(true)
                applyConfig(
                    pictureSelectionModel,
                    maxSelectNum,
                    cropEnabled,
                    aspectRatioX,
                    aspectRatioY,
                    selectedList,
                    requestCode
                )
            }
        }
    })
}

/**
 * 清除可能产生的缓存
 */
fun deleteCache() {
    // Runs with the app-wide context from getContext, so no activity is needed.
    PictureFileUtils.deleteAllCacheDirFile(getContext())
}

/**
 * @param activity
 * @param maxSelectNum  图片的最大数量
 * @param cropEnabled   是否裁剪
 * @param aspectRatioX  裁剪的宽比例
 * @param aspectRatioY  裁剪的高比例
 * @param requestCode   返回回调标示
 * @param selectedList  已经选中的 选择好了的图片
 */
fun openGalleryWithPermissionCamera(
    activity: FragmentActivity, maxSelectNum: Int,
    cropEnabled: Boolean = true,
    aspectRatioX: Int = 1,
    aspectRatioY: Int = 1,
    selectedList: List<LocalMedia?>?,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
) {
    // Asks for storage and camera together. isCamera(true) adds a capture tile inside the gallery
    // grid, so one flow covers both sources. It takes a FragmentActivity directly, so no cast is
    // needed, and selectedList may hold null items.
    requestStorageAndCamera(activity = activity, object : PermissionResultListener {
        override fun result(success: Boolean) {
            if (success) {
                val mPictureModel = PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCamera(true)
                applyConfig(mPictureModel,
                    maxSelectNum,
                    cropEnabled,
                    aspectRatioX,
                    aspectRatioY,
                    selectedList,
                    requestCode)
            }
        }
    })
}

/**
 * 压缩图片
 */
fun compressMedia(
    localMedias: List<LocalMedia>,
    onCompressListener: OnCompressListener,
) {
    (localMedias.indices).forEach {
        // Changes the given items in place. Any item that already has a compressPath gets it
        // copied into path and cutPath, so later reads of either field see the compressed file.
        // For example, an item with path a.jpg and compressPath c.jpg ends with both path and
        // cutPath set to c.jpg. Items without a compressPath keep their paths.
        val compressPath = localMedias[it].compressPath
        if (!compressPath.isNullOrEmpty()) {
            localMedias[it].cutPath = localMedias[it].compressPath
            localMedias[it].path = localMedias[it].compressPath
        }
    }
    // Uses the application context and skips files under the 100 KB ignoreBy threshold. launch
    // runs asynchronously, so results and errors arrive only through onCompressListener.
    Luban.with(getContext())
        .loadMediaData<LocalMedia>(localMedias)
        .ignoreBy(100)
        .setCompressListener(onCompressListener)
        .launch()
}


/******************************
 * 抽起来
 */
private fun applyConfig(
    model: PictureSelectionModel,
    maxSelectNum: Int,
    cropEnabled: Boolean = true,
    aspectRatioX: Int = 1,
    aspectRatioY: Int = 1,
    selectedList: List<LocalMedia?>?,
    requestCode: Int = PictureConfig.CHOOSE_REQUEST,
) {
    // Single mode when maxSelectNum is 1, else multiple. Crop, free-style crop and frame dragging
    // all follow cropEnabled, while the frame and grid always show. Aspect ratio defaults to 1:1,
    // so a 1200x900 photo is cut to a square unless free-style crop is used. Compressed images
    // target at least 100 KB with crop quality 80. The result comes back to the activity under
    // requestCode, PictureConfig.CHOOSE_REQUEST by default.
    model
        .imageEngine(ImageEngine.create())
        .theme(R.style.pictureStyle)
        .maxSelectNum(maxSelectNum)
        .imageSpanCount(3)
        .selectionMode(if (maxSelectNum == 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
        .isPreviewImage(true)
        .isZoomAnim(true)
        .isEnableCrop(cropEnabled)
        .isCompress(true)
        .hideBottomControls(true)
        .isGif(false)
        .freeStyleCropEnabled(cropEnabled)
        .isDragFrame(cropEnabled)
        .showCropFrame(true)
        .showCropGrid(true)
        .isOpenClickSound(false)
        .selectionData(selectedList)
        .isPreviewEggs(true)
        .cutOutQuality(80)
        .minimumCompressSize(100)
        .synOrAsy(false)
        .withAspectRatio(aspectRatioX, aspectRatioY)
        .rotateEnabled(true) // 裁剪是否可旋转图片
        .scaleEnabled(true) // 裁剪是否可放大缩小图片
        .forResult(requestCode)
}
