/*
 * Image button drawn on a pill-shaped, solid-filled background whose color comes from
 * getCornerStrokeColor, falling back to defaultColor. The setters validate strings through
 * Color.parseColor before storing them. onLayout rebuilds the background on the first layout and
 * whenever bounds change, so later color changes wait for the next changed layout. cornerColor is
 * only stored and returned.
 */
package com.zj.zjdsp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 切圆角的图片按钮
 */
public class CircleImageButton extends AppCompatImageButton {

    /**
     * ARGB string returned by both getters while no valid color has been set.
     */
    protected String defaultColor = "#80000000";

    protected String cornerColor;

    protected String strokeColor;

    ShapeDrawable fillDrawable;

    public CircleImageButton(Context context) {
        super(context);
    }

    public CircleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getCornerColor() {
        return cornerColor != null? cornerColor: defaultColor;
    }

    public String getCornerStrokeColor() {
        return strokeColor != null? strokeColor: defaultColor;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if(fillDrawable == null || changed) {
            // Half the height, computed in int arithmetic before widening to float; a height of
            // 101 yields 50.0. The same value fills all eight x/y radii.
            float r = getHeight()/2;
            int corner = getHeight()/2;
            float[] toRadii = new float[]{r, r, r, r, r, r, r, r};
            // Zero insets and a null inner-radii array make the shape fully filled.
            RectF insetRect = new RectF(0, 0, 0, 0);
            RoundRectShape fillRoundRect = new RoundRectShape(toRadii, insetRect , null);
            fillDrawable = new ShapeDrawable(fillRoundRect);

            // 设置颜色
            fillDrawable.getPaint().setColor(Color.parseColor(getCornerStrokeColor()));
            fillDrawable.getPaint().setStyle(Paint.Style.FILL);
            Rect mPadding = new Rect(0, 0, 0, 0);
            fillDrawable.setPadding(mPadding);
            // Overwrites whatever background the view had before, each time the shape is rebuilt.
            setBackgroundDrawable(fillDrawable);
        }
    }

    /** 设置圆角颜色，字符串颜色值，无效值被忽略*/
    public void setCornerColor(String color) {
        // Any exception from parseColor, whether from null or an unrecognized string, is ignored,
        // leaving cornerColor as it was.
        try{
            Color.parseColor(color);
            cornerColor = color;
        } catch (Exception e){

        }
    }

    /** 设置描边颜色（用于背景填充），字符串颜色值，无效值被忽略*/
    public void setCornerStrokeColor(String color) {
        // Stores the string only when parseColor succeeds; otherwise strokeColor stays unchanged.
        try{
            Color.parseColor(color);
            strokeColor = color;
        } catch (Exception e) {

        }
    }
}
