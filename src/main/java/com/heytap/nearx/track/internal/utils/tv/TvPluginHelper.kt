/*
 * Detects whether the device is in TV mode with the optional plugin class present, and adds TV
 * device fields to a JSON object. The plugin is reached only by reflection. A missing class, a
 * missing method or a failed call is caught and logged instead of thrown. addDeviceInfo does not
 * check TV mode itself: it always writes TV as the device type, and its version falls back to an
 * empty string when the plugin call fails.
 */
package com.heytap.nearx.track.internal.utils.tv

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log

import com.heytap.nearx.track.extension.logger
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

import org.json.JSONException
import org.json.JSONObject

class TvPluginHelper {
    private val tag = TvPluginHelper::class.java.simpleName

    private fun getTvInfo(): String {
        return try {
            val aClass = Class.forName("com.statistics.track.TvPluginInfo")
            val method =
                aClass.getDeclaredMethod("getTvInfo", Context::class.java)
            method.isAccessible = true
            // The method is invoked with a null receiver, as for a static method. A null or
            // non-String result makes the cast throw, which the catch turns into an empty string.
            val tvInfo = method.invoke(null, GlobalConfigHelper.getContext())
            logger.d(tag, "getTVInfo  getTVInfo info  is $tvInfo")
            tvInfo as String
        } catch (e: Exception) {
            logger.w(
                tag, "getTVInfo  exception is " + Log.getStackTraceString(e)
            )
            ""
        }
    }

    private fun isTvMode(context: Context): Boolean {
        val myUiModeMgr = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val isInTV = myUiModeMgr.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        logger.d(tag, "getTVInfo  getTVInfo info  is $isInTV")
        return isInTV
    }

    @Throws(JSONException::class)
    fun addDeviceInfo(jsonObject: JSONObject): JSONObject {
        jsonObject.put("\$device_type", "TV")
        jsonObject.put("\$device_version", getTvInfo())
        return jsonObject
    }

    fun isNeedTvPlugin(): Boolean {
        // The plugin class is looked up only when the UI mode is television, and the final result
        // is logged in every case.
        return (if (isTvMode(GlobalConfigHelper.getContext())) {
            try {
                Class.forName("com.statistics.track.TvPluginInfo")
                true
            } catch (e: Exception) {
                logger.w(
                    tag, "isNeedTVPlugin  exception is " + Log.getStackTraceString(e)
                )
                false
            }
        } else
            false).apply {
                logger.d(tag, "isNeedTVPlugin  result info  is $this")
            }
    }
}
