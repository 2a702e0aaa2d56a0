// Stand-in for the animation library's layer (obfuscated copy): the caller's layer, which drives the animations of its contents.
package com.kwad.lottie.model.layer;

import com.kwad.lottie.kwai.a.BaseKeyframeAnimation;

public abstract class BaseLayer {
    public abstract void addAnimation(BaseKeyframeAnimation<?, ?> animation);
}
