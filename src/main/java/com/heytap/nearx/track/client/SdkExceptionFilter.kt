/*
 * Exception filter that accepts a throwable only when its stack trace text mentions the track
 * package, and reports a fixed module version.
 */
package com.heytap.nearx.track.client

import com.heytap.nearx.track.ExceptionFilter
import com.heytap.nearx.track.extension.getStackMsg
import com.heytap.nearx.visulization_assist.VisualizationEvent

class SdkExceptionFilter : ExceptionFilter {
    override fun getModuleVersion(): String {
        return "1.0.14"
    }

    override fun getKvProperties(): VisualizationEvent? {
        return null
    }

    override fun filter(t: Thread, e: Throwable): Boolean {
        return e.getStackMsg().contains("com.heytap.nearx.track")
    }
}
