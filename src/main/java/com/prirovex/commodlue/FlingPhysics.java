/*
 * Converts between fling velocity and travel distance with a spline deceleration model scaled by
 * screen density and the system scroll friction. getSplineFlingDistance passes the log term from
 * getSplineDeceleration through the exponent DECELERATION_RATE/(DECELERATION_RATE−1), and
 * getVelocityFromDistance reverses those steps through getSplineFlingDuration.
 */
package com.prirovex.commodlue;

import android.content.Context;
import android.view.ViewConfiguration;

@SuppressWarnings("unused")
public class FlingPhysics {
    private static final float INFLEXION = 0.35f;
    private static float scrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * This evaluates to about 2.358, so the exponent factor used below is about 1.736.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    public static double getSplineFlingDistance(Context context, int velocity) {
        // Math.abs inside drops the sign, so a velocity of zero gives a log of −infinity and a
        // distance of 0.
        final double l = getSplineDeceleration(context, velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return scrollFriction * getPhysicalCoeff(context) * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    private static double getSplineDeceleration(Context context, int velocity) {
        return Math.log(Math.abs(velocity) * INFLEXION / (scrollFriction * getPhysicalCoeff(context)));
    }

    private static double getPhysicalCoeff(Context context) {
        // With density 1.0 the coefficient is 160 × 386.0878 × 0.84, about 51890.
        final float dpi = context.getResources().getDisplayMetrics().density * 160f;
        // 386.0878 ≈ inches per meter * earth gravity (m/s^2)
        return dpi * 386.0878f * 0.84f;
    }

    // Inverse of getSplineFlingDistance: deceleration term for a given distance
    private static double getSplineFlingDuration(Context context, double distance) {
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return decelMinusOne * Math.log(distance / (scrollFriction * getPhysicalCoeff(context))) / DECELERATION_RATE;
    }

    public static int getVelocityFromDistance(Context context, double distance) {
        double duration = getSplineFlingDuration(context, distance);
        return Math.abs((int) (
                Math.exp(duration) * scrollFriction * getPhysicalCoeff(context) / INFLEXION));
    }
}
