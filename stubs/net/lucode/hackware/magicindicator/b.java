// Stands in for MagicIndicator's obfuscated FragmentContainerHelper.getImitativePositionData.
package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.b.a;

public final class b {
    private b() {
    }

    /** The position of tab index; past either end, the end tab shifted by whole tab widths. */
    public static a goto_(List<a> positions, int index) {
        if (index >= 0 && index < positions.size()) return positions.get(index);
        a end = index < 0 ? positions.get(0) : positions.get(positions.size() - 1);
        int shift = (index < 0 ? index : index - positions.size() + 1) * end.case_();
        a result = new a();
        result.do__2 = end.do__2 + shift;
        result.for_ = end.for_ + shift;
        result.try_ = end.try_ + shift;
        result.else_ = end.else_ + shift;
        return result;
    }
}
