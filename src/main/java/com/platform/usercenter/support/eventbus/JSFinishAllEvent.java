package com.platform.usercenter.support.eventbus;

/**
 * Asks every open web page of the given type to close.
 */
public class JSFinishAllEvent {
    public static final String TYPE_UC_LOADING = "uc_loading";

    public String type;

    public JSFinishAllEvent(String type) {
        this.type = type;
    }
}
