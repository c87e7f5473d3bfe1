/*
 * Reads app information as JSON from the provider registered at a router path and takes the
 * package name from it, keeping this app's own package name when the JSON cannot be parsed.
 */
package com.platform.usercenter.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipJsProvider;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.json.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoUtil {

    public static String getAppInfo() {
        // Returns an empty string when nothing is registered at the path.
        IVipJsProvider jsProvider = (IVipJsProvider) ARouter.getInstance().build("/Vip/jsProvider").navigation();
        return jsProvider != null ? jsProvider.getAppInfoJson() : "";
    }

    public static String getPackageName() {
        String pkg = AppContextHolder.appContext.getPackageName();
        try {
            // An empty string is not valid JSON, so a missing provider ends in the catch and the
            // context's package name is returned.
            JSONObject jsonObject = new JSONObject(getAppInfo());
            pkg = JsonHelper.getString(jsonObject, "packageName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pkg;
    }
}
