// Stand-in for the animation library's trim path content (obfuscated copy): hands on to the served lottie's TrimPathContent.
package com.kwad.lottie.kwai.kwai;

import com.kwad.lottie.kwai.a.BaseKeyframeAnimation;
import com.kwad.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class TrimPathContent implements Content {
    public final com.airbnb.lottie.animation.content.TrimPathContent served;
    private final ShapeTrimPath.Type type;

    public TrimPathContent(com.airbnb.lottie.animation.content.TrimPathContent served, ShapeTrimPath.Type type) {
        this.served = served;
        this.type = type;
    }

    public ShapeTrimPath.Type getType() {
        return type;
    }

    /** Tells the listener of every change of the trim's start, end and offset. */
    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        served.getStart().addUpdateListener(listener);
        served.getEnd().addUpdateListener(listener);
        served.getOffset().addUpdateListener(listener);
    }

    @Override
    public String getName() {
        return served.getName();
    }

    /** A trim takes nothing from the contents around it. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
