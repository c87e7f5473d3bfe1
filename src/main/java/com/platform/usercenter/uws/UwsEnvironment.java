/*
 * Exposes the module's application context and debug flag as static state; getContext falls back
 * to AppContextHolder's shared context whenever no own context is stored.
 */
package com.platform.usercenter.uws;

import android.content.Context;

import com.platform.usercenter.AppContextHolder;

public class UwsEnvironment {

    private static Context appContext;

    private static boolean debugEnabled;

    public static Context getContext() {
        return appContext == null ? AppContextHolder.appContext : appContext;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

}
