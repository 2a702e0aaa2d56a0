// Stand-in for the animation library's trim path model (obfuscated copy): its trim types.
package com.kwad.lottie.model.content;

public class ShapeTrimPath {
    public enum Type { Simultaneously, Individually }
}
