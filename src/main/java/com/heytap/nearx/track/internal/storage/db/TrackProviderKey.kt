package com.heytap.nearx.track.internal.storage.db

import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

object TrackProviderKey {

    /**
     * Built lazily from the host package name, so the context must be set before first read.
     */
    private val DataProviderName by lazy { GlobalConfigHelper.getContext().packageName + ".Track.DataProvider" }
    private val ConfigProviderName by lazy { GlobalConfigHelper.getContext().packageName + ".Track.ConfigProvider" }
    val DataProviderURI by lazy { "content://$DataProviderName" }
    val ConfigProviderURI by lazy { "content://$ConfigProviderName" }

}
