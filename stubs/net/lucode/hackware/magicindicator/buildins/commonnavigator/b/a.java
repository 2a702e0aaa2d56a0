// Stands in for MagicIndicator's obfuscated PositionData (net.lucode.hackware.magicindicator.buildins.commonnavigator.model).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.b;

public class a {
    /** Left and right edges of a title view, in the navigator's coordinates. */
    public int do__2;
    public int for_;
    /** Left and right edges of the title's text (the view's edges when it has none). */
    public int try_;
    public int else_;

    /** width */
    public int case_() {
        return for_ - do__2;
    }
}
