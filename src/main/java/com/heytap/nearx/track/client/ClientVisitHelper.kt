/*
 * Reports a client start when the app comes back after at least 30 seconds away. onPause stamps
 * the time and the page being left, and onResume measures the gap from that stamp. Past the
 * threshold, onResume clears the dream flag and overdue data, then dispatches a TrackEvent with
 * the previous and current page ids.
 */
package com.heytap.nearx.track.client

import android.app.Activity

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.extension.logger
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.internal.common.OverdueDataHelper
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.utils.ScreenUtil

object ClientVisitHelper {

    private var lastPauseTime: Long = 0L
    private var lastResumeTime: Long = 0L

    private var previousScreen: String? = null

    fun onPause(activity: Activity) {
        lastResumeTime = System.currentTimeMillis()
        previousScreen = ScreenUtil.getCustomPageId(activity)
    }

    fun onResume(activity: Activity) {
        lastPauseTime = System.currentTimeMillis()
        // Before any onPause the stamp is 0, so the first onResume sees a gap of the whole epoch
        // time and always reports. A pause at 1000 and a resume at 31000 give exactly 30000, which
        // also counts.
        val delt = Math.abs(lastPauseTime - lastResumeTime)
        if (delt >= 30000L) {
            GlobalConfigHelper.clearDreamFlag()

            OverdueDataHelper.clearOverdueData()

            val trackContext = TrackContext.getAppContext()
            trackContext?.let {
                val screenId = ScreenUtil.getCustomPageId(activity)
                val vE = ScreenUtil.getScreenEvent(activity)
                logger.d(
                    "ClientVisitHelper",
                    "client start, start a track event, currentScreen=[$screenId]"
                )
                TrackEvent("01_0000", "01_0000_00").apply {
                    addAttribute("\$previousScreen", previousScreen)
                    addAttribute("\$currentScreen", screenId)

                    // 追加上屏数据。
                    vE?.let { attachSource(it) }
                }.dispatch(trackContext)
            }
        }
    }
}
