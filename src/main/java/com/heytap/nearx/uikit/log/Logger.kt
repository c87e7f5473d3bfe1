/*
 * Sink for one log entry; message and throwable may be null.
 */
package com.heytap.nearx.uikit.log

internal interface Logger {

	fun println(priority: Int, tag: String, msg: String?, tr: Throwable?)

}
