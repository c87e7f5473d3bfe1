/*
 * Holds caller-related statistics values in one lazily created shared instance. getFromPkgName and
 * getAppCode each fill their field on first use from the calling package that AppSignatureUtil
 * reports, then return the cached value on later calls.
 */
package com.platform.usercenter.support.webview;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;

public class StatisticsInfo {
    private static StatisticsInfo instance;
    private String channel;
    private String appCode;
    private String fromPkgName;

    private StatisticsInfo() {
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from each creating an
     * instance.
     */
    public static StatisticsInfo getInstance() {
        if (instance == null) {
            synchronized (StatisticsInfo.class) {
                if (instance == null) {
                    instance = new StatisticsInfo();
                }
            }
        }

        return instance;
    }

    public String getChannel() {
        return channel;
    }

    public String getFromPkgName() {
        // A null or empty value triggers the lookup, so a lookup that returns empty is simply
        // retried on the next call.
        if (TextUtils.isEmpty(fromPkgName)) {
            Logger.warn("statistics get fromPkgName -> null");
            fromPkgName = AppSignatureUtil.getCallerPackage(AppContextHolder.appContext);
        }

        return fromPkgName;
    }

    public String getAppCode() {
        if (TextUtils.isEmpty(appCode)) {
            try {
                String pkgName = AppSignatureUtil.getCallerPackage(AppContextHolder.appContext);
                PackageManager packageManager = AppContextHolder.appContext.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                // The code is read from the integer meta-data entry "AppCode" in the caller's
                // manifest. With no meta-data bundle at all it is "0", and a bundle without that
                // key also gives "0", because getInt defaults to 0.
                appCode = applicationInfo.metaData == null ? "0"
                        : String.valueOf(applicationInfo.metaData.getInt("AppCode"));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // When the caller package cannot be found, the fixed value "3012" is cached
                // instead. Other exceptions are not caught here.
                appCode = "3012";
            }

        }
        return appCode;
    }
}
