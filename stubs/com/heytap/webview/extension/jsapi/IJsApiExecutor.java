// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): a JS API handler class.
package com.heytap.webview.extension.jsapi;

public interface IJsApiExecutor {
    void execute(IJsApiFragmentInterface fragment, JsApiObject request, IJsApiCallback callback);
}
