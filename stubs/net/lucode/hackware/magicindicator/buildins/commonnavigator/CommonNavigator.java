// Stands in for MagicIndicator's CommonNavigator: the adapter's title views in a row, its indicator under them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout {
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };
    private final LinearLayout titleContainer;
    private final FrameLayout indicatorContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        indicatorContainer = new FrameLayout(context);
        FrameLayout strip = new FrameLayout(context);
        strip.addView(indicatorContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        strip.addView(titleContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Titles always sit in a horizontal scroll view that nothing here ever scrolls;
        // MagicIndicator's CommonNavigator drops the scroll view in adjust mode and otherwise
        // scrolls it to keep the selected title in view.
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(true);
        scroll.addView(strip, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        // Builds the titles at once, with no MagicIndicator needed; MagicIndicator's builds them
        // when attached to one, or on the adapter's change.
        build();
    }

    /** Adjust mode: the titles share the whole width equally. */
    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** isAdjustMode, for callers that use it as property adjustMode. */
    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        // Rebuilds at once; MagicIndicator's only stores the flag, which takes effect at its next
        // build.
        build();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public FrameLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    /** The title view of tab index, or null. */
    public IPagerTitleView getPagerTitleView(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void build() {
        titleContainer.removeAllViews();
        indicatorContainer.removeAllViews();
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // Every title gets weight 1 in adjust mode; MagicIndicator's asks the adapter for each
            // title's weight.
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        int count = titleContainer.getChildCount();
        onPageSelected(count == 0 ? 0 : Math.min(currentIndex, count - 1));
    }

    /** After each layout the indicator learns where the titles are, and moves to the current one. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) return;
        List<PositionData> positions = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData position = new PositionData();
            position.mLeft = title.getLeft();
            position.mRight = title.getRight();
            position.mContentLeft = position.mLeft;
            position.mContentRight = position.mRight;
            if (title instanceof TextView) {
                int textWidth = (int) ((TextView) title).getPaint().measureText(((TextView) title).getText().toString());
                position.mContentLeft = position.mLeft + (title.getWidth() - textWidth) / 2;
                position.mContentRight = position.mContentLeft + textWidth;
            }
            positions.add(position);
        }
        indicator.onPositionDataProvide(positions);
        indicator.onPageScrolled(currentIndex, 0f, 0);
    }

    /** Tab position leaves by positionOffset and tab position + 1 enters by as much; the others stay left. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == position && positionOffset == 0f) title.onEnter(i, count, 1f, false);
            else if (i == position) title.onLeave(i, count, positionOffset, true);
            else if (i == position + 1 && positionOffset > 0f) title.onEnter(i, count, positionOffset, true);
            else title.onLeave(i, count, 1f, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == position) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, false);
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, false);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
            indicator.onPageScrolled(position, 0f, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
