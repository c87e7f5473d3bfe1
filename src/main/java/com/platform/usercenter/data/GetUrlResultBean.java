package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * A web page address the server gives for a page type (find password, help ...).
 */
@Keep
public class GetUrlResultBean {
    public String requestUrl;
    private String type;

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
