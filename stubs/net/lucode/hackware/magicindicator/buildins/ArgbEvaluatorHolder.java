// Stands in for MagicIndicator's ArgbEvaluatorHolder (net.lucode.hackware.magicindicator.buildins).
package net.lucode.hackware.magicindicator.buildins;

import android.animation.ArgbEvaluator;

public final class ArgbEvaluatorHolder {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private ArgbEvaluatorHolder() {
    }

    /** The colour that fraction (0..1) of the way from startColor to endColor. */
    public static int eval(float fraction, int startColor, int endColor) {
        return (Integer) EVALUATOR.evaluate(fraction, startColor, endColor);
    }
}
