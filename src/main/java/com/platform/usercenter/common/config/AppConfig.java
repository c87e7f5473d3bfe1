package com.platform.usercenter.common.config;

import android.content.Context;
import android.os.Build;

import com.platform.usercenter.basic.provider.StringDecoder;

/**
 * Process-wide settings of the embedded account center: set by the SDK start (isExp, region
 * switches), read everywhere. Defaults are those of a domestic build with no alternate hosts.
 */
public final class AppConfig {
    private AppConfig() {
    }

    public static Context appContext;
    public static String appId = "";

    /** Overseas (export) build. */
    public static boolean isExp;
    public static boolean isExpEnv;
    public static boolean isOverseas;
    public static boolean isOrange;
    public static boolean isRed;

    public static boolean useAlternateHosts;
    public static boolean altHostEnabled;
    public static boolean defaultHostEnabled = true;
    public static boolean useAlternateBrand;
    public static boolean regionEnabled = true;
    public static boolean euEnabled;

    /** Version of the vendor OS; 0 on a plain Android device. */
    public static int htosVersion;
    public static int osVersion;
    public static int sdkVersion = Build.VERSION.SDK_INT;
    /** Server environment of the target; 5 = none. */
    public static int targetEnv;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = appContext.getPackageName();
    }

    public static String getBrand() {
        return useAlternateBrand ? StringDecoder.getAlternateBrand() : StringDecoder.getBrand();
    }

    /** The business system header value: the brand this build runs under. */
    public static String getBusinessSystem() {
        return getBrand();
    }
}
