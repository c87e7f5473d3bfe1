/*
 * Public static factory that calls WebViewCleaner's package-private constructor.
 */
package com.platform.usercenter.work;

import android.content.Context;

import com.platform.usercenter.api2.CommonApi;

public final class WebViewCleanerFactory {

    public static WebViewCleaner create(Context context, CommonApi api) {
        return new WebViewCleaner(context, api);
    }

}
