package com.platform.usercenter.network.header;

import android.content.Context;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.utils.DeviceIdUtil;
import com.platform.usercenter.common.AppSignatureUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers of this app itself: its package, version and device id; no user, no channel.
 */
public class DefaultHeaderProvider implements HeaderProvider {

    @Override
    public String getUserId() {
        return "0";
    }

    @Override
    public Map<String, String> getDynamicHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    @Override
    public int getVersionCode(Context context, String packageName) {
        return AppSignatureUtil.getPackageVersionCode(context, packageName);
    }

    @Override
    public String getAppChannel() {
        return "";
    }

    @Override
    public String getDeviceId() {
        String id = DeviceIdUtil.getDeviceId();
        return id == null ? "" : id;
    }

    @Override
    public String getUserAgent() {
        Context context = AppContextHolder.appContext;
        return context.getPackageName() + "/" + AppSignatureUtil.getVersionCode(context);
    }

    @Override
    public String getHeaderParams() {
        return HeaderHelper.buildHeaderParams(this);
    }
}
