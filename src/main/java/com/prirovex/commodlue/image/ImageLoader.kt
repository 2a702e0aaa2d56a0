/*
 * Wraps Glide to show images in ImageViews, each call building its own RequestOptions for
 * placeholder and error drawables, disk cache mode and transforms. Two helpers fetch bitmaps with
 * the application context and pass them to saveBitmap through SimpleTarget subclasses. Two others
 * trim Glide memory. The only state the object keeps is centerOffset, which is computed once;
 * everything else lives in Glide.
 */
package com.prirovex.commodlue.image

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prirovex.commodlue.R
import com.prirovex.commodlue.dpToPx
import com.prirovex.commodlue.getColor
import com.prirovex.commodlue.getContext
import com.prirovex.commodlue.getScreenWidth
import com.prirovex.commodlue.saveBitmap
import java.io.File
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageLoader {
    /**
     * Evaluated once, when the object is first used, so later screen-size changes are not
     * reflected. For example, a 1080 px screen where dpToPx(20f) gives 60 yields 540 - 60 = 480,
     * which loadRoundedThumbnail uses as a square decode size.
     */
    private val centerOffset = getScreenWidth() / 2 - dpToPx(20f)

    /**
     * Uses the application context, so the request is not tied to any screen's lifecycle, and the
     * decoded bitmap goes to BitmapSaveTarget.
     */
    fun downloadBitmap(url: String?) {
        Glide.with(getContext())
            .asBitmap()
            .load(url)
            .into(BitmapSaveTarget())
    }

    @SuppressLint("CheckResult")
    fun loadRounded(url: String?, imageView: ImageView) {
        // RESOURCE caches only the decoded, transformed result on disk, not the original download.
        val options =
            RequestOptions().placeholder(R.mipmap.ic_load_error).error(R.mipmap.ic_load_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // The returned value is ignored because transform changes this unlocked options object in
        // place, which is why CheckResult is suppressed. The image is cropped to a circle with a 5
        // dp white ring.
        options.transform(
            CropCircleWithBorderTransformation(
                dpToPx(5f), getColor(
                    R.color.color_FFFFFF
                )
            )
        )
        Glide.with(getContext())
            .load(url)
            .apply(options)
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    fun loadRoundedThumbnail(url: String?, imageView: ImageView, radius: Int) {
        val options =
            RequestOptions().placeholder(R.mipmap.ic_load_error).error(R.mipmap.ic_load_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // Rounds only the two top corners, with the radius given in dp and a margin of 0.
        options.transform(RoundedCornersTransformation(dpToPx(radius.toFloat()), 0, RoundedCornersTransformation.CornerType.TOP))
        // override makes Glide decode into a centerOffset-sized square before rounding. The custom
        // target sets the drawable itself instead of using into(imageView).
        Glide.with(imageView.context).asDrawable().load(url).override(
            centerOffset, centerOffset
        )
            .apply(options)
            .into(DrawableViewTarget(imageView))
    }

    /**
     * 白色背景
     */
    fun loadWithWhitePlaceholder(url: String?, imageView: ImageView) {
        // A colour resource serves as both placeholder and error, so the area stays plain white
        // while loading or after a failure.
        val options =
            RequestOptions().placeholder(R.color.white).error(R.color.white).diskCacheStrategy(
                DiskCacheStrategy.RESOURCE
            )
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 当内存不够的时候结束掉页面所有图片下载
     */
    fun trimActivityMemory(activity: Activity) {
        // Glide.get returns the app-wide Glide instance, so this clears its shared memory cache
        // and bitmap pool, not just this activity's images.
        Glide.get(activity).onLowMemory()
    }

    /**
     * 通过资源id显示图片
     */
    fun loadResourceId(resId: Int, imageView: ImageView) {
        val options =
            RequestOptions().placeholder(R.mipmap.ic_load_error).error(R.mipmap.ic_load_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(imageView.context)
            .load(resId)
            .apply(options)
            .into(imageView)
    }

    /**
     * 用户头像显示
     */
    fun loadUserAvatar(url: String?, imageView: ImageView) {
        // Uses a default user icon for both the placeholder and the error image.
        val options = RequestOptions().placeholder(R.mipmap.ic_default_small_user_icon)
            .error(R.mipmap.ic_default_small_user_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 当内存不够的时候结束掉页面所有图片下载
     */
    fun trimFragmentMemory(fragment: Fragment) {
        Glide.with(fragment).onLowMemory()
    }

    /**
     * 显示错误图标的图片加载
     */
    fun loadWithErrorPlaceholder(url: String?, imageView: ImageView) {
        val options =
            RequestOptions().placeholder(R.mipmap.ic_load_error).error(R.mipmap.ic_load_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 图片显示不显示占位图
     */
    fun loadWithoutPlaceholder(url: String?, imageView: ImageView) {
        // No options are applied, so Glide's defaults hold: no placeholder or error drawable and
        // the default disk cache strategy.
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    /**
     * 文件加载
     */
    fun loadFile(file: File?, imageView: ImageView) {
        val options =
            RequestOptions().placeholder(R.mipmap.ic_load_error).error(R.mipmap.ic_load_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(imageView.context)
            .load(file)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载图片 裁剪成指定高宽
     * @param url String
     * @param imageView ImageView
     * @param w Int 宽度
     * @param h Int 高度
     */
    fun loadImageWithSize(
        url: String?,
        imageView: ImageView,
        w: Int,
        h: Int,
        extension: String?
    ) {
        // A null or empty path shows the error icon without starting a request and leaves the
        // view's tag unchanged.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.mipmap.ic_load_error)
            return
        }
        when {
            // The url is treated as a local file path in both branches. The extension check
            // ignores case, so "GIF" matches. The GIF branch sets no size, crop or placeholder.
            !extension.isNullOrEmpty() && extension.toLowerCase() == "gif" -> {
                Glide.with(imageView.context)
                    .asGif()
                    .load(File(url))
                    .into(imageView)
            }
            else -> {
                // centerCrop together with override(w, h) produces an image of exactly w by h
                // pixels, filled and cropped.
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_load_error)
                    .error(R.mipmap.ic_load_error)
                    .override(w, h)
                Glide.with(imageView.context)
                    .asBitmap()
                    .apply(options)
                    .load(File(url))
                    .into(imageView)
            }
        }
        // Records which file the view is showing. This is reached only for non-empty paths, after
        // either branch.
        imageView.tag = File(url)
    }

    /**
     * Same flow as downloadBitmap, but for a local file, and the bitmap goes to
     * FileBitmapSaveTarget.
     */
    fun preloadFile(file: File?) {
        Glide.with(getContext())
            .asBitmap()
            .load(file)
            .into(FileBitmapSaveTarget())
    }

    /**
     * 默认的加载图片
     */
    fun loadImage(url: String?, imageView: ImageView) {
        val options =
            RequestOptions().placeholder(R.mipmap.ic_load_error).error(R.mipmap.ic_load_error)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // asBitmap decodes a single frame, so an animated GIF URL shows as a still image here.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * The no-argument SimpleTarget requests the original size, so the full-resolution bitmap is
     * handed to saveBitmap.
     */
    internal class BitmapSaveTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            resource.saveBitmap()
        }
    }

    internal class FileBitmapSaveTarget : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            resource.saveBitmap()
        }
    }

    private class DrawableViewTarget(private val imageView: ImageView) :
        CustomViewTarget<View, Drawable>(imageView) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            imageView.setImageDrawable(resource)
        }

        /**
         * Empty, so after a failure the view keeps whatever drawable it already had.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {

        }

        /**
         * A cleared request replaces the last drawable on the view with the placeholder.
         */
        override fun onResourceCleared(placeholder: Drawable?) {
            imageView.setImageDrawable(placeholder)
        }

    }
}
