package com.ixlalor.optvassistant.base.vod.data;

/**
 * A search suggestion for what is being typed.
 */
public class SuggestData {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
