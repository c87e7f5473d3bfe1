package com.platform.usercenter.utils;

import android.content.Context;

/**
 * Whether the web screens still show their start-up notice (until the user accepted it once).
 */
public final class WebViewSpHelper {
    private static final String NAME = "usercenter_webview";

    private WebViewSpHelper() {
    }

    /** True when the user asked to see the start-up notice again. */
    public static boolean getCTAStartupTip(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean("cta_startup_tip", false);
    }

    public static boolean shouldShowStartupTipDialog(Context context) {
        return !context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean("cta_accepted", false);
    }
}
