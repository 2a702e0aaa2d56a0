/*
 * Image view that loads its picture from a URL through ImageLoader and clips each draw to a
 * heavily rounded rectangle. onDraw builds the clip path from the current size before letting the
 * superclass draw. It also has a handler that applies a Bitmap delivered in a MSG_BITMAP message.
 */
package com.zj.zjdsp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zj.zjdsp.core.utils.ImageLoader;

public class NetImageView1 extends AppCompatImageView {

    /**
     * Message codes for bitmapHandler. Only MSG_BITMAP triggers any action; messages with the
     * other codes are ignored.
     */
    public final static int MSG_BITMAP = 0x01;

    public final static int MSG_ERROR = 0x02;

    public final static int MSG_PROGRESS = 0x03;

    public NetImageView1(Context context) {
        super(context);
    }

    public NetImageView1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NetImageView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) { // 绘制前：指定对应视图绘制区域为圆角
        Path path = new Path();
        int width = this.getWidth();
        int height = this.getHeight();
        // 添加RoundRect
        path.addRoundRect(new RectF(0, 0, width, height), 500, 500, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas); // 绘制自身视图
    }


    /**
     * Loading is left entirely to ImageLoader, which receives this view as its target.
     */
    public void setImageURL(final String path) {
        ImageLoader.load(this, path);
    }

    @SuppressLint("HandlerLeak")
    private Handler bitmapHandler= new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_BITMAP) {
                Bitmap bitmap = (Bitmap) msg.obj;
                setImageBitmap(bitmap);
            }
        }
    };
}
