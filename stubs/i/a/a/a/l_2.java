// Stands in for glide-transformations' obfuscated RoundedCornersTransformation: hands on to it.
package i.a.a.a;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class l_2 extends RoundedCornersTransformation {
    public l_2(int radius, int margin, b cornerType) {
        super(radius, margin, CornerType.valueOf(cornerType.name()));
    }

    /** RoundedCornersTransformation.CornerType */
    public enum b {
        TOP
    }
}
