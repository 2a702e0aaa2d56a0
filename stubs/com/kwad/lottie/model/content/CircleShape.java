// Stand-in for the animation library's ellipse model (obfuscated copy): hands on to the served lottie's CircleShape.
package com.kwad.lottie.model.content;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.kwad.lottie.kwai.a.BaseKeyframeAnimation;

public class CircleShape {
    private final com.airbnb.lottie.model.content.CircleShape served;

    public CircleShape(com.airbnb.lottie.model.content.CircleShape served) {
        this.served = served;
    }

    public String getName() {
        return served.getName();
    }

    public Animatable getSize() {
        return new Animatable(served.getSize());
    }

    public Animatable getPosition() {
        return new Animatable(served.getPosition());
    }

    public boolean isReversed() {
        return served.isReversed();
    }

    /** A served point value whose animation comes in this copy's type. */
    public static final class Animatable {
        private final AnimatableValue<PointF, PointF> value;

        Animatable(AnimatableValue<PointF, PointF> value) {
            this.value = value;
        }

        public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
            return new BaseKeyframeAnimation<>(value.createAnimation());
        }
    }
}
