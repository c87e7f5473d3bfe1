// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): what a JS API handler may use of
// the page's host fragment.
package com.heytap.webview.extension.jsapi;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public interface IJsApiFragmentInterface {
    FragmentActivity getActivity();

    <T extends View> T getWebView(Class<T> type);
}
