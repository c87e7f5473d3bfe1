package com.platform.usercenter.support.js;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native data the pages read: the hosting app's package and version.
 */
public class Data2JSMethod {
    private Data2JSMethod() {
    }

    @JSBridgeInterface
    public static void getClientInfo(WebView webView, JSONObject params, JsCallback callback) {
        try {
            String packageName = webView.getContext().getPackageName();
            PackageInfo info = webView.getContext().getPackageManager().getPackageInfo(packageName, 0);
            JSONObject result = new JSONObject();
            result.put("packageName", packageName);
            result.put("versionName", info.versionName);
            result.put("versionCode", info.versionCode);
            JsCallback.invokeJsCallback(callback, true, result, null);
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            JsCallback.invokeJsCallback(callback, false, null, e.getMessage());
        }
    }
}
