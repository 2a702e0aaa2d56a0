// Stand-in for the animation library's shape content (obfuscated copy).
package com.kwad.lottie.kwai.kwai;

import java.util.List;

public interface Content {
    String getName();

    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
