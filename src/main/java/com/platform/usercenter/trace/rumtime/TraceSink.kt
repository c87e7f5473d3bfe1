/*
 * Receives each finished trace record from AutoTrace's background thread.
 */
package com.platform.usercenter.trace.rumtime

interface TraceSink {
    fun send(trace: Map<String, String>)
}
