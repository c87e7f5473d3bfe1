/*
 * Supplies the identity and app-metadata values that the network layer turns into request headers.
 * User ID and channel come from a provider looked up through ARouter on every call, falling back
 * to "0" and "" when no provider is found. Package name, version code and device ID come from
 * utility classes. Dynamic headers are built once and cached in the instance, so the dynamic UI
 * version read at that moment stays fixed for the life of this provider.
 */
package com.platform.usercenter.gray;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.network.header.HeaderHelper;
import com.platform.usercenter.network.header.HeaderProvider;
import com.platform.usercenter.utils.AppInfoUtil;
import com.platform.usercenter.utils.WebViewDeviceIdUtil;

import java.util.HashMap;
import java.util.Map;

public class GrayHeaderProvider implements HeaderProvider {

    /**
     * -1 marks that the version has not yet been read from PreferenceStore.
     */
    private int dynamicUiVersion = -1;
    Map<String, String> dynamicHeaders;

    @Override
    public String getUserId() {
        IVipJsProvider provider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        return provider == null ? "0" : provider.getUserId();
    }

    @Override
    public Map<String, String> getDynamicHeaders() {
        if (dynamicHeaders != null) {
            return dynamicHeaders;
        }
        dynamicHeaders = new HashMap<>();
        if (dynamicUiVersion == -1) {
            dynamicUiVersion = PreferenceStore.getInt(AppContextHolder.appContext, "KEY_DYNAMIC_UI_VERSION");
        }
        dynamicHeaders.put("dynamicUIVersion2", String.valueOf(dynamicUiVersion));
        return dynamicHeaders;
    }

    @Override
    public String getAppPackageName(Context context) {
        return AppInfoUtil.getPackageName();
    }

    @Override
    public int getVersionCode(Context context, String packageName) {
        // Both parameters are ignored, and the version code is always read through the application
        // context.
        return AppSignatureUtil.getVersionCode(AppContextHolder.appContext);
    }

    @Override
    public String getAppChannel() {
        IVipJsProvider provider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        return provider == null ? "" : provider.getAppChannel();
    }

    @Override
    public String getDeviceId() {
        return WebViewDeviceIdUtil.getDeviceIdByUrlEncode();
    }

    @Override
    public String getUserAgent() {
        // Built as a fixed token, then the version code, then the package name, joined by slashes.
        return "9effeac61b7ad92a9bef3da596f2158b/" + AppSignatureUtil.getVersionCode(AppContextHolder.appContext) + "/" + AppInfoUtil.getPackageName();
    }

    @Override
    public String getHeaderParams(){
        // Passes this provider to HeaderHelper to build the combined header parameter string.
        return HeaderHelper.buildHeaderParams(this);
    }
}
