package com.platform.usercenter.tools.data;

import android.database.Cursor;

/**
 * Null-safe cursor checks.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static boolean isEmpty(Cursor cursor) {
        return cursor == null || cursor.getCount() == 0;
    }

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
