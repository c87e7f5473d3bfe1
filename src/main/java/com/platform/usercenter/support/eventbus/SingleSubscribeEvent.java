package com.platform.usercenter.support.eventbus;

/**
 * Base of the page events: subscribeHash names the WebView (its hashCode) the event is meant
 * for, so that only the page that raised it acts on it.
 */
public class SingleSubscribeEvent {
    public int subscribeHash;
}
