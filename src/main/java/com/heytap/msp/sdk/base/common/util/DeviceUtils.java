package com.heytap.msp.sdk.base.common.util;

import android.os.Build;
import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * Device facts the SDK reads: the brand (compared by MD5 digest, as BizSupportUtil does), random ids.
 */
public final class DeviceUtils {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private DeviceUtils() {
    }

    /** True when the MD5 of the upper-cased brand equals the given digest. */
    public static boolean matchesHash(String md5) {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return false;
        }
        try {
            return TextUtils.equals(md5, Md5Utils.md5(brand.toUpperCase()));
        } catch (Exception e) {
            return false;
        }
    }

    /** 16 random letters and digits. */
    public static String randomString() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** The device's open-id service is used only where the system offers one (Android 10+). */
    public static boolean shouldUseOpenId() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
