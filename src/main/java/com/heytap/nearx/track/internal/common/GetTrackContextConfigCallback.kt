/*
 * Adapts a String callback into a ModuleConfig consumer by passing the config's string form, which
 * is "null" for a null config.
 */
package com.heytap.nearx.track.internal.common

import com.heytap.nearx.track.internal.storage.data.ModuleConfig

internal class GetTrackContextConfigCallback(
    private val callback: (String) -> Unit
) : (ModuleConfig?) -> Unit{
    override fun invoke(config: ModuleConfig?) {
        callback(config.toString())
    }
}
