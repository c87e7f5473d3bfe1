/*
 * Builds the content URI of the common track provider from the app package name plus a fixed
 * suffix, once per process.
 */
package com.oplus.nearx.track.internal.storage.db.providers

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

public class TrackCommonUri {
    public companion object {
        private val packageName = AppContextHolder.getContext().packageName

        private val authority = packageName + ".Track.TrackCommonProvider"

        public val uri: Uri = Uri.parse("content://$authority")
    }
}
