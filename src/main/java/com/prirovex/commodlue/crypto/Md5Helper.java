/*
 * Hashes text with MD5 and returns the 16-byte digest either as Base64 or as 32 lowercase hex
 * characters. Null or empty text, or a missing MD5 provider, gives "".
 */
package com.prirovex.commodlue.crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@SuppressWarnings("unused")
public class Md5Helper {

    public static String computeMd5(String text, boolean base64) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        // The text is turned into bytes with the platform default charset.
        byte[] bytes = md.digest(text.getBytes());

        if (base64) {
            String encoded = Base64.encodeToString(bytes, Base64.DEFAULT).trim();
            return encoded;
        }

        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // The mask turns a negative byte such as -1 into 255, so toHexString gives "ff" rather
            // than "ffffffff".
            int number = (aByte & 0xFF);
            String hexStr = Integer.toHexString(number);
            // Single-digit values are padded, so byte 0x0A gives "a" and is written as "0a".
            if (hexStr.length() < 2)
                sb.append(0);
            sb.append(hexStr);
        }

        return sb.toString();

    }

}
