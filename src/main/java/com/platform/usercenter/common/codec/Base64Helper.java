package com.platform.usercenter.common.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line wraps) of UTF-8 text.
 */
public final class Base64Helper {
    private Base64Helper() {
    }

    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String base64Decode(String text) {
        if (text == null) {
            return "";
        }
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
