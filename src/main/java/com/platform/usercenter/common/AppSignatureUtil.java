package com.platform.usercenter.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Versions and signing certificates of installed apps. A package's signature is the MD5 hex digest
 * of its first signing certificate, "" when the package or its certificate is unknown.
 */
public final class AppSignatureUtil {
    private AppSignatureUtil() {
    }

    private static PackageInfo packageInfo(Context context, String pkg, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageVersionCode(context, context.getPackageName());
    }

    public static int getPackageVersionCode(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg, 0);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName(), 0);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    public static int getAppVersion(Context context, String pkg) {
        return getPackageVersionCode(context, pkg);
    }

    /** The build's version name stands for its commit. */
    public static String getCommitHash(Context context) {
        return getVersionName(context);
    }

    public static String getSignature(Context context) {
        return getSignature(context.getPackageName(), context);
    }

    @SuppressWarnings("deprecation")
    public static String getSignature(String pkg, Context context) {
        PackageInfo info = packageInfo(context, pkg, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        return md5Hex(info.signatures[0].toByteArray());
    }

    public static String getAppSignature(String pkg, Activity activity) {
        return getSignature(pkg, activity);
    }

    public static String getPackageSign(String pkg, Context context) {
        return getSignature(pkg, context);
    }

    public static String getPkgSign(String pkg, Context context) {
        return getSignature(pkg, context);
    }

    public static String getSignatureKey(String pkg, Context context) {
        return getSignature(pkg, context);
    }

    /** The signature under which a token for the app pkg is stored (see getPackageSign). */
    public static String encrypt(String pkg, Context context) {
        return getSignature(pkg, context);
    }

    /** The package of the app that called into this process, or this app's own package. */
    public static String getCallerPackage(Context context) {
        String[] pkgs = context.getPackageManager().getPackagesForUid(Binder.getCallingUid());
        return pkgs != null && pkgs.length > 0 ? pkgs[0] : context.getPackageName();
    }

    public static boolean isInstalled(Context context, String pkg) {
        return packageInfo(context, pkg, 0) != null;
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        return isInstalled(context, pkg);
    }

    public static String getAppName(Context context, String pkg) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
            return String.valueOf(pm.getApplicationLabel(ai));
        } catch (Exception e) {
            return "";
        }
    }

    private static String md5Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
