/*
 * Declares two callbacks that receive host lists, one also given a hostname.
 */
package com.heytap.common.callback

interface HostListener {
    fun notifyHostsFor(hostname: String, hosts: List<String>)

    fun notifyHosts(hosts: List<String>)
}
