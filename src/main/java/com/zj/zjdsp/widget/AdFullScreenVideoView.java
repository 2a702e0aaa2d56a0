/*
 * A VideoView whose measured size comes only from the parent's measure specs and not from the
 * video's aspect ratio, so it stretches to fill whatever area it is given. The four constructors
 * just forward to VideoView.
 */
package com.zj.zjdsp.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;

/**
 * 视频播放视图自定义类
 */
public class AdFullScreenVideoView extends VideoView {

    public AdFullScreenVideoView(Context context) {

        super(context);

    }

    /**
     * getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED.
     * An EXACTLY 1080 by 1920 spec therefore measures 1080x1920, whatever size the video is.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
    }

    public AdFullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdFullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdFullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
