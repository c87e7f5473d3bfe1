/*
 * Turns the helper's stored server host list into a non-null list, using empty when it returns
 * null.
 */
package com.heytap.httpdns.serverHost

internal class InitialServerHostList(private val manager: ServerHostManager) : () -> List<ServerHostInfo> {
    override fun invoke(): List<ServerHostInfo> {
        val result = manager.databaseHelper.queryAllServerHostList()
        return result ?: emptyList()
    }
}
