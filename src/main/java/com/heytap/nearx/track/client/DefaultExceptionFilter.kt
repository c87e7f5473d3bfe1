/*
 * Exception filter that accepts every thread and throwable, reports the app's version code as the
 * module version, and supplies no key-value properties.
 */
package com.heytap.nearx.track.client

import com.heytap.nearx.track.ExceptionFilter
import com.heytap.nearx.track.internal.utils.PhoneMsgUtil
import com.heytap.nearx.visulization_assist.VisualizationEvent

class DefaultExceptionFilter : ExceptionFilter {

    override fun getModuleVersion(): String {
        return PhoneMsgUtil.getVersionCode2().toString()
    }

    override fun getKvProperties(): VisualizationEvent? {
        return null
    }

    override fun filter(thread: Thread?, e: Throwable?): Boolean {
        return true
    }
}
