package com.platform.usercenter.data.bus;

/**
 * Posted on the event bus when a web page reports the password changed.
 */
public class ModifyPasswordEventBus {
    public ModifyPasswordEventBus() {
    }
}
