/*
 * Declares navigation to a web page by URL, a native page described by JSON, and an instant launch
 * given an ssoid and token.
 */
package com.platform.usercenter.uws.account.api;

import android.content.Context;

import org.json.JSONObject;

public interface AccountNavigator {

    void openWebPage(Context context, String url);

    void openNativePage(Context context, JSONObject jsonObject);

    void startInstant(Context activity, String ssoid, String token);
}
