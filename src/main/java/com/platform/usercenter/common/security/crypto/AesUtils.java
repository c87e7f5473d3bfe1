package com.platform.usercenter.common.security.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.preference.PreferenceStore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM (128-bit key from the SHA-256 of the key text, a fresh random 12-byte IV per encrypt,
 * 128-bit tag), Base64 text of the IV followed by the ciphertext out. Without a key the install's
 * own key is used: made at random on first keyless use and kept in the app's private preferences.
 * A failed or tampered decrypt answers null.
 */
public final class AesUtils {
    private static final String DEFAULT_KEY_NAME = "aes_default_key";
    private static final int IV_LENGTH = 12;

    private AesUtils() {
    }

    private static synchronized String defaultKey() {
        String key = PreferenceStore.getString(AppContextHolder.appContext, DEFAULT_KEY_NAME, "");
        if (TextUtils.isEmpty(key)) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            key = Base64.encodeToString(random, Base64.NO_WRAP);
            PreferenceStore.setString(AppContextHolder.appContext, DEFAULT_KEY_NAME, key);
        }
        return key;
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    public static String encrypt(String content) {
        return encrypt(content, defaultKey());
    }

    public static String encrypt(String content, String key) {
        if (content == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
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
        return decrypt(content, defaultKey());
    }

    public static String decrypt(String content, String key) {
        if (content == null) {
            return null;
        }
        try {
            byte[] ivAndIn = Base64.decode(content, Base64.NO_WRAP);
            byte[] out = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(ivAndIn, IV_LENGTH))
                    .doFinal(ivAndIn, IV_LENGTH, ivAndIn.length - IV_LENGTH);
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
