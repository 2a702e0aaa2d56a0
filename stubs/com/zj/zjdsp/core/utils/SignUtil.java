// Stand-in for the ad SDK's request signature: SHA-256 (hex) of the "key=value&..." text.
package com.zj.zjdsp.core.utils;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public final class SignUtil {
    public static String buildSignString(Map<String, String> params, boolean sortKeys, boolean urlEncode) {
        StringJoiner text = new StringJoiner("&");
        (sortKeys ? new TreeMap<>(params) : new LinkedHashMap<>(params)).forEach((key, value) ->
                text.add(key + "=" + (urlEncode ? URLEncoder.encode(value, StandardCharsets.UTF_8) : value)));
        return text.toString();
    }

    public static byte[] hash(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] hash) {
        return String.format("%064x", new BigInteger(1, hash));
    }
}
