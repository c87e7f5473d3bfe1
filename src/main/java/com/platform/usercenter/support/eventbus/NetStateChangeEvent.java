package com.platform.usercenter.support.eventbus;

/**
 * Posted on the EventBus when the device's network comes or goes.
 */
public class NetStateChangeEvent {
    private final boolean noneNet;

    public NetStateChangeEvent(boolean noneNet) {
        this.noneNet = noneNet;
    }

    /** True when there is no network now. */
    public boolean isNoneNet() {
        return noneNet;
    }
}
