package com.heytap.nearx.cloudconfig

/**
 * Config server environment of a CloudConfigCtrl.
 */
enum class Env {
    RELEASE, TEST, DEV
}
