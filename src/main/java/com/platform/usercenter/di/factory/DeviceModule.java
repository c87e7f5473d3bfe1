/*
 * Gathers device and app facts for injection: the application context and client id fixed at
 * construction, SIM subscriptions, screen metrics, package name, signing key, a tablet flag, and
 * the routing and diff hooks. The only state is the two final fields, so each other method queries
 * the platform or a helper afresh on every call. getHeightPixels and getWidthPixels read from a
 * DisplayMetrics such as the one getDisplayMetrics builds.
 */
package com.platform.usercenter.di.factory;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;
import com.platform.usercenter.common.device.DeviceUtils;

import java.util.Collections;
import java.util.List;

public class DeviceModule {

    private final Context appContext;

    private final String clientId;

    /**
     * Stores only the application context, so the context passed in is not itself retained;
     * context must not be null.
     */
    public DeviceModule(Context context, String clientId) {
        this.appContext = context.getApplicationContext();
        this.clientId = clientId;
    }

    /**
     * Never returns null: below API 22, without the READ_PHONE_STATE grant, when the platform list
     * is null, or when the lookup throws, it yields an empty list, logging the message in the last
     * case.
     */
    List<SubscriptionInfo> getSimInfoList(@NonNull Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return Collections.emptyList();
        }
        int checkSelfPermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            return Collections.emptyList();
        }
        try {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            return subscriptionInfoList == null ? Collections.<SubscriptionInfo>emptyList() : subscriptionInfoList;
        } catch (Exception e) {
            Logger.logMessage("getSimInfo-->" + e.getMessage());
        }
        return Collections.emptyList();
    }

    /**
     * Returns the diff provider's isDiffOn flag; any exception from the ARouter lookup or the
     * call, including one from a null provider, is logged and read as false.
     */
    boolean isDiffAvailable() {
        try {
            return ARouter.getInstance().navigation(IDiffProvider.class).isDiffOn();
        } catch (Exception e) {
            Logger.logError(e);
        }
        return false;
    }

    /**
     * Casts to Application, so any other context throws ClassCastException. The ARouter.init
     * initialisation runs on every call before ARouter.getInstance() is returned.
     */
    ARouter initRouter(Context context) {
        ARouter.init((Application) context);
        return ARouter.getInstance();
    }

    AccountCache getUserCenterSdk(Context context) {
        return AccountCache.getInstance(context);
    }

    Context getAppContext() {
        return this.appContext;
    }

    /**
     * Builds a new DisplayMetrics on each call, filled from the default display of the application
     * context's WindowManager.
     */
    DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metric);

        return metric;
    }

    int getHeightPixels(DisplayMetrics metrics) {
        return metrics.heightPixels;
    }

    String getPackageName(Context context) {
        return context.getPackageName();
    }

    String getSignedKey(Context context, String packageName) {
        return AppSignatureUtil.getSignatureKey(packageName, context);
    }

    /**
     * True when AppConfig.sdkVersion is 10 or above, otherwise whatever
     * DeviceUtils.isSupportedDevice answers; for example, sdkVersion 9 defers to that device
     * check.
     */
    boolean isTabletDevice() {
        return AppConfig.sdkVersion >= 10 || DeviceUtils.isSupportedDevice();
    }

    String getClientId() {
        return clientId;
    }

    int getWidthPixels(DisplayMetrics metrics) {
        return metrics.widthPixels;
    }
}
