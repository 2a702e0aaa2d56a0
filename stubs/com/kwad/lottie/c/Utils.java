// Stand-in for the animation library's path helper (obfuscated copy): trims through the served lottie's Utils.
package com.kwad.lottie.c;

import android.graphics.Path;

import com.kwad.lottie.kwai.kwai.TrimPathContent;

public final class Utils {
    public static void applyTrimPathIfNeeded(Path path, TrimPathContent trimPath) {
        if (trimPath != null) {
            com.airbnb.lottie.utils.Utils.applyTrimPathIfNeeded(path, trimPath.served);
        }
    }
}
