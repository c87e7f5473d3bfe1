package com.platform.usercenter.support.eventbus;

/**
 * Raised by the page when its DOM finished loading.
 */
public class JSDomLoadFinishEvent extends SingleSubscribeEvent {
    public JSDomLoadFinishEvent(int subscribeHash) {
        this.subscribeHash = subscribeHash;
    }
}
