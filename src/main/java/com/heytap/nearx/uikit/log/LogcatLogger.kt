/*
 * Writes log entries to Android logcat, joining message and stack trace and splitting long text
 * into pieces of at most MAX_LOG_LENGTH characters.
 */
package com.heytap.nearx.uikit.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

internal class LogcatLogger : Logger {

	private fun stackTraceToString(e: Throwable): String {
		val writer = StringWriter(256)
		val printer = PrintWriter(writer, false)
		e.printStackTrace(printer)
		printer.flush()
		return writer.toString()
	}

	private fun printLog(priority: Int, tag: String, msg: String) {
		// Unknown priorities are logged at verbose.
		when (priority) {
			Log.VERBOSE -> Log.v(tag, msg)
			Log.DEBUG -> Log.d(tag, msg)
			Log.INFO -> Log.i(tag, msg)
			Log.WARN -> Log.w(tag, msg)
			Log.ERROR -> Log.e(tag, msg)
			Log.ASSERT -> Log.wtf(tag, msg)
			else -> Log.v(tag, msg)
		}
	}


	override fun println(priority: Int, tag: String, msg: String?, tr: Throwable?) {

		// Message, a new line, then the trace; a null or empty message with no throwable logs
		// nothing.
		val realMsg = if (msg != null && msg.isNotEmpty()) {
			if (tr != null) {
				"""$msg
${stackTraceToString(tr)}"""
			} else {
				msg
			}
		} else {
			if (tr != null) {
				stackTraceToString(tr)
			} else {
				return
			}
		}

		printChunked(priority, tag, realMsg)
	}

	fun printChunked(priority: Int, tag: String, message: String) {
		// E.g. 9000 characters gives chunkCount 2: pieces 0-4000 and 4000-8000, then the remainder
		// 8000-9000.
		val chunkCount = message.length / MAX_LOG_LENGTH
		var i = 0
		var previousEndIndex = 0
		if (chunkCount > 0) {
			while (i < chunkCount) {
				val last = previousEndIndex
				previousEndIndex += MAX_LOG_LENGTH
				printLog(priority, tag, message.substring(last, previousEndIndex))
				i += 1
			}
			printLog(priority, tag, message.substring(previousEndIndex, message.length))
		} else {
			printLog(priority, tag, message)
		}
	}

	companion object {
		private const val MAX_LOG_LENGTH = 4000
	}

}
