/*
 * Keeps the application context in a static field and passes it to AppConfig.init. A null context
 * is only logged, which leaves the previous value and AppConfig untouched.
 */
package com.platform.usercenter;

import android.content.Context;

import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.log.Logger;

/**
 * 管理AppContext
 */
public class AppContextHolder {

    public static Context appContext;

    /**
     * 初始化操作
     *
     * @param context
     */
    public static void init(Context context) {
        if (context == null) {
            Logger.log("init context is null");
            return;
        }
        appContext = context;
        AppConfig.init(context);
    }
}
