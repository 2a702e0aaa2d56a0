/*
 * Button that paints itself a solid, fully rounded background whose ends are semicircles. Colors
 * are kept as strings: the setters store a value only if Color.parseColor accepts it, and the
 * getters fall back to defaultColor when none was set. onLayout builds the background from
 * getCornerStrokeColor on the first layout and on each layout whose bounds changed. A color set
 * after that shows only on the next changed layout. cornerColor is stored and returned but plays
 * no part in drawing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * 切圆角的按钮
 */
public class CircleCornerButton extends AppCompatButton {

    /**
     * ARGB color string that both getters return until a valid color has been set.
     */
    protected String defaultColor = "#90CCCCCC";

    protected String cornerColor;

    protected String strokeColor;

    ShapeDrawable fillDrawable;

    public CircleCornerButton(@NonNull Context context) {
        super(context);
    }

    public CircleCornerButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public CircleCornerButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
            // The radius is half the height, and the int division happens before the float
            // conversion, so a height of 45 gives a radius of 22.0. All eight entries, x and y for
            // each of the four corners, are equal.
            float r = getHeight()/2;
            int corner = getHeight()/2;
            float[] toRadii = new float[]{r, r, r, r, r, r, r, r};
            // A zero inset rect with null inner radii gives a solid rounded rect with no hole cut
            // out.
            RectF insetRect = new RectF(0, 0, 0, 0);
            RoundRectShape fillRoundRect = new RoundRectShape(toRadii, insetRect , null);
            fillDrawable = new ShapeDrawable(fillRoundRect);

            // 设置颜色
            fillDrawable.getPaint().setColor(Color.parseColor(getCornerStrokeColor()));
            fillDrawable.getPaint().setStyle(Paint.Style.FILL);
            Rect mPadding = new Rect(0, 0, 0, 0);
            fillDrawable.setPadding(mPadding);
            // Replaces any background set earlier, including one from XML, each time the shape is
            // rebuilt.
            setBackgroundDrawable(fillDrawable);
        }
    }

    /** 设置圆角颜色，字符串颜色值，无效值被忽略*/
    public void setCornerColor(String color) {
        // parseColor throws on an unknown string and on null. The catch swallows that, so bad
        // input keeps the previous value.
        try{
            Color.parseColor(color);
            cornerColor = color;
        } catch (Exception e){

        }
    }

    /** 设置描边颜色（用于背景填充），字符串颜色值，无效值被忽略*/
    public void setCornerStrokeColor(String color) {
        // Same rule as setCornerColor: only a string that parseColor accepts replaces strokeColor.
        try{
            Color.parseColor(color);
            strokeColor = color;
        } catch (Exception e) {

        }
    }
}
