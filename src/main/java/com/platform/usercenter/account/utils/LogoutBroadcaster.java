/*
 * Sends account logout notifications to other apps as broadcasts. sendLogoutBroadcasts emits three
 * flag-adjusted broadcasts carrying the Base64-encoded package name and the isLogout flag, then a
 * fourth, permission-protected one built by createLogoutIntent. sendLogoutBroadcast instead
 * targets each package in PackageWhitelist.systemPackages with LOGOUT_ACTION. Both
 * sendLogoutBroadcast and sendWithPermission return without sending when the running app's package
 * equals StringDecoder.getHostPackageName().
 */
package com.platform.usercenter.account.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.codec.Base64Helper;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.app.info.AppInfoHolder;
import com.platform.usercenter.navigation.LegacyConstants;
import com.platform.usercenter.navigation.PackageWhitelist;
import com.platform.usercenter.common.action.ActionMatcher;

/**
 * 退出应用广播
 */

public class LogoutBroadcaster {

    public static final String TAG = "a";

    /**
     * Receivers must hold this permission to get broadcasts sent through sendWithPermission.
     */
    public static final String PERMISSION = ActionMatcher.getBroadcastPermission();

    public static final String LOGOUT_ACTION = StringDecoder.decode("kge&gxxg&}{mzkmf|mz&af|mf|&dgog}|");

    @SuppressLint("WrongConstant")
    public static void sendLogoutBroadcast(Context context) {
        if (StringDecoder.getHostPackageName().equals(AppContextHolder.appContext.getPackageName())) {
            return;
        }
        // Sends one explicit intent per listed package, each through sendWithFlags.
        for (String pkg : PackageWhitelist.systemPackages) {
            Intent intent = new Intent(LOGOUT_ACTION);
            Logger.info(TAG, "send change old logout broadcast to pkg name = " + pkg);
            intent.setPackage(pkg);
            sendWithFlags(context, intent);
        }
    }

    @SuppressLint("WrongConstant")
    public static Intent createLogoutIntent() {
        Intent intent = new Intent(LegacyConstants.tokenKey);
        intent.putExtra(LegacyConstants.deviceHost, Base64Helper.encode(AppInfoHolder.packageName));
        return intent;
    }

    @SuppressLint("WrongConstant")
    public static void sendWithFlags(Context context, Intent intent) {
        String pkg = intent.getPackage();
        // On API 26 and above, the raw flag value 16777216 is added unless the intent is
        // explicitly addressed to this context's own package. An unset package counts as external.
        if ((TextUtils.isEmpty(pkg) || !TextUtils.equals(context.getPackageName(), pkg))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(16777216);
        }
        context.sendBroadcast(intent);
    }

    @SuppressLint("WrongConstant")
    public static void sendWithPermission(Context context, Intent intent) {
        if (StringDecoder.getHostPackageName().equals(AppContextHolder.appContext.getPackageName())) {
            return;
        }
        String pkg = intent.getPackage();
        // Same flag rule as sendWithFlags, but it compares against the application context's
        // package rather than the passed context's.
        if ((TextUtils.isEmpty(pkg) || !TextUtils.equals(AppContextHolder.appContext.getPackageName(),
                pkg))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(16777216);
        }
        context.sendBroadcast(intent, PERMISSION);
    }


    @SuppressLint("WrongConstant")
    public static void sendLogoutBroadcasts(Context context, boolean isLogout) {
        // A null context stops all four broadcasts, even though the first three are sent through
        // the application context.
        if (context == null) {
            return;
        }
        // The first three broadcasts are implicit, so sendWithFlags adds the flag to each of them
        // on API 26 and above.
        Intent appIntent = new Intent(LegacyConstants.appKey);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appIntent.putExtra(LegacyConstants.deviceHost, Base64Helper.
                encode(AppInfoHolder.packageName));
        appIntent.putExtra(LegacyConstants.loginHost, isLogout);
        sendWithFlags(AppContextHolder.appContext, appIntent);

        Intent intent = new Intent("com.heytap.usercenter.account_logout");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(LegacyConstants.deviceHost, Base64Helper.
                encode(AppInfoHolder.packageName));
        intent.putExtra(LegacyConstants.loginHost, isLogout);
        sendWithFlags(AppContextHolder.appContext, intent);

        Intent receiverIntent = new Intent("com.usercenter.action.receive.account_logout");
        receiverIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiverIntent.putExtra(LegacyConstants.deviceHost, Base64Helper.
                encode(AppInfoHolder.packageName));
        receiverIntent.putExtra(LegacyConstants.loginHost, isLogout);
        sendWithFlags(AppContextHolder.appContext, receiverIntent);

        // The permission-guarded broadcast goes last. It alone is skipped when running in the host
        // package; the three above are still sent.
        Intent logoutIntent = createLogoutIntent();
        logoutIntent.putExtra(LegacyConstants.loginHost, isLogout);
        sendWithPermission(context, logoutIntent);
        Logger.info(TAG, "send logout broadcast ");
    }


}
