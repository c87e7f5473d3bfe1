package com.torlevex.usercenter.api.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONObject;

/**
 * Results reach JS through the JsCallback given to bindCallback, invoke or query. handle takes no
 * callback.
 */
public interface IVipJsProvider extends IProvider {
    void bindCallback(JsCallback callback);
    int getStatus(Context context);
    void refresh();
    void invoke(Context context, JSONObject jsonObject, JsCallback callback);
    void handle(Context context, JSONObject jsonObject);
    void query(JsCallback callback);
    String getInfo();
    void reset();
    void open(String path);
    String getName();
    String getTag();

    // The names the account pages call this provider by.

    default String getRegId() {
        return getTag();
    }

    default String getVersion() {
        return getName();
    }

    default String getInstantPlatformVersion() {
        return getName();
    }

    default String getAppInfoJson() {
        return getInfo();
    }

    default void openPage(String url) {
        open(url);
    }

    default void openActivity(String url) {
        open(url);
    }

    /** The signed-in user's id for request headers; "0" when the provider does not know it. */
    default String getUserId() {
        return "0";
    }

    /** The app's distribution channel for request headers; empty when unknown. */
    default String getAppChannel() {
        return "";
    }
}
