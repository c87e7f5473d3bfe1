package com.heytap.httpdns.env

/**
 * Server environment the HTTP DNS and network components talk to.
 */
enum class ApiEnv {
    RELEASE, TEST, DEV
}
