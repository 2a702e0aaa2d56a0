/*
 * Encrypts and decrypts text with AES/CBC/PKCS5Padding, using the bytes of the public AES_KEY and
 * AES_IV fields, which are read on each call. Ciphertext is carried as Base64. encrypt returns ""
 * and decrypt returns null when any step fails.
 */
package com.prirovex.commodlue.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("unused")
public class AesCipher {
    /**
     * AES needs this value's getBytes() to be 16, 24 or 32 bytes long, and CBC needs AES_IV's to
     * be exactly 16. Other lengths make init throw.
     */
    public static String AES_KEY = "YOUR_AES_KEY_16B";
    public static String AES_IV = "9000090000900000";

    public static String decrypt(String cipherText) {
        String result = "";
        try {
            SecretKeySpec key = new SecretKeySpec(AES_KEY.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(AES_IV.getBytes()));
            byte[] byteMi = Base64.decode(cipherText.getBytes(), Base64.DEFAULT);

            byte[] doFinal = cipher.doFinal(byteMi);
            result = new String(doFinal, "utf-8");
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    public static String encrypt(String paraStr) {
        String result = "";
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(AES_KEY.getBytes(), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(AES_IV.getBytes()));
            byte[] byteMi = cipher.doFinal(paraStr.getBytes("utf-8"));
            // Base64.DEFAULT wraps lines at 76 characters and ends the text with a newline. trim
            // removes only that final newline, not inner breaks.
            result = Base64.encodeToString(byteMi, Base64.DEFAULT).trim();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        
        return result;
    }
}
