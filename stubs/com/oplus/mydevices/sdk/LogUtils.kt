// Stand-in for the device-card SDK's logger (com.oplus.mydevices.sdk.LogUtils, not served): android.util.Log.
package com.oplus.mydevices.sdk

import android.util.Log

object LogUtils {
    private const val PREFIX = "MyDevicesSdk."

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(PREFIX + tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(PREFIX + tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(PREFIX.trimEnd('.'), msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(PREFIX + tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String, tr: Throwable?) {
        Log.e(PREFIX + tag, msg, tr)
    }
}
