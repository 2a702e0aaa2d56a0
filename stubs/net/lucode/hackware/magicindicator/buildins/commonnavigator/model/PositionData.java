// Stands in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator.buildins.commonnavigator.model).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Unlike MagicIndicator's, this keeps no top or bottom edges.
 */
public class PositionData {
    /** Left and right edges of a title view, in the navigator's coordinates. */
    public int mLeft;
    public int mRight;
    /** Left and right edges of the title's text (the view's edges when it has none). */
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }
}
