/*
 * Keeps the current remote config state. The app config has its interval and count fields forced
 * into the ranges from Constants.IntervalLimits whenever it is assigned. Black-list and event-rule
 * entries are indexed by "eventType_eventId" for lookup. The two maps can only be replaced through
 * the update methods, never edited. An empty input list leaves the existing map in place.
 */
package com.oplus.nearx.track.internal.remoteconfig.config

import com.heytap.nearx.cloudconfig.a_2
import com.oplus.nearx.track.internal.common.Constants
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity

internal class ConfigStore {

    var cloudConfig = a_2()
    var appConfig = AppConfigEntity()
        set(value) {
            value?.let {
                // Clamping edits the passed entity in place before it is stored, so the caller's
                // object also ends up with the clamped values.
                clampAppConfig(it)
                field = it
            }
        }

    var eventBlackMap = mapOf<String, EventBlackEntity>()
        private set
    var eventRuleMap = mapOf<String, EventRuleEntity>()
        private set

    /**
     * 限制上报策略的值为[Constants.IntervalLimits]内部所限制的范围内。
     */
    private fun clampAppConfig(appConfig: AppConfigEntity): AppConfigEntity {
        // Each field gets the max check first and then the min check. For example, if the limits
        // were 10 and 100, 500 would become 100, 5 would become 10, and 50 would stay.
        if (appConfig.balanceIntervalTime > Constants.IntervalLimits.getMaxBalanceIntervalTime()) {
            appConfig.balanceIntervalTime = Constants.IntervalLimits.getMaxBalanceIntervalTime()
        }
        if (appConfig.balanceIntervalTime < Constants.IntervalLimits.getMinBalanceIntervalTime()) {
            appConfig.balanceIntervalTime = Constants.IntervalLimits.getMinBalanceIntervalTime()
        }
        if (appConfig.uploadIntervalCount > Constants.IntervalLimits.getMaxUploadIntervalCount()) {
            appConfig.uploadIntervalCount = Constants.IntervalLimits.getMaxUploadIntervalCount()
        }
        if (appConfig.uploadIntervalCount < Constants.IntervalLimits.getMinUploadIntervalCount()) {
            appConfig.uploadIntervalCount = Constants.IntervalLimits.getMinUploadIntervalCount()
        }
        if (appConfig.uploadIntervalTime > Constants.IntervalLimits.getMaxUploadIntervalTime()) {
            appConfig.uploadIntervalTime = Constants.IntervalLimits.getMaxUploadIntervalTime()
        }
        if (appConfig.uploadIntervalTime < Constants.IntervalLimits.getMinUploadIntervalTime()) {
            appConfig.uploadIntervalTime = Constants.IntervalLimits.getMinUploadIntervalTime()
        }
        if (appConfig.balanceFlushIntervalTime > Constants.IntervalLimits.getMaxBalanceFlushIntervalTime()) {
            appConfig.balanceFlushIntervalTime = Constants.IntervalLimits.getMaxBalanceFlushIntervalTime()
        }

        if (appConfig.balanceFlushIntervalTime < Constants.IntervalLimits.getMinBalanceFlushIntervalTime()) {
            appConfig.balanceFlushIntervalTime = Constants.IntervalLimits.getMinBalanceFlushIntervalTime()
        }
        return appConfig
    }


    fun updateEventBlackList(blackEventList: List<EventBlackEntity>) {
        // An empty list returns early, so the earlier entries stay in effect instead of being
        // cleared.
        if (blackEventList.isEmpty()) return
        // Builds a new map and replaces the old one whole rather than merging into it.
        eventBlackMap = mutableMapOf<String, EventBlackEntity>().apply {
            for (event in blackEventList) {
                // The key is eventType and eventId joined by an underscore, so type 1 and id click
                // give "1_click". A later entry with the same pair replaces an earlier one.
                this["${event.eventType}_${event.eventId}"] = event
            }
        }
    }

    fun updateEventRuleList(eventRuleList: List<EventRuleEntity>) {
        // Follows the same rules as the black list: empty input keeps the old map, and a duplicate
        // type/id pair keeps the last entry.
        if (eventRuleList.isEmpty()) return
        eventRuleMap = mutableMapOf<String, EventRuleEntity>().apply {
            for (event in eventRuleList) {
                this["${event.eventType}_${event.eventId}"] = event
            }
        }
    }

}
