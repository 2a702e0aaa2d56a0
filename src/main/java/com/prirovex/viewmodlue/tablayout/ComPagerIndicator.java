/*
 * Draws a rounded bar under the tabs of a MagicIndicator navigator and fills it with a two-colour
 * linear gradient. The bar slides between tabs as the pager scrolls. Tab bounds arrive through
 * onPositionDataProvide. Each onPageScrolled call picks the current and next tab edges by mode,
 * blends them by the interpolated scroll offset, fixes the bar lineHeight tall above the bottom of
 * the view and requests a redraw. onDraw rebuilds the gradient from the bar's current corners and
 * paints the rounded rectangle. Scroll callbacks before position data arrives change nothing.
 */
package com.prirovex.viewmodlue.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.prirovex.viewmodlue.R;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class ComPagerIndicator extends View implements IPagerIndicator {
    /**
     * MATCH_EDGE spans a tab's full bounds, WRAP_CONTENT spans its content bounds, and EXACTLY
     * spans lineWidth centred on the tab.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Defaults to 0, so MATCH_EDGE applies until setMode is called.
     */
    private int mode;
    private Paint paint;
    private List<PositionData> positionDataList;

    private float roundRadius;
    private float yOffset;
    private float xOffset;
    private float lineHeight;
    private float lineWidth;
    /**
     * The defaults come from colour resources in init and can be replaced through
     * setGradientColors.
     */
    private int startColor;
    private int endColor;

    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Reused for every frame, and empty until position data and a scroll callback have arrived.
     */
    private RectF indicatorRect = new RectF();

    public ComPagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        startColor = ContextCompat.getColor(context, R.color.color_F63519);
        endColor = ContextCompat.getColor(context, R.color.color_FFD7C2);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The defaults are a 3dp-tall, 10dp-wide bar.
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // postInvalidate queues the redraw and can be called from a thread other than the UI
        // thread.
        postInvalidate();
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMode() {
        return mode;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw so the gradient follows the bar as it moves. It runs from the
        // top-left to the bottom-right corner. The null positions spread the two colours evenly,
        // and CLAMP holds the end colours beyond the rectangle.
        LinearGradient gradient = new LinearGradient(indicatorRect.left,
                indicatorRect.top,
                indicatorRect.right,
                indicatorRect.bottom,
                new int[]{startColor, endColor},
                null,
                Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        // roundRadius starts at 0, which gives square corners.
        canvas.drawRoundRect(indicatorRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList != null && !positionDataList.isEmpty()) {
            // The helper returns bounds for indexes past the list, so position + 1 on the last tab
            // still yields a target.
            PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
            PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);
            float leftX;
            float nextLeftX;
            float rightX;
            float nextRightX;
            if (mode == MODE_MATCH_EDGE) {
                // xOffset insets both edges. Bounds 0..100 with xOffset 10 give a bar from 10 to
                // 90.
                leftX = current.mLeft + xOffset;
                nextLeftX = next.mLeft + xOffset;
                rightX = current.mRight - xOffset;
                nextRightX = next.mRight - xOffset;
            } else if (mode == MODE_WRAP_CONTENT) {
                leftX = current.mContentLeft + xOffset;
                nextLeftX = next.mContentLeft + xOffset;
                rightX = current.mContentRight - xOffset;
                nextRightX = next.mContentRight - xOffset;
            } else {
                // The bar is always lineWidth wide and centred on the value from width(). For
                // example, with mLeft = 0, width() = 100 and lineWidth = 30, left is 35 and right
                // is 65.
                leftX = current.mLeft + (current.width() - lineWidth) / 2;
                nextLeftX = next.mLeft + (next.width() - lineWidth) / 2;
                rightX = current.mLeft + (current.width() + lineWidth) / 2;
                nextRightX = next.mLeft + (next.width() + lineWidth) / 2;
            }

            // The edges use separate interpolators, so the bar can stretch during a swipe. With
            // linear ones, rightX 90, nextRightX 190 and offset 0.5 put the right edge at 140.
            indicatorRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
            indicatorRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
            // Anchored to the bottom of the view. A height of 40, lineHeight 3 and yOffset 2 give
            // a bar from 35 to 38.
            indicatorRect.top = getHeight() - lineHeight - yOffset;
            indicatorRect.bottom = getHeight() - yOffset;
            invalidate();
        }
    }

    public void setEndInterpolator(Interpolator interpolator) {
        // Null falls back to a linear interpolator, so onPageScrolled never calls through null.
        endInterpolator = interpolator;
        if (endInterpolator == null) {
            endInterpolator = new LinearInterpolator();
        }

    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        // Rejects anything but the three constants. A new mode is applied on the next scroll
        // callback.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        } else {
            this.mode = mode;
        }
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
        if (startInterpolator == null) {
            startInterpolator = new LinearInterpolator();
        }

    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }


    /**
     * The bar moves only in onPageScrolled, so these callbacks stay empty.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
