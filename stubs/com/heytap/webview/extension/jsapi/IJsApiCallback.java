// Stand-in for the web-extension SDK (com.heytap.webview.extension, not served): hands a JS API result back to the page.
package com.heytap.webview.extension.jsapi;

public interface IJsApiCallback {
    void invoke(Object result);
}
