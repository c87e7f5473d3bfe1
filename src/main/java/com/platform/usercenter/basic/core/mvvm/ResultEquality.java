package com.platform.usercenter.basic.core.mvvm;

/**
 * Tells whether two states are the same, so that a screen is not refreshed twice with one value.
 */
public final class ResultEquality {
    private ResultEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
