/*
 * Sends a ServerRequest to DNS servers, trying the hosts from DnsServerHostGet until the request's
 * checker accepts the parsed result, then making one last attempt against a fallback host. request
 * picks hosts one at a time through WeightedRandom and resolves each to a URL prefix and optional
 * Host header. It hands them to doRequest, which builds the HTTP request with query params and
 * headers and parses the response into a ServerResult. Transport errors become failed
 * ServerResults, so one bad host never aborts the loop. sendRequest routes the call through
 * RequestTracer when one is present.
 */
package com.heytap.httpdns.serverHost

import com.heytap.common.Logger
import com.heytap.common.callback.Credentials
import com.heytap.common.iinterface.IRequestHandler
import com.heytap.common.net.UrlBuilder
import com.heytap.common.util.WeightedRandom
import com.heytap.httpdns.env.DnsEnv
import com.heytap.nearx.net.HttpRequest
import com.heytap.nearx.net.HttpResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.trace.RequestTracer

internal class DnsServerClient(
    private val env: DnsEnv,
    private val logger: Logger?,
    private val tracer: RequestTracer?,
    hostContainer: DnsServerHostGet
) {

    private val hostContainer: DnsServerHostGet = hostContainer

    private fun <RESULT> doRequest(
        host: String,
        hostInHead: String?,
        request: ServerRequest<RESULT>
    ): ServerResult {
        // The request's path is appended to the scheme-and-host prefix, and its params are then
        // added as query parameters.
        var serverUrl = host + request.path
        val urlBuilder = UrlBuilder.newBuilder(serverUrl)
        for ((key, value) in request.params) {
            urlBuilder.addParam(
                key, value
            )
        }
        // serverUrl is rebuilt so the URL that is sent and passed to ServerResult.parse carries
        // the query parameters.
        serverUrl = urlBuilder.build()
        val requestBuilder = HttpRequest.RequestBuilder()
        requestBuilder.url(serverUrl)
        // Skipped when hostInHead is null, as in the fallback call from request.
        if (hostInHead != null) {
            requestBuilder.addHeader("Host", hostInHead)
        }
        requestBuilder.addHeader("Connection", "Close")
        requestBuilder.addHeader(
            ServerHostDefaults.RequestHeader.headerName,
            ServerHostDefaults.RequestHeader.headerValue
        )
        // Credentials must be registered with HeyCenter, because its appId is read unconditionally
        // for the Package-Name header.
        val credentials = HeyCenter.getService(Credentials::class.java)
        requestBuilder.addHeader("Package-Name", credentials!!.appId)
        // Request-specific headers are added after the fixed ones.
        for ((key, value) in request.headers) {
            requestBuilder.addHeader(key, value)
        }
        requestBuilder.timeout(2000,2000,2000)
        logger?.debug(
            TAG,
            "request dns server: " + urlBuilder.build() + " ,header:" + requestBuilder.headers + ", hostInHeader:" + hostInHead + ", fast:true"
        )
        var res: ServerResult
        // Any exception becomes a failed ServerResult carrying the exception text, so request
        // moves on to the next host instead of propagating the error.
        try {
            val response = requestBuilder
                .build()
                .sendRequest()
            res = ServerResult.parse(
                TAG,
                serverUrl, response, request.parseConfig, env, logger
            )
        } catch (e: Exception) {
            logger?.debug(TAG, "dns server failed $e")
            res = ServerResult(false, null, e.toString())
        }

        return res
    }

    /**
     * Returns the first parsed result the checker accepts; otherwise returns the parse of the
     * fallback attempt, or of the last tried host's result when the fallback host is empty.
     */
    fun <RESULT> request(request: ServerRequest<RESULT>): RESULT {
        val hostList: MutableList<ServerHostInfo> = this.hostContainer.getHostList().toMutableList()
        var result: ServerResult? = null
        while (hostList.size > 0) {
            val hostInfo = WeightedRandom.choose(hostList)!! as ServerHostInfo

            // Removing the chosen host before resolving means each host is tried at most once, and
            // the loop ends even when resolve fails.
            hostList.remove(hostInfo)
            // Hosts with an empty name resolve to null and are skipped without a request.
            val hostPair = hostContainer.resolve(hostInfo) ?: continue
            var json: RESULT? = null
            result = doRequest(hostPair.first, hostPair.second, request)
            json = request.parser?.invoke(result)
            if (request.checker!!.invoke(json as RESULT)) {
                return json as RESULT
            }
        }
        val fallbackHost = hostContainer.getFallbackHost()
        if (fallbackHost.isNotEmpty()) {
            logger?.debug(TAG, "get $fallbackHost ip info is null and retry use domain ")
            result = doRequest(fallbackHost, null, request)
        }

        // When no host was tried and the fallback is empty, result is still null and the parser
        // receives null.
        return request.parser?.invoke(result) as RESULT
    }

    /**
     * When a tracer is set and its execute yields a response, that response is returned; otherwise
     * the request goes straight to the IRequestHandler from HeyCenter.
     */
    fun HttpRequest.sendRequest(): HttpResponse {
        val handle = HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler
        tracer?.apply {
            execute(this@sendRequest, "GET") {
                handle.doRequest(this@sendRequest)
            }?.let { return it }
        }
        return handle.doRequest(this)
    }

    companion object {
        private const val TAG = "DnsServerHost.Client"
    }
}
