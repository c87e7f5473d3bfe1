package com.platform.usercenter.support.js;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.calrario.usercenter.webview.account.UcAccountEntity;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.jsbridge.JSBridgeInterface;
import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.support.eventbus.JSClientTitleEvent;
import com.platform.usercenter.support.eventbus.JSDomLoadFinishEvent;
import com.platform.usercenter.support.eventbus.JSFinishAllEvent;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.JSGetTokenEvent;
import com.platform.usercenter.support.eventbus.JSReturn2SpacificPageEvent;
import com.platform.usercenter.support.eventbus.JSStatisticsStartPageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common native methods the account web pages call through the bridge: login state and
 * token from the account store, and the page events (title, finish, DOM loaded, statistics,
 * return, screen-pass token, country picker) handed to the hosting page.
 */
public class JSCommondMethod {
    public static final int MSG_SELECT_COUNTRY = 946;
    public static final int MSG_SELECT_COUNTRY_WITH_REGION = 947;

    private JSCommondMethod() {
    }

    @JSBridgeInterface
    public static void isLogin(WebView webView, JSONObject params, JsCallback callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("isLogin", UcAccountApiProvider.checkHasAccount() ? "true" : "false");
            JsCallback.invokeJsCallback(callback, true, result, null);
        } catch (JSONException e) {
            JsCallback.invokeJsCallback(callback, false, null, e.getMessage());
        }
    }

    @JSBridgeInterface
    public static void getToken(WebView webView, JSONObject params, JsCallback callback) {
        UcAccountEntity entity = UcAccountApiProvider.checkHasAccount() ? UcAccountApiProvider.getAccountEntity() : null;
        if (entity == null || TextUtils.isEmpty(entity.primaryToken)) {
            JsCallback.invokeJsCallback(callback, false, null, "not login");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("token", entity.primaryToken);
            result.put("ssoid", entity.ssoid);
            result.put("accountName", entity.accountName);
            result.put("country", entity.country);
            JsCallback.invokeJsCallback(callback, true, result, null);
        } catch (JSONException e) {
            JsCallback.invokeJsCallback(callback, false, null, e.getMessage());
        }
    }

    @JSBridgeInterface
    public static void printLog(WebView webView, JSONObject params, JsCallback callback) {
        Logger.info("web", params.optString("msg"));
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void setClientTitle(WebView webView, JSONObject params, JsCallback callback) {
        EventBus.getDefault().post(JSClientTitleEvent.parseJSONObject2Entity(webView, params));
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void finish(WebView webView, JSONObject params, JsCallback callback) {
        JSFinishEvent.JSFinishOperate operate = null;
        JSONObject operateJson = params.optJSONObject("operate");
        if (operateJson != null) {
            operate = JSFinishEvent.JSFinishOperate.fromGson(operateJson.toString());
        }
        JsCallback.invokeJsCallback(callback, true, null, null);
        EventBus.getDefault().post(new JSFinishEvent(params.optBoolean("needResult", false), operate, webView.hashCode()));
    }

    @JSBridgeInterface
    public static void finishAll(WebView webView, JSONObject params, JsCallback callback) {
        JsCallback.invokeJsCallback(callback, true, null, null);
        EventBus.getDefault().post(new JSFinishAllEvent(params.optString("type", JSFinishAllEvent.TYPE_UC_LOADING)));
    }

    @JSBridgeInterface
    public static void onDomLoadFinish(WebView webView, JSONObject params, JsCallback callback) {
        EventBus.getDefault().post(new JSDomLoadFinishEvent(webView.hashCode()));
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void statisticsStartPage(WebView webView, JSONObject params, JsCallback callback) {
        EventBus.getDefault().post(new JSStatisticsStartPageEvent(webView.hashCode(),
                params.optString("pageId"), params.optString("pageTitle")));
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    @JSBridgeInterface
    public static void return2SpacificPage(WebView webView, JSONObject params, JsCallback callback) {
        EventBus.getDefault().post(new JSReturn2SpacificPageEvent(webView.hashCode(),
                params.optString("keyWord"), params.optString("url")));
        JsCallback.invokeJsCallback(callback, true, null, null);
    }

    /**
     * The answer comes later, from the page host, once the screen-pass check is done.
     */
    @JSBridgeInterface
    public static void getScreenPassToken(WebView webView, JSONObject params, JsCallback callback) {
        EventBus.getDefault().post(new JSGetTokenEvent(params.optString("businessCode"), callback));
    }

    @JSBridgeInterface
    public static void selectCountry(WebView webView, JSONObject params, JsCallback callback, Handler handler) {
        if (handler == null) {
            JsCallback.invokeJsCallback(callback, false, null, "no host");
            return;
        }
        Message message = handler.obtainMessage(params.has("region") ? MSG_SELECT_COUNTRY_WITH_REGION : MSG_SELECT_COUNTRY);
        Bundle data = new Bundle();
        data.putBoolean("EXTRA_OPEN_IN_MODAL", params.optBoolean("openInModal", false));
        message.setData(data);
        handler.sendMessage(message);
        JsCallback.invokeJsCallback(callback, true, null, null);
    }
}
