/*
 * Stores one real-time track event as a row of the track_realtime table and implements the
 * accessor interface. Every property has a default, so a blank instance can be built and then
 * filled field by field.
 */
package com.heytap.nearx.track.internal.storage.data

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField

/**
 * Only _id lacks a DbField annotation; every other property is annotated. Strings default to empty
 * and numbers to zero.
 */
@DbEntity(tableName = "track_realtime")
data class TrackRealTimeBean(
        override var _id: Long = 0,

    /**
     * 事件类型
     */
        @DbField
        override var eventType: String = "",

        @DbField
        override var eventId: String = "",

        /**
         * 事件生成时间
         */
        @DbField
        override var eventTime: Long = 0,

        /**
         * 事件计数器
         */
        @DbField
        override var eventCount: Long = 0,

        /**
         * apk版本号
         */
        @DbField
        override var appVersion: String = "",

        @DbField
        override var access: String = "",

        @DbField
        override var sequenceId: String = "",

        @DbField
        override var uploadTryCount: Long = 0,

        @DbField
        override var sessionId: String = "",

        @DbField
        override var eventInfo: String = "",

        @DbField
        override var eventExtField: String = ""

) : TrackRealTimeAccessor
