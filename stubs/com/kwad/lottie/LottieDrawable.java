// Stand-in for the animation library's drawable (obfuscated copy): the served lottie's LottieDrawable.
package com.kwad.lottie;

public class LottieDrawable extends com.airbnb.lottie.LottieDrawable {
}
