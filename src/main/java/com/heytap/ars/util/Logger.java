package com.heytap.ars.util;

import app.flags.AppFlags;

/**
 * Logging entry points. Output is disabled in this build; each call only reads the debug flag.
 */
public final class Logger {

    public static void verbose(String tag, String message) {
        AppFlags.debug.booleanValue();
    }

    public static void debugDefaultTag(String message) {
        debug("ars", message);
    }

    public static void debug(String tag, String message) {
        AppFlags.debug.booleanValue();
    }

    public static void debugWithThrowable(String tag, String message, Throwable throwable) {
        AppFlags.debug.booleanValue();
    }

    public static void debugDefaultTagWithThrowable(String message, Throwable throwable) {
        debugWithThrowable("ars", message, throwable);
    }

    public static void info(String tag, String message) {
        AppFlags.debug.booleanValue();
    }

    public static void warnDefaultTag(String s) {
        warn("ars", s);
    }

    public static void warn(String tag, String message) {
        AppFlags.debug.booleanValue();
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        AppFlags.debug.booleanValue();
    }

    public static void warnDefaultTagWithThrowable(String message, Throwable throwable) {
        warnWithThrowable("ars", message, throwable);
    }

    public static void error(String message) {
        AppFlags.debug.booleanValue();
    }

    public static void errorDefaultTag(String message, Throwable throwable) {
        AppFlags.debug.booleanValue();
    }
}
