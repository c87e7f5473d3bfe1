package com.platform.usercenter.support.eventbus;

/**
 * Asks the web stack to close pages until the one matching keyWord or url.
 */
public class JSReturn2SpacificPageEvent extends SingleSubscribeEvent {
    public String keyWord;
    public String url;

    public JSReturn2SpacificPageEvent(int subscribeHash, String keyWord, String url) {
        this.subscribeHash = subscribeHash;
        this.keyWord = keyWord;
        this.url = url;
    }
}
