/*
 * Clears the state held by the WebViewUrlChecker singleton when clearWebViewCache is called;
 * instances keep no fields of their own.
 */
package com.platform.usercenter.work;

import android.content.Context;

import com.platform.usercenter.api2.CommonApi;
import com.platform.usercenter.support.webview.WebViewUrlChecker;

public class WebViewCleaner {

    WebViewCleaner(Context context, CommonApi api) {
    }

    public void clearWebViewCache() {
        WebViewUrlChecker.getInstance().clear();
    }

}
