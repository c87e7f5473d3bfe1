/*
 * Adapts a Kotlin lambda to a Runnable for handlers and executors.
 */
package com.heytap.nearx.track.extension

internal class FunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function.invoke()
    }
}
