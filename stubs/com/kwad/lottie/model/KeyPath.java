// Stand-in for the animation library's key path (obfuscated copy): its matching hands on to the served lottie's KeyPath.
package com.kwad.lottie.model;

import java.util.Arrays;

public class KeyPath {
    private final String[] keys;
    private final com.airbnb.lottie.model.KeyPath served;

    public KeyPath(String... keys) {
        this.keys = keys;
        served = new com.airbnb.lottie.model.KeyPath(keys);
    }

    public boolean fullyResolvesTo(String key, int depth) {
        return served.fullyResolvesTo(key, depth);
    }

    public KeyPath addKey(String key) {
        String[] longer = Arrays.copyOf(keys, keys.length + 1);
        longer[keys.length] = key;
        return new KeyPath(longer);
    }
}
