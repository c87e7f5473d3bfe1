/*
 * Implements g_2.a_2 by forwarding a to verbose, b to debug, c to info, d to warn and e to error
 * on TrackExt.logger. Tag, format, throwable and the argument array are passed on as received, and
 * every method returns true whatever the logger does.
 */
package com.heytap.nearx.track.internal.cloudctrl

import com.heytap.common.g_2
import com.heytap.nearx.track.extension.TrackExt

internal class LogAdapter : g_2.a_2 {
    override fun a(
        tag: String,
        format: String,
        tr: Throwable?,
        vararg obj: Any?
    ): Boolean {
        TrackExt.logger.verbose(tag, format, tr, obj)
        return true
    }

    override fun b(
        tag: String,
        format: String,
        tr: Throwable?,
        vararg obj: Any?
    ): Boolean {
        TrackExt.logger.debug(tag, format, tr, obj)
        return true
    }

    override fun c(
        tag: String,
        format: String,
        tr: Throwable?,
        vararg obj: Any?
    ): Boolean {
        TrackExt.logger.info(tag, format, tr, obj)
        return true
    }

    override fun d(
        tag: String,
        format: String,
        tr: Throwable?,
        vararg obj: Any?
    ): Boolean {
        TrackExt.logger.warn(tag, format, tr, obj)
        return true
    }

    override fun e(
        tag: String,
        format: String,
        tr: Throwable?,
        vararg obj: Any?
    ): Boolean {
        TrackExt.logger.error(tag, format, tr, obj)
        return true
    }
}
