package com.platform.usercenter.data;

/**
 * A progress dialog request: the tip text, whether to show or hide it, and whether it can be
 * cancelled.
 */
public class ProgressBean {
    private final int tip;
    private final boolean show;
    private final boolean cancel;

    private ProgressBean(int tip, boolean show, boolean cancel) {
        this.tip = tip;
        this.show = show;
        this.cancel = cancel;
    }

    public static ProgressBean create(int tip, boolean show) {
        return new ProgressBean(tip, show, true);
    }

    public static ProgressBean create(int tip, boolean show, boolean cancel) {
        return new ProgressBean(tip, show, cancel);
    }

    public int getTip() {
        return tip;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isCancel() {
        return cancel;
    }
}
