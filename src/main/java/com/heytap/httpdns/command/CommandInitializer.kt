/*
 * Holds references taken from the given HttpDnsCore's environment at construction, plus a
 * thread-safe map of long values keyed by string.
 */
package com.heytap.httpdns.command

import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.env.EnvDependencies
import java.util.concurrent.ConcurrentHashMap

class CommandInitializer(private val httpDnsCore: HttpDnsCore) {

    private val env: EnvDependencies = httpDnsCore.env
    private val logger = env.logger
    private val ioExecutor = env.ioExecutor
    private val preVersionMap: MutableMap<String, Long> = ConcurrentHashMap()
    private val mSpUtil = env.spConfig

}
