/*
 * Hands a string stored earlier by setParam back to the web page through the JS bridge, so
 * setParam must run before the page calls getDetailShowInfo. The value is static and shared by
 * every page.
 */
package com.platform.usercenter.webview;

import android.os.Handler;
import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailShowInfoMethod {

    private static String param;

    public static void setParam(String param) {
        DetailShowInfoMethod.param = param;
    }

    @JSBridgeInterface
    public static void getDetailShowInfo(WebView webView, JSONObject jsonObject, JsCallback callback, Handler handler) {
        try {
            JSONObject result = new JSONObject();
            // If param is null, org.json's put drops the key, so the page then gets a success
            // reply with an empty object.
            result.put("param", param);
            JsCallback.invokeJsCallback(callback, true, result, null);
        } catch (JSONException e) {
            e.printStackTrace();
            JsCallback.invokeJsCallback(callback, false, null, null);
        }
    }

}
