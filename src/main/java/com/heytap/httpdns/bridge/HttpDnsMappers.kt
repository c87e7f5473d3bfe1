/*
 * Adapts public extension types to internal ones. Enum values map one-to-one by name, a
 * DnsResolver becomes a NetInterceptor, and a LogSink becomes a Logger2 hook. Each when is an
 * exhaustive expression, so a new constant in DnsEnv or DnsLogLevel stops compilation until it is
 * mapped here.
 */
package com.heytap.httpdns.bridge

import com.heytap.common.Logger2
import com.heytap.common.LogLevel
import com.heytap.common.callback.NetInterceptor
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.webkit.extension.util.DnsEnv
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel
import com.heytap.httpdns.webkit.extension.util.DnsResolver
import com.heytap.httpdns.webkit.extension.util.LogSink
import com.heytap.httpdns.webkit.extension.util.RequestInfo
import com.heytap.nearx.net.HttpRequest
import com.heytap.nearx.net.HttpResponse
import java.io.IOException

object HttpDnsMappers {
    fun toApiEnv(env: DnsEnv): ApiEnv {
        return when (env) {
            DnsEnv.RELEASE -> ApiEnv.RELEASE
            DnsEnv.TEST -> ApiEnv.TEST
            DnsEnv.DEV -> ApiEnv.DEV
        }
    }

    fun toNetClient(resolver: DnsResolver): NetInterceptor {
        return object : NetInterceptor {
            @Throws(IOException::class)
            override fun execute(request: HttpRequest): HttpResponse {
                // Each request is wrapped in a RequestInfo and handed to the resolver, and the
                // response is taken from its result. The @Throws annotation lets Java callers see
                // the IOException.
                return resolver.resolve(RequestInfo(request)).getResponse()
            }
        }
    }

    fun toLogger(log: LogSink): Logger2.LogHook {
        return object : Logger2.LogHook {
            /**
             * Every level forwards the tag, message and throwable to the matching sink method and
             * returns its Boolean. The vararg args are not passed on.
             */
            override fun debug(tag: String, msg: String, e: Throwable?, vararg args: Any): Boolean {
                return log.d(tag, msg, e)
            }

            override fun error(tag: String, msg: String, e: Throwable?, vararg args: Any): Boolean {
                return log.e(tag, msg, e)
            }

            override fun info(tag: String, msg: String, e: Throwable?, vararg args: Any): Boolean {
                return log.i(tag, msg, e)
            }

            override fun verbose(tag: String, msg: String, e: Throwable?, vararg args: Any): Boolean {
                return log.v(tag, msg, e)
            }

            override fun warn(tag: String, msg: String, e: Throwable?, vararg args: Any): Boolean {
                return log.w(tag, msg, e)
            }
        }
    }

    fun toLogLevel(level: DnsLogLevel): LogLevel {
        return when (level) {
            DnsLogLevel.LEVEL_VERBOSE -> LogLevel.LEVEL_VERBOSE
            DnsLogLevel.LEVEL_DEBUG -> LogLevel.LEVEL_DEBUG
            DnsLogLevel.LEVEL_INFO -> LogLevel.LEVEL_INFO
            DnsLogLevel.LEVEL_WARNING -> LogLevel.LEVEL_WARNING
            DnsLogLevel.LEVEL_ERROR -> LogLevel.LEVEL_ERROR
            DnsLogLevel.LEVEL_NONE -> LogLevel.LEVEL_NONE
        }
    }
}
