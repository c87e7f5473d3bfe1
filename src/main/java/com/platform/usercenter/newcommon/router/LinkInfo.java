package com.platform.usercenter.newcommon.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.AccountWebNavigator;
import com.platform.usercenter.ui.modifypwd.ModifyPwdActivity;

/**
 * One place an entry of the account pages leads to: a native page (a route path), a web page
 * (opened in the in-app browser) or another app (an intent URI).
 */
public class LinkInfo {
    public static final String TYPE_NATIVE = "NATIVE";
    /** A business code whose page address the account server gives (AccountWebNavigator). */
    public static final String TYPE_WEB = "custom_webview";
    /** A native page the server marks as behind the screen lock; the page asks for the password itself. */
    public static final String TYPE_NEED_SCREEN_PASS = "need_screen_pd";
    public static final String TYPE_INTENT = "INTENT";
    /** The native target that is a page of the account center, not a route. */
    public static final String TARGET_RESET_PASSWORD = "RESET_PASSWD";

    private final String type;
    private final String url;

    public LinkInfo(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Opens the place; false when it cannot be opened from this context.
     */
    public boolean open(Context context) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (TYPE_NATIVE.equalsIgnoreCase(type) || TYPE_NEED_SCREEN_PASS.equalsIgnoreCase(type)) {
            if (TARGET_RESET_PASSWORD.equals(url)) {
                startPage(context, new Intent(context, ModifyPwdActivity.class));
            } else {
                ARouter.getInstance().build(url).navigation(context);
            }
            return true;
        }
        if (TYPE_WEB.equalsIgnoreCase(type)) {
            if (!(context instanceof Activity)) {
                return false;
            }
            AccountWebNavigator.openWebPage((Activity) context, null, url, "");
            return true;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (java.net.URISyntaxException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        startPage(context, intent);
        return true;
    }

    private static void startPage(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
