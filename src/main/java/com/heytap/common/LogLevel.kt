package com.heytap.common

/**
 * Verbosity of the SDK loggers; a message is printed when its level is at or above the set level.
 */
enum class LogLevel {
    LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARNING, LEVEL_ERROR, LEVEL_NONE
}
