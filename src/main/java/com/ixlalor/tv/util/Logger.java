/*
 * Writes Android log lines under one shared tag, each prefixed with the caller's tag in brackets.
 * While the class loads it reads a system property through reflection and keeps the result as a
 * debug flag that callers can query.
 */
package com.ixlalor.tv.util;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Logger {

    /**
     * Set once in the static initializer and never changed afterwards.
     */
    private static final boolean debugEnabled;

    private static final String LOG_TAG = "optvconnect";

    static {
        // Static initializers run in textual order, so this call runs before the field initializer
        // further down.
        debugEnabled = getBooleanProperty("persist.sys.assert.panic", false);
        Log.d(LOG_TAG, "VENDOR_DEBUG:" + debugEnabled);
    }

    public static void debug(String tag, String message) {
        // Every log method formats its output as "[tag] message".
        Log.d(LOG_TAG, String.format("[%s] %s", tag, message));
    }

    public static void error(String tag, String message) {
        Log.e(LOG_TAG, String.format("[%s] %s", tag, message));
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        Log.e(LOG_TAG, String.format("[%s] %s", tag, message), throwable);
    }

    // Reset to null once class initialization reaches this declaration
    private static Method systemPropertiesGetBoolean = null;
    /**
     * Looks up the hidden SystemProperties.getBoolean by reflection; if the class, method or call
     * fails, it returns false.
     */
    private static boolean getBooleanProperty(String key, boolean def) {
        if (systemPropertiesGetBoolean == null) {
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                if (systemProperties != null) {
                    systemPropertiesGetBoolean =
                            systemProperties.getMethod("getBoolean", String.class, boolean.class);
                }
            } catch (ClassNotFoundException cnfe) {
            } catch (NoSuchMethodException nsme) {
            }
        }
        if (systemPropertiesGetBoolean != null) {
            try {
                // Passing null as the receiver works because getBoolean is static; the boxed
                // result is unboxed on return.
                return (Boolean) systemPropertiesGetBoolean.invoke(null, key, def);
            } catch (IllegalArgumentException iae) {
            } catch (IllegalAccessException iae2) {
            } catch (InvocationTargetException ite) {
            }
        }
        return false;
    }

    public static void info(String tag, String message) {
        Log.i(LOG_TAG, String.format("[%s] %s", tag, message));
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void verbose(String tag, String message) {
        // Logs at debug level, like debug(); neither method checks debugEnabled.
        Log.d(LOG_TAG, String.format("[%s] %s", tag, message));
    }

    public static void warn(String tag, String message) {
        Log.w(LOG_TAG, String.format("[%s] %s", tag, message));
    }
}
