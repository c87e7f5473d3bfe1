/*
 * Static logging facade: each method checks isLoggable for its level and forwards to the shared
 * logger, and the default-tag variants use defaultTag.
 */
package com.heytap.nearx.uikit.log

import android.util.Log

object NearLog {

	private val enabled = false

	private var minLevel = 0

	private var logger: Logger? = LogcatLogger()

	private var defaultTag = "[UIKit]"


	@JvmStatic
	fun debug(tag: String, msg: String) {
		if (isLoggable(Log.DEBUG)) {
			logger!!.println(Log.DEBUG, tag, msg, null)
		}
	}

	@JvmStatic
	fun errorDefaultTag(msg: String) {
		if (isLoggable(Log.ERROR)) {
			logger!!.println(Log.ERROR, defaultTag, msg, null)
		}
	}

	@JvmStatic
	fun error(tag: String, msg: String) {
		if (isLoggable(Log.ERROR)) {
			logger!!.println(Log.ERROR, tag, msg, null)
		}
	}

	@JvmStatic
	fun errorWithThrowable(tag: String, msg: String, t: Throwable) {
		if (isLoggable(Log.ERROR)) {
			logger!!.println(Log.ERROR, tag, msg, t)
		}
	}

	@JvmStatic
	fun errorDefaultTagWithThrowable(msg: String, t: Throwable) {
		if (isLoggable(Log.ERROR)) {
			logger!!.println(Log.ERROR, defaultTag, msg, t)
		}
	}

	@JvmStatic
	fun errorThrowable(t: Throwable) {
		if (isLoggable(Log.ERROR)) {
			// A null message makes LogcatLogger print the stack trace alone.
			logger!!.println(Log.ERROR, defaultTag, null, t)
		}
	}

	/**
	 * Forwarding needs a logger, enabled true and a level of at least minLevel; because logger is
	 * checked here, the callers' !! cannot fail.
	 */
	private fun isLoggable(level: Int): Boolean = logger != null && enabled && level >= minLevel

	@JvmStatic
	fun info(tag: String, msg: String) {
		if (isLoggable(Log.INFO)) {
			logger!!.println(Log.INFO, tag, msg, null)
		}
	}

	@JvmStatic
	fun warn(tag: String, msg: String) {
		if (isLoggable(Log.WARN)) {
			logger!!.println(Log.WARN, tag, msg, null)
		}
	}

}
