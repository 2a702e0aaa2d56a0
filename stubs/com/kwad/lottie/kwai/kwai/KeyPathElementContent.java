// Stand-in for the animation library's content reachable by key path (obfuscated copy).
package com.kwad.lottie.kwai.kwai;

import com.kwad.lottie.d.LottieValueCallback;
import com.kwad.lottie.model.KeyPath;

import java.util.List;

public interface KeyPathElementContent extends Content {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, LottieValueCallback<T> callback);
}
