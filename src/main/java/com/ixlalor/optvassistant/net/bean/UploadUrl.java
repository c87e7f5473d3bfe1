package com.ixlalor.optvassistant.net.bean;

/**
 * Where to upload a message's file (the URL with its signed query).
 */
public class UploadUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
