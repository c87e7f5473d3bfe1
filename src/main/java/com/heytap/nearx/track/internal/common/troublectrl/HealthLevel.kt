package com.heytap.nearx.track.internal.common.troublectrl

// enum class ：HEALTH LIGHT SERIOUS BLOCK
/**
 *  enum class ：HEALTH LIGHT SERIOUS BLOCK
 *  这个枚举的意义大概是为 数据上传 提供健康状态区分的各种级别  0 正常 1轻度异常 2中度异常，3 重度异常
 *
 */
enum class HealthLevel(private val level: Int) {
    HEALTH(0),
    LIGHT(1),
    SERIOUS(2),
    BLOCK(3);

    /**
     * Numeric level is what HealthChecker stores in the health_check_cache preference.
     */
    fun value(): Int = level

    fun healthName(): String = when (level) {
        HEALTH.value() -> "health"
        LIGHT.value() -> "light"
        SERIOUS.value() -> "serious"
        BLOCK.value() -> "block"
        else -> "health"
    }

    companion object {
        /**
         * Any value outside 0..3 maps to HEALTH, the same fallback healthName uses.
         */
        fun fromValue(level: Int): HealthLevel {
            for (healthLevel in values()) {
                if (healthLevel.level == level) return healthLevel
            }
            return HEALTH
        }
    }
}
