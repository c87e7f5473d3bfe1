package com.platform.usercenter.data;

/**
 * A request to unbind a mobile or email, with the scene it came from.
 */
public class UnBindBean {
    private final String type;
    private final String url;

    public UnBindBean(String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
