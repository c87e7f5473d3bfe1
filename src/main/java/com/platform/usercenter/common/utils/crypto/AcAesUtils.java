package com.platform.usercenter.common.utils.crypto;

import com.platform.usercenter.common.security.crypto.AesUtils;

/**
 * AES of stored config values, as {@link AesUtils}; a failure throws so callers can fall back.
 */
public final class AcAesUtils {
    private AcAesUtils() {
    }

    public static String encrypt(String content, String key) {
        String out = AesUtils.encrypt(content, key);
        if (out == null) {
            throw new IllegalStateException("encrypt failed");
        }
        return out;
    }

    public static String decrypt(String content, String key) {
        String out = AesUtils.decrypt(content, key);
        if (out == null) {
            throw new IllegalStateException("decrypt failed");
        }
        return out;
    }
}
