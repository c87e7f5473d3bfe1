package com.ixlalor.optvassistant.base.vod.data;

/**
 * A hot search word.
 */
public class HotWordsData {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
