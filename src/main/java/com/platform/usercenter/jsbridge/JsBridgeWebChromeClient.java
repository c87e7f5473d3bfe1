package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.platform.usercenter.support.webview.WebViewUrlChecker;

/**
 * Takes the bridge messages pages send through prompt(): a trusted page's message is
 * dispatched, and no prompt dialog is ever shown.
 */
public class JsBridgeWebChromeClient extends WebChromeClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        result.confirm();
        if (view != null && WebViewUrlChecker.getInstance().isTrustedUrl(view.getUrl())) {
            JsCallJava.newInstance().call(view, handler, message);
        }
        return true;
    }
}
