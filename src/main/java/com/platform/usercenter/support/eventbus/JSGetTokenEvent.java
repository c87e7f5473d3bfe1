package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.jsbridge.JsCallback;

/**
 * Raised when a page asks for a screen-pass token for a business code; the answer goes to callBack.
 */
public class JSGetTokenEvent {
    public String businessCode;
    public JsCallback callBack;

    public JSGetTokenEvent(String businessCode, JsCallback callBack) {
        this.businessCode = businessCode;
        this.callBack = callBack;
    }
}
