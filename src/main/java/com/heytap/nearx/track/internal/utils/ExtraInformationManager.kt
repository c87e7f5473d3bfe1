/*
 * Builds extra report fields by letting a lazily created TV plugin helper fill a new JSON object,
 * and reports whether that TV plugin applies.
 */
package com.heytap.nearx.track.internal.utils

import com.heytap.nearx.track.internal.utils.tv.TvPluginHelper
import org.json.JSONException
import org.json.JSONObject

internal object ExtraInformationManager {

    private val tvPlugin: TvPluginHelper by lazy { TvPluginHelper() }


    /**
     *根据不同的外接设备信息，构建不同的上报内容
     */
    @Throws(JSONException::class)
    fun buildExtraInfo(): JSONObject {
        return JSONObject().apply {
            tvPlugin.addDeviceInfo(this)
        }
    }

    fun isTvDevice(): Boolean {
        return tvPlugin.isNeedTvPlugin
    }

}
