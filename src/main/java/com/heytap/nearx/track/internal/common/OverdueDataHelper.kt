/*
 * Throttles two cleanup passes over the per-module track databases. Non-core data is cleared at
 * most every two hours of elapsed realtime. Overdue data is cleared at most every seven days of
 * wall-clock time, and that check time is persisted across restarts.
 */
package com.heytap.nearx.track.internal.common

import android.os.SystemClock
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.content.ContextManager
import com.heytap.nearx.track.internal.storage.SharePreHelper
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.support.extension.logInfo

internal object OverdueDataHelper {

    /**
     * Starts at 0, so the first call clears unless less than two hours have passed since boot.
     */
    private var lastNotCoreClearTime = 0L

    private var lastOverdueCheckTime = -1L // -1表示还未初始化

    //两小时清理一次非核心数据
    fun clearNotCoreData(moduleId: Long, callback: () -> Unit) {
        val currentTime = SystemClock.elapsedRealtime()
        // Both branches end in callback, so the caller always continues. On the clearing path,
        // callback runs only after the database reports the cleared size.
        if (currentTime - lastNotCoreClearTime >= 2 * 60 * 60 * 1000) {
            lastNotCoreClearTime = currentTime
            val expiration = SDKConfigService.instance.clearNotCoreTimeoutMillis
            TrackDbManager.instance.getTrackDataDb(moduleId)
                .clearNotCore(expiration) { value ->
                    "moduleId=[$moduleId], size=[$value]".logInfo(
                        "ClearNotCoreData"
                    )
                    callback()
                }
        } else {
            callback()
        }
    }

    //7天至少检查一次过期的数据
    fun clearOverdueData() {
        // Loaded from preferences once. A missing value reads as 0, which makes the first check
        // run.
        if (lastOverdueCheckTime == -1L) {
            lastOverdueCheckTime =
                SharePreHelper.sharePreIO.getLong("last_check_overdue_time", 0)
        }
        val currentTime = System.currentTimeMillis()
        // abs also starts a check when the clock has been set back by more than seven days.
        if (Math.abs(currentTime - lastOverdueCheckTime) >= 7 * 24 * 60 * 60 * 1000) {
            lastOverdueCheckTime = currentTime
            SharePreHelper.sharePreIO.putLong("last_check_overdue_time", currentTime)
            // expirationDate counts days. For example, 7 becomes 604800000 ms.
            val expirationDate =
                SDKConfigService.instance.expirationDate *
                        (24 * 60 * 60 * 1000L)
            // The check time is saved before this lookup, so a null module list still waits
            // another seven days.
            ContextManager.instance.getDbModuleIds { moduleIds ->
                moduleIds?.let {
                    for (moduleId in moduleIds) {
                        TrackDbManager.instance.getTrackDataDb(moduleId)
                            .clearOverdue(expirationDate) { value ->
                                "moduleId=[$moduleId], size=[$value]".logInfo(
                                    "ClearData"
                                )
                            }
                    }
                }
            }
        }
    }
}
