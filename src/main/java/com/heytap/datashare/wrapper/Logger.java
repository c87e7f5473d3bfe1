/*
 * Writes debug log lines, formatted with String.format, only while enabled is set.
 */
package com.heytap.datashare.wrapper;

import android.util.Log;

class Logger {
    public static boolean enabled;

    public static void log(String tag, String format, Object...args){
        if(enabled){
            Log.d(tag, String.format(format, args));
        }
    }
}
