// Stand-in for the animation library's content with a path (obfuscated copy).
package com.kwad.lottie.kwai.kwai;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
