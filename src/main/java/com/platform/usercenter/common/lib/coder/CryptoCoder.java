package com.platform.usercenter.common.lib.coder;

import com.platform.usercenter.common.security.crypto.AesUtils;

/**
 * Encrypts backed-up account data under a key (the device id): AES as {@link AesUtils}.
 */
public final class CryptoCoder {
    private CryptoCoder() {
    }

    public static String encrypt(String key, String content) {
        return AesUtils.encrypt(content, key);
    }

    public static String encryptPwd(String key, String content) {
        return AesUtils.encrypt(content, key);
    }

    public static String decrypt(String key, String content) {
        return AesUtils.decrypt(content, key);
    }
}
