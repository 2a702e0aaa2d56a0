// Stand-in for the animation library's animatable properties (obfuscated copy): the served lottie's keys (h: a shape's position).
package com.kwad.lottie;

import android.graphics.PointF;

public interface LottieProperty {
    PointF ELLIPSE_SIZE = com.airbnb.lottie.LottieProperty.ELLIPSE_SIZE;
    PointF h = com.airbnb.lottie.LottieProperty.POSITION;
}
