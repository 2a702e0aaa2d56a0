package com.prirovex.sdkmodule.crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the app sends in the clear otherwise (phone numbers): AES under a key shared with
 * the server.
 */
object CryptoUtils {
    /** AES/ECB/PKCS5 of [text] under the first 16 bytes of SHA-256([key]), as Base64. */
    fun encrypt(text: String, key: String): String {
        val aesKey = MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).copyOf(16)
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    /** A phone number, encrypted as [encrypt] does. */
    fun encryPhone(phone: String, key: String) = encrypt(phone, key)
}
