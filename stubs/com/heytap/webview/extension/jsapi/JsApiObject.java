// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): the arguments of one JS API call.
package com.heytap.webview.extension.jsapi;

import org.json.JSONObject;

public class JsApiObject {
    private final JSONObject args;

    public JsApiObject(JSONObject args) {
        this.args = args == null ? new JSONObject() : args;
    }

    public String getString(String key) {
        return args.optString(key, null);
    }

    public String getString(String key, String defValue) {
        return args.optString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return args.optInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return args.optBoolean(key, defValue);
    }

    public JSONObject asObject() {
        return args;
    }

    @Override
    public String toString() {
        return args.toString();
    }
}
