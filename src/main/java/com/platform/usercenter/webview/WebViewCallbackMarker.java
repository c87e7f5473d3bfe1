/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.platform.usercenter.webview;

public interface WebViewCallbackMarker {
}
