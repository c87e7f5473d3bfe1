package com.platform.usercenter.account.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.net.NetworkUtil;

/**
 * Network state and the text shown for a network failure.
 */
public final class NetUtils {
    /** No connection at all. */
    public static final int ERROR_NO_CONNECTION = 2;

    private NetUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    /** Opens the system's network settings. */
    public static void openNetworkSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** "No connection" when offline or for error type 2, else "could not reach the server". */
    public static String getErrorMessage(Context context, int errorType) {
        if (errorType == ERROR_NO_CONNECTION || !isNetworkAvailable(context)) {
            return context.getString(R.string.ac_network_status_tips_no_connect);
        }
        return context.getString(R.string.ac_ui_error_connect);
    }

    public static String getErrorTips(Context context, int errorCode) {
        return getErrorMessage(context, errorCode);
    }
}
