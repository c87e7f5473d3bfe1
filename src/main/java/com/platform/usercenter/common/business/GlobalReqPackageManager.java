/*
 * Keeps one process-wide record of the app on whose behalf requests are made, defaulting to this
 * app's USER_CENTER_APPINFO. Callers set it from JSON or an AppInfo, read it through the getters
 * and reset it with clearReqPackage. Each getter puts the default back before reading if the
 * record is null.
 */
package com.platform.usercenter.common.business;

import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;

/**
 * Description: 当前请求方的应用信息
 */
public class GlobalReqPackageManager {


    private static final String PACKAGE_SYMBOL = ".";

    private AppInfo mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;

    /**
     * The holder class loads, and so creates the single instance, on the first call.
     */
    public static GlobalReqPackageManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void clearReqPackage() {
        mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
    }

    public String getAppCode() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getAppCode();
    }

    public int getAppVersion() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getAppVersion();
    }

    public String getPackageName() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getPackageName();
    }

    public AppInfo getReqAppInfo() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo;
    }

    public String getSecreKey() {
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        return mReqAppInfo.getSecreKey();
    }

    /**
     * True when the requester's package name matches this app's, ignoring case.
     */
    public boolean isOwnOpen() {
        Logger.log("mReqAppInfo.packageName = " + mReqAppInfo.packageName);
        return mReqAppInfo == null || CommonBusinessConstants.USERCENTRT_PKG_NAGE.equalsIgnoreCase(mReqAppInfo.packageName);
    }

    public void setReqAppInfo(String json) {
        if (!TextUtils.isEmpty(json)) {
            AppInfo tmpAppInfo = AppInfo.fromJson(json);
            if (tmpAppInfo != null) {
                int appCode = tmpAppInfo.getAppVersion();
                String appkey = tmpAppInfo.getSecreKey();
                String pckName = tmpAppInfo.packageName;
                // Here appCode holds the version. A parsed record with an empty key, version 0 and
                // a dotless package name such as "abc" is swapped for the app's own; a package
                // like "a.b" is kept.
                if (TextUtils.equals(appkey, "") && appCode == 0 && (pckName != null && !pckName.contains(PACKAGE_SYMBOL))) {
                    Logger.log("GlobalReqPackageManager is appCode = 0 and key empty");
                    tmpAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
                }
                mReqAppInfo = tmpAppInfo;
            }
        }
        // Empty JSON, or a parse that returns null, leaves the previous record in place.
        if (mReqAppInfo == null) {
            mReqAppInfo = CommonBusinessConstants.USER_CENTER_APPINFO;
        }
        String packageName = mReqAppInfo.getPackageName();
        // One fixed settings package name is rewritten to HT_SYSTEM_SETTINGS.
        if ("com.oppo.settings".equals(packageName)) {
            mReqAppInfo.setPackageName(CommonBusinessConstants.HT_SYSTEM_SETTINGS);
        }
        // A version of 0 or less is filled in by AppSignatureUtil, using the package name that was
        // read before the rewrite above.
        if (mReqAppInfo.getAppVersion() <= 0) {
            mReqAppInfo.setAppVersion(AppSignatureUtil.getPackageVersionCode(AppContextHolder.appContext, packageName));
        }
    }

    public void setReqAppinfo(AppInfo appinfo) {
        // A null argument is ignored and the current record stays.
        if (appinfo != null) {
            mReqAppInfo = appinfo;
        }
    }


    private static class LazyHolder {
        static final GlobalReqPackageManager INSTANCE = new GlobalReqPackageManager();
    }
}
