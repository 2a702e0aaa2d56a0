// Stand-in for the ad SDK's network image view: loads its picture through Glide.
package com.zj.zjdsp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zj.zjdsp.core.utils.ImageLoader;

public class NetImageView extends AppCompatImageView {
    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        ImageLoader.load(this, url);
    }
}
