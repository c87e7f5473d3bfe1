/*
 * Declares a contract supplying a host name and a path as read-only strings.
 */
package com.heytap.common.callback

interface Endpoint {

    val hostName: String

    val path: String
}
