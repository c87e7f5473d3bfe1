package com.platform.usercenter.uws.util;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The digest names the page hashes may use.
 */
public final class UwsSha256Util {
    public static final String SHA_256 = "sha-256";
    public static final String SHA_512 = "sha-512";

    private UwsSha256Util() {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SHA_256, SHA_512})
    public @interface SHAType {
    }
}
