// Stands in for glide-transformations' obfuscated CropCircleWithBorderTransformation: hands on to it.
package i.a.a.a;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class f_2 extends CropCircleWithBorderTransformation {
    public f_2(int borderSize, int borderColor) {
        super(borderSize, borderColor);
    }
}
