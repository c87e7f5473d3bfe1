/*
 * Log output contract: five methods each take a tag, a message and a nullable throwable, and
 * return a Boolean.
 */
package com.heytap.httpdns.webkit.extension.util

interface LogSink {

    fun i(tag: String, message: String, throwable: Throwable?): Boolean
    fun d(tag: String, message: String, throwable: Throwable?): Boolean
    fun v(tag: String, message: String, throwable: Throwable?): Boolean
    fun w(tag: String, message: String, throwable: Throwable?): Boolean
    fun e(tag: String, message: String, throwable: Throwable?): Boolean
}
