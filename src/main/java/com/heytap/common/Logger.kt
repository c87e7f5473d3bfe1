package com.heytap.common

import android.util.Log

/**
 * Logger of the SDK components, writing to logcat at or above the set level.
 */
class Logger(var logLevel: LogLevel = LogLevel.LEVEL_ERROR, private val prefix: String = "") {

    private fun enabled(level: LogLevel): Boolean =
        logLevel != LogLevel.LEVEL_NONE && level.ordinal >= logLevel.ordinal

    @JvmOverloads
    fun verbose(tag: String, msg: String, tr: Throwable? = null) {
        if (enabled(LogLevel.LEVEL_VERBOSE)) Log.v(prefix + tag, msg, tr)
    }

    @JvmOverloads
    fun debug(tag: String, msg: String, tr: Throwable? = null) {
        if (enabled(LogLevel.LEVEL_DEBUG)) Log.d(prefix + tag, msg, tr)
    }

    @JvmOverloads
    fun info(tag: String, msg: String, tr: Throwable? = null) {
        if (enabled(LogLevel.LEVEL_INFO)) Log.i(prefix + tag, msg, tr)
    }

    @JvmOverloads
    fun warn(tag: String, msg: String, tr: Throwable? = null) {
        if (enabled(LogLevel.LEVEL_WARNING)) Log.w(prefix + tag, msg, tr)
    }

    @JvmOverloads
    fun error(tag: String, msg: String, tr: Throwable? = null) {
        if (enabled(LogLevel.LEVEL_ERROR)) Log.e(prefix + tag, msg, tr)
    }

    @JvmOverloads
    fun d(tag: String, msg: String, tr: Throwable? = null) = debug(tag, msg, tr)

    @JvmOverloads
    fun w(tag: String, msg: String, tr: Throwable? = null) = warn(tag, msg, tr)
}
