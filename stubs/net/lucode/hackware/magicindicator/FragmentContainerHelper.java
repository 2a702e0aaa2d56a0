// Stands in for MagicIndicator's FragmentContainerHelper: selects a tab on its indicators without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    /**
     * Moves the indicators to the tab at once; the library animates the move by default.
     */
    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }

    /** The position of tab index; past either end, the end tab shifted by whole tab widths. */
    public static PositionData getImitativePositionData(List<PositionData> positions, int index) {
        if (index >= 0 && index < positions.size()) return positions.get(index);
        PositionData end = index < 0 ? positions.get(0) : positions.get(positions.size() - 1);
        int shift = (index < 0 ? index : index - positions.size() + 1) * end.width();
        PositionData result = new PositionData();
        result.mLeft = end.mLeft + shift;
        result.mRight = end.mRight + shift;
        result.mContentLeft = end.mContentLeft + shift;
        result.mContentRight = end.mContentRight + shift;
        return result;
    }
}
