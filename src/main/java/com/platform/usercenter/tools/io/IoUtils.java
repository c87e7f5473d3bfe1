package com.platform.usercenter.tools.io;

import java.io.Closeable;

/**
 * Closes streams, ignoring null and failures.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
