package com.platform.usercenter.callback;

/**
 * A step to run later, taking and returning nothing.
 */
public interface Callback2 {
    void call();
}
