package com.platform.usercenter.uws.core;

import com.heytap.webview.extension.jsapi.IJsApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the answer a page receives for a jsapi call: {"code":..,"msg":..,"data":{..}}.
 * Code 0 is success.
 */
public final class UwsExecutorResponse {
    public static final int CODE_SUCCESS = 0;

    private UwsExecutorResponse() {
    }

    public static void invokeComm(IJsApiCallback callback, int code, String msg, JSONObject result) {
        if (callback == null) {
            return;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("code", code);
            response.put("msg", msg == null ? "" : msg);
            response.put("data", result == null ? new JSONObject() : result);
        } catch (JSONException ignored) {
            // put only fails on a null key or a non-finite number, neither of which occurs here
        }
        callback.invoke(response);
    }

    public static void invokeSuccess(IJsApiCallback callback, JSONObject result) {
        invokeComm(callback, CODE_SUCCESS, "success", result);
    }

    public static void invokeFail(IJsApiCallback callback) {
        invokeComm(callback, 5999, "fail", null);
    }
}
