package com.platform.usercenter.support.eventbus;

/**
 * Raised by the page when it shows a page it wants counted.
 */
public class JSStatisticsStartPageEvent extends SingleSubscribeEvent {
    public String pageId;
    public String pageTitle;

    public JSStatisticsStartPageEvent(int subscribeHash, String pageId, String pageTitle) {
        this.subscribeHash = subscribeHash;
        this.pageId = pageId;
        this.pageTitle = pageTitle;
    }
}
