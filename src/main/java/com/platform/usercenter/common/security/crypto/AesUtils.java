package com.platform.usercenter.common.security.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM (128-bit key from the SHA-256 of the key text, a fresh random 12-byte IV per encrypt,
 * 128-bit tag), Base64 text of the IV followed by the ciphertext out. Without a key the process's
 * default key is used. A failed or tampered decrypt answers null.
 */
public final class AesUtils {
    static final String DEFAULT_KEY = "usercenter-local-key";

    private AesUtils() {
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    public static String encrypt(String content) {
        return encrypt(content, DEFAULT_KEY);
    }

    public static String encrypt(String content, String key) {
        if (content == null) {
            return null;
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] ivAndOut = Arrays.copyOf(iv, iv.length + out.length);
            System.arraycopy(out, 0, ivAndOut, iv.length, out.length);
            return Base64.encodeToString(ivAndOut, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decrypt(String content) {
        return decrypt(content, DEFAULT_KEY);
    }

    public static String decrypt(String content, String key) {
        if (content == null) {
            return null;
        }
        try {
            byte[] ivAndIn = Base64.decode(content, Base64.NO_WRAP);
            byte[] out = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(ivAndIn, 12))
                    .doFinal(ivAndIn, 12, ivAndIn.length - 12);
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
