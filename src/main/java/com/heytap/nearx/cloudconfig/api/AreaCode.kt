package com.heytap.nearx.cloudconfig.api

/**
 * Region whose config server a CloudConfigCtrl uses.
 */
enum class AreaCode {
    CN, SEA, SA, EU
}
