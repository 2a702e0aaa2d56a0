// Stand-in for the animation library's key path helper (obfuscated copy): matching by the served lottie (KeyPath).
package com.kwad.lottie.c;

import com.kwad.lottie.kwai.kwai.KeyPathElementContent;
import com.kwad.lottie.model.KeyPath;

import java.util.List;

public final class MiscUtils {
    /** Adds the content's key path when the searched path fully resolves to it at this depth. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, KeyPathElementContent content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // Unlike lottie, the key path added here is not resolved to the content.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
