// Stands in for MagicIndicator's obfuscated ArgbEvaluatorHolder (net.lucode.hackware.magicindicator.buildins).
package net.lucode.hackware.magicindicator.g;

import android.animation.ArgbEvaluator;

public final class a {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private a() {
    }

    /** eval: the colour that fraction (0..1) of the way from startColor to endColor. */
    public static int do__2(float fraction, int startColor, int endColor) {
        return (Integer) EVALUATOR.evaluate(fraction, startColor, endColor);
    }
}
