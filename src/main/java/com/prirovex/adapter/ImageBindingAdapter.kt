/*
 * Handles the loadUrl binding attribute; the URL, null included, loads with an error placeholder.
 */
package com.prirovex.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.prirovex.commodlue.ImageLoaderUtils

@BindingAdapter("loadUrl")
fun loadImage(imageView: ImageView, url: String?){
    ImageLoaderUtils.loadWithErrorPlaceholder(url,imageView)
}
