package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The answer channel of one bridge call: the page gets
 * RainbowBridge.onComplete(port, {"status":0|1,"msg":..,"data":{..}}) evaluated in it,
 * status 0 meaning success.
 */
public class JsCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final String CALLBACK_JS_FORMAT = "javascript:RainbowBridge.onComplete(%s, %s);";

    private final WeakReference<WebView> webViewRef;
    private final String port;

    public JsCallback(WebView webView, String port) {
        this.webViewRef = new WeakReference<>(webView);
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    public static JSONObject buildResult(boolean isSuccess, JSONObject data, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", isSuccess ? 0 : 1);
            result.put("msg", TextUtils.isEmpty(msg) ? (isSuccess ? "success" : "fail") : msg);
            result.put("data", data == null ? new JSONObject() : data);
        } catch (JSONException ignored) {
            // keys are fixed and non-null
        }
        return result;
    }

    /**
     * Sends the answer to the page; a callback whose page is gone is dropped.
     */
    public static void invokeJsCallback(JsCallback callback, boolean isSuccess, JSONObject data, String msg) {
        if (callback == null) {
            return;
        }
        WebView webView = callback.webViewRef.get();
        if (webView == null) {
            return;
        }
        String script = String.format(CALLBACK_JS_FORMAT, callback.port, buildResult(isSuccess, data, msg));
        // On the main thread (a web view takes calls only there), attached to a window or not.
        MAIN.post(() -> webView.loadUrl(script));
    }
}
