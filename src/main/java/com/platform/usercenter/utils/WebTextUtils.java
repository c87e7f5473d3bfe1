package com.platform.usercenter.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;

import org.json.JSONObject;

/**
 * Text helpers of the web bridge.
 */
public final class WebTextUtils {
    private WebTextUtils() {
    }

    /**
     * The web bridge's clipboardText: puts the page's text on the clipboard; false for empty text.
     */
    public static boolean checkPswIsLegal(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager cm = (ClipboardManager) AppContextHolder.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /** The login state a page asks for: {"isLogin":..,"token":..}. */
    public static String getWebNeedLoginParam(String token) {
        try {
            JSONObject json = new JSONObject();
            json.put("isLogin", !TextUtils.isEmpty(token));
            json.put("token", token == null ? "" : token);
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
