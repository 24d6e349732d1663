/*
 * Encrypts strings with AES and returns Base64 text, and decrypt reverses that. Both directions
 * rebuild the same key on each call by hashing the constant SKEY with SHA-256, so text from
 * encrypt decrypts only while that constant stays the same.
 */
package com.raldato.einspectionplus.misc.utility

import android.util.Base64

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptionHelper {

    private const val AES = "AES"
    private const val SKEY = "YOUR_SECRET_KEY"    //Secret Key

    fun encrypt(message: String): String {
        val key = generateKey()
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val bytes = cipher.doFinal(message.toByteArray())
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun decrypt(message: String?): String {
        val key = generateKey()
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.DECRYPT_MODE, key)
        val bytes = Base64.decode(message, Base64.DEFAULT)
        return String(cipher.doFinal(bytes))
    }

    /**
     * SHA-256 yields 32 bytes, so the spec carries a 256-bit AES key.
     */
    private fun generateKey(): SecretKeySpec {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = SKEY.toByteArray(StandardCharsets.UTF_8)
        digest.update(bytes, 0, bytes.size)
        val key = digest.digest()
        return SecretKeySpec(key, AES)
    }
}
