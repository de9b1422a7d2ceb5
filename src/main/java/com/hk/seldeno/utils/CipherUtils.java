/*
 * Encrypts and decrypts text with AES/ECB/PKCS5Padding and Base64 without line breaks. The key is
 * derived from a key string by SHA-256. Both methods derive the key the same way, so only the same
 * key string decrypts what encrypt produced. A null input and any failure give null.
 */
package com.hk.seldeno.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the password kept on the device. The AES key is the SHA-256 of the given key text
 * (LoginManager passes ""). The cipher text is Base64; a text that does not decrypt gives null.
 */
public class CipherUtils {

    private static SecretKeySpec key(String key) throws GeneralSecurityException, UnsupportedEncodingException {
        // A null key is hashed the same as an empty one; the SHA-256 digest is 32 bytes.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes("UTF-8"));
        byte[] aes = new byte[16];
        // Only the first 16 of the 32 digest bytes are kept, which gives a 128-bit AES key.
        System.arraycopy(digest, 0, aes, 0, 16);
        return new SecretKeySpec(aes, "AES");
    }

    public static String encrypt(String plain, String key) {
        if (plain == null) {
            return null;
        }
        try {
            // The transformation must match the one in decrypt, or decrypting fails with a padding
            // error.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(key));
            // NO_WRAP keeps the Base64 on one line, and decrypt expects the same flag.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            Debug.e("CipherUtils", "encrypt: " + e);
            return null;
        }
    }

    public static String decrypt(String encrypted, String key) {
        if (encrypted == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(key));
            // A wrong key usually fails on padding, which is a GeneralSecurityException; bad
            // Base64 throws IllegalArgumentException; both give null.
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException | IllegalArgumentException e) {
            Debug.e("CipherUtils", "decrypt: " + e);
            return null;
        }
    }
}
