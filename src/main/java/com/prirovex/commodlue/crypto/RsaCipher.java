/*
 * Encrypts and decrypts text with RSA/ECB/PKCS1Padding. The public key is supplied as Base64 text
 * of an X.509 encoding, which parsePublicKey turns into a PublicKey. Both cipher methods carry
 * data as Base64 and return null on any failure. removeLineBreaks strips CR and LF, such as those
 * in wrapped Base64.DEFAULT output.
 */
package com.prirovex.commodlue.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Rsa工具类
 */
@SuppressWarnings("unused")
public class RsaCipher {

    private static final String RSA_ALGORITHM = "RSA";

    public static final String CHARSET_NAME = "utf-8";

    private static final int KEY_SIZE = 1024;

    /**
     * 用公钥解密 Base64 编码的密文，返回解密后的文本
     */
    public static String decryptByPublicKey(String encryptedData, String publicKeyStr) {
        // Any failure, such as bad Base64, a key that is not RSA or a padding mismatch, ends in
        // the catch and gives null.
        try {
            PublicKey publicKey = parsePublicKey(publicKeyStr);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] inputByte = Base64.decode(encryptedData, Base64.DEFAULT);
            String result = new String(cipher.doFinal(inputByte), StandardCharsets.UTF_8);
            return result;
        } catch (Exception e) {
            // 失败返回 null
        }
        return null;
    }

    /**
     * 去掉回车换行
     */
    public static String removeLineBreaks(String source) {
        if (source == null) {
            return null;
        }
        // For example, "ab\r\ncd" becomes "abcd". Spaces and tabs are kept.
        String source2 = source.replaceAll("\\r","");
        String result = source2.replaceAll("\\n","");
        return result;
    }

    /**
     * 公钥加密
     */
    public static String encryptByPublicKey(String source, String publicKeyText) {
        try {
            PublicKey publicKey = parsePublicKey(publicKeyText);
            // 得到Cipher对象来实现对源数据的RSA加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // 执行加密操作
            byte[] enBytes = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));
            // The DEFAULT output wraps at 76 characters and ends with a newline, which
            // removeLineBreaks can strip.
            String cryptograph = Base64.encodeToString(enBytes,Base64.DEFAULT);
            return cryptograph;
        } catch (Exception e){
            // 失败返回 null
        }
        return null;
    }

    private static PublicKey parsePublicKey(String publicKeyText) throws NoSuchAlgorithmException, Exception{
        // This throws on bad Base64 or on bytes that are not an RSA X.509 key. Both callers catch
        // that and return null.
        byte[] publicKeyArray = Base64.decode(publicKeyText,Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyArray);
        KeyFactory aSymmetricKeyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        PublicKey publicKey = aSymmetricKeyFactory.generatePublic(keySpec);
        return publicKey;
    }

}
