// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): WebChromeClient bound to its
// WebExtFragment; the page title becomes the host activity's title.
package com.heytap.webview.extension.fragment;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    protected final WebExtFragment fragment;

    public WebChromeClient(WebExtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (fragment != null && fragment.getActivity() != null && title != null) {
            fragment.getActivity().setTitle(title);
        }
    }
}
