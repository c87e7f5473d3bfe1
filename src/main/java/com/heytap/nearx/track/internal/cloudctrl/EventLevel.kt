/*
 * Four event levels carry the ints 0 to 3. fromValue maps an int back to its level and falls back
 * to CORE_DATA when none matches, so 7 gives CORE_DATA.
 */
package com.heytap.nearx.track.internal.cloudctrl

/**
 * Description:事件分级
 */
enum class EventLevel(private val level: Int) {

    REALTIME_DATA(0),
    CORE_DATA(1),
    SUB_CORE_DATA(2),
    NO_CORE_DATA(3);

    fun value() = level

    companion object {

        fun fromValue(value: Int): EventLevel {
            var eventLevel = CORE_DATA
            for (eventType in values()) {
                if (eventType.value() == value) {
                    eventLevel = eventType
                    break
                }
            }
            return eventLevel
        }
    }

}
