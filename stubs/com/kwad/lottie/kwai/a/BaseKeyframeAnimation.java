// Stand-in for the animation library's keyframe animation (obfuscated copy): hands on to a served lottie animation.
package com.kwad.lottie.kwai.a;

import com.kwad.lottie.d.LottieValueCallback;

public class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener extends com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener {
    }

    public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> served;

    public BaseKeyframeAnimation(com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> served) {
        this.served = served;
    }

    public void addUpdateListener(AnimationListener listener) {
        served.addUpdateListener(listener);
    }

    public A getValue() {
        return served.getValue();
    }

    public void setValueCallback(LottieValueCallback<A> callback) {
        served.setValueCallback(callback);
    }
}
