/*
 * Deprecated static entry point that passes every argument unchanged to
 * InnerNavigator.openSecurityPage and adds no behavior of its own.
 */
package com.platform.usercenter.support.compat;

import android.app.Activity;

import com.platform.usercenter.webview.InnerNavigator;

@Deprecated
public class WebViewFacade {


    public static void openWebView(Activity context, boolean title, String url, boolean allowShare,
                                   int requestCode, boolean finishWhenClose) {
        InnerNavigator.openSecurityPage(context, title, url, allowShare, requestCode, finishWhenClose);
    }

}
