/*
 * Declares a contract supplying two read-only strings, appId and appSecret.
 */
package com.heytap.common.callback

interface Credentials {

    val appId: String

    val appSecret: String
}
