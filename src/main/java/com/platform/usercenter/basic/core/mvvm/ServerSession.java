package com.platform.usercenter.basic.core.mvvm;

/**
 * Compares two server states, so that an unchanged value is not posted again.
 */
public final class ServerSession {
    private ServerSession() {
    }

    public static boolean isSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
