package com.platform.usercenter.support.js;

import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONObject;

/**
 * Stands in for the payment methods of the pages when no payment module is installed: a
 * recharge request is answered with a failure.
 */
public class RechargeNativeMethod {
    private RechargeNativeMethod() {
    }

    @JSBridgeInterface
    public static void recharge(WebView webView, JSONObject params, JsCallback callback) {
        JsCallback.invokeJsCallback(callback, false, null, "recharge not available");
    }
}
