// Stand-in for the animation library's value callback (obfuscated copy): the served lottie's LottieValueCallback.
package com.kwad.lottie.d;

public class LottieValueCallback<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
}
