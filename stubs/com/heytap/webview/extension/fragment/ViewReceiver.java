// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): collects the views a
// WebExtFragment subclass builds (root, WebView, status layer).
package com.heytap.webview.extension.fragment;

import android.view.View;
import android.webkit.WebView;

public class ViewReceiver {
    View root;
    WebView webView;
    View statusLayer;

    public ViewReceiver receiveRoot(View root) {
        this.root = root;
        return this;
    }

    public ViewReceiver receiveWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public ViewReceiver receiveStatusLayer(View statusLayer) {
        this.statusLayer = statusLayer;
        return this;
    }
}
