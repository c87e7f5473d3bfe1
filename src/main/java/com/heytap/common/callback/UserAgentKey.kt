/*
 * Declares a contract holding one read-only user-agent string.
 */
package com.heytap.common.callback

/**
 * 用作key用于检索UA
 */
interface UserAgentKey {
    val userAgent: String
}
