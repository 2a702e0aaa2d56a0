/*
 * Lets the picture selector draw its images through Glide. The private constructor forces callers
 * to use create(), and all four load methods end in the same plain
 * Glide.with(context).load(url).into(imageView) call.
 */
package com.prirovex.helper

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the picture selector's images with Glide.
 */
class ImageEngine private constructor() : com.luck.picture.lib.engine.ImageEngine {
    companion object {
        fun create() = ImageEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and the completion callback are not used, so the callback is not invoked
     * and long images show in the plain ImageView.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) =
        loadImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) =
        loadImage(context, url, imageView)
}
