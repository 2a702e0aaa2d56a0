// Stand-in for the ad SDK's image loader: hands on to Glide.
package com.zj.zjdsp.core.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
