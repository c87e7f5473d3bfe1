package com.platform.usercenter.support.eventbus;

import android.webkit.WebView;

import com.platform.usercenter.account.support.R;

import org.json.JSONObject;

/**
 * The title bar a page asks for (setClientTitle): text, colours as hex strings without or with
 * "#", the up indicator ("dark"/"blue"/"light"), the status bar tint ("dark"/"light") and the
 * right menu (text or a named icon).
 */
public class JSClientTitleEvent extends SingleSubscribeEvent {
    public String title;
    public String backText;
    public String nextText;
    public String titleColor;
    public String statusbarTint;
    public String homeAsUpIndicator;
    public String menuTextColor;
    public String rightIconID;
    public String backColor;
    public String titleSize;
    public String toolBarBackColor;
    public String nextTextColor;
    public String rightIconColor;
    public String statusBarModel;
    public String navigationBarColor;
    public String statusBarBackColor;
    public boolean isNeedBackIcon;
    public boolean isNeedRightIcon;
    public boolean isCloseIcon;
    public int toolbarType = 2;

    public static JSClientTitleEvent parseJSONObject2Entity(WebView webView, JSONObject json) {
        JSClientTitleEvent event = new JSClientTitleEvent();
        if (json == null) {
            return event;
        }
        event.subscribeHash = webView == null ? 0 : webView.hashCode();
        event.title = json.optString("title", null);
        event.backText = json.optString("backText", null);
        event.nextText = json.optString("nextText", null);
        event.titleColor = json.optString("titleColor", null);
        event.statusbarTint = json.optString("statusbarTint", null);
        event.homeAsUpIndicator = json.optString("homeAsUpIndicator", null);
        event.menuTextColor = json.optString("menuTextColor", null);
        event.rightIconID = json.optString("rightIconID", null);
        event.backColor = json.optString("backColor", null);
        event.titleSize = json.optString("titleSize", null);
        event.toolBarBackColor = json.optString("toolBarBackColor", null);
        event.nextTextColor = json.optString("nextTextColor", null);
        event.rightIconColor = json.optString("rightIconColor", null);
        event.statusBarModel = json.optString("statusBarModel", null);
        event.navigationBarColor = json.optString("navigationBarColor", null);
        event.statusBarBackColor = json.optString("statusBarBackColor", null);
        event.isNeedBackIcon = json.optBoolean("isNeedBackIcon", false);
        event.isNeedRightIcon = json.optBoolean("isNeedRightIcon", false);
        event.isCloseIcon = json.optBoolean("isCloseIcon", false);
        event.toolbarType = json.optInt("toolbarType", 2);
        return event;
    }

    public static boolean statusbarToDark(String statusbarTint) {
        return "dark".equalsIgnoreCase(statusbarTint);
    }

    public static boolean statusbarToLight(String statusbarTint) {
        return "light".equalsIgnoreCase(statusbarTint);
    }

    public static boolean homeAsUpIndicatorToDark(String homeAsUpIndicator) {
        return "dark".equalsIgnoreCase(homeAsUpIndicator);
    }

    public static boolean homeAsUpIndicatorToBlue(String homeAsUpIndicator) {
        return "blue".equalsIgnoreCase(homeAsUpIndicator);
    }

    public static boolean homeAsUpIndicatorToLight(String homeAsUpIndicator) {
        return "light".equalsIgnoreCase(homeAsUpIndicator);
    }

    public static boolean needResetHomeAsUpIndicator(String homeAsUpIndicator) {
        return homeAsUpIndicatorToDark(homeAsUpIndicator) || homeAsUpIndicatorToBlue(homeAsUpIndicator)
                || homeAsUpIndicatorToLight(homeAsUpIndicator);
    }

    public static int getHomeAsUpIndicator(String homeAsUpIndicator) {
        if (homeAsUpIndicatorToLight(homeAsUpIndicator)) {
            return R.drawable.uc_web_back_light;
        } else if (homeAsUpIndicatorToBlue(homeAsUpIndicator)) {
            return R.drawable.uc_web_back_blue;
        }
        return R.drawable.uc_web_back_dark;
    }

    /**
     * A named icon for the right menu item; 0 when the name is none of the known icons.
     */
    public static int getRigitIconResId(String name) {
        if ("detail".equalsIgnoreCase(name) || "detail_white".equalsIgnoreCase(name)) {
            return R.drawable.icon_actionbar_right_menu_detail_white;
        } else if ("detail_orange".equalsIgnoreCase(name)) {
            return R.drawable.icon_actionbar_right_menu_detail_orange;
        }
        return 0;
    }
}
