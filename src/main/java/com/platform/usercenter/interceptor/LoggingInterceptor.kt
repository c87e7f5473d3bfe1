/*
 * Adds region and brand headers from the diff provider to each outgoing request when that provider
 * reports diff support, then passes the request on and builds a one-line text summary of the
 * exchange. The summary holds the status line, the URL, the elapsed time, every request header and
 * a note on the response body: absent, encoded, binary, or its byte size. It is uploaded as a
 * trace through AutoTrace under the label "SdkHeaderInterceptor". The response itself is returned
 * unchanged, because the body is only buffered and inspected, not consumed.
 */
package com.platform.usercenter.interceptor

import com.platform.usercenter.ac.diff.api.IDiffProvider
import com.platform.usercenter.data.CoreTechnologyTrace
import com.platform.usercenter.client.HtClient
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.trace.rumtime.AutoTrace
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer

class LoggingInterceptor : Interceptor {

    /**
     * Default charset, used when the response has no Content-Type or its Content-Type names no
     * charset.
     */
    private val charset: Charset = StandardCharsets.UTF_8

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    fun isPlainText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes, and copyTo leaves the source buffer untouched, so the full
            // body stays readable.
            val byteCount = if (buffer.size() < 64) buffer.size() else 64L
            buffer.copyTo(prefix, 0, byteCount)
            // Tests at most 16 code points, so a 64-byte ASCII sample yields 64 code points but
            // only the first 16 are checked.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // A control character such as NUL marks the body as binary, while tab, newline and
                // carriage return pass because they count as whitespace.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Returns true if the headers declare a Content-Encoding other than identity.
     */
    private fun hasEncodedBody(headers: Headers): Boolean {
        val encoding = headers["Content-Encoding"]
        // Any encoding except identity, gzip for example, means the raw bytes are not readable
        // text, so intercept skips the body.
        return encoding != null && !encoding.equals("identity", ignoreCase = true)
    }

    /**
     * Joins three slashes, a flag and the country: region "CN" with exp true gives "///0/CN", exp
     * false gives "///1/CN", and a null region becomes the text "null".
     */
    private fun buildSdkHeader(countryCode: String?, exp: Boolean): String {
        return "///" + (if (exp) "0" else "1") + "/" + countryCode
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // 需要添加 sdk 的参数
        try {
            // A failure while looking up the provider or its params is only logged, and the
            // request then goes out without the extra headers.
            val provider = HtClient.getInstance().getProviders().getProvider(IDiffProvider::class.java)
            val basicParams = provider.getBasicParams()
            if (provider.isDiffSupported()) {
                val region = basicParams.currentArea
                val newBuilder = request.headers().newBuilder()
                // set replaces any existing values, so each of these four headers ends up with
                // exactly one value.
                newBuilder.set("X-Client-Country", region)
                newBuilder.set("Ext-Mobile", buildSdkHeader(region, basicParams.isExp))
                newBuilder.set("X-BusinessSystem", basicParams.brand)
                newBuilder.set("country", region)
                val headers = newBuilder.build()
                request = request.newBuilder().headers(headers).build()
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        val logBuffer = StringBuilder()
        // Timing starts before proceed, so tookMs covers the rest of the chain plus the network
        // round trip.
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val responseBody = response.body()!!
        val contentLength = responseBody.contentLength()
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else ""
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logBuffer.append("<-- ")
            .append(response.protocol()).append(' ').append(response.message()).append(' ')
            .append(response.request().url()).append(" (").append(tookMs).append("ms")
            .append("").append(')')
        logBuffer.append("<--request head ")
        // Reads the request after header injection, so the added headers appear in the log; header
        // pairs are appended with no separator between them.
        val requestHeaders = request.headers()
        for (i in 0 until requestHeaders.size()) {
            logBuffer.append(requestHeaders.name(i)).append(": ")
                .append(requestHeaders.value(i))
        }
        logBuffer.append(" request head -->")
        if (!HttpHeaders.hasBody(response)) {
            logBuffer.append("<-- END HTTP")
        } else if (hasEncodedBody(response.headers())) {
            logBuffer.append("<-- END HTTP (encoded body omitted)")
        } else {
            val source = responseBody.source()
            // Pulls the whole body into the source's buffer without consuming it, so the caller
            // still receives every byte.
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            var charset = charset
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    // charset(default) returns the default when no charset parameter is present;
                    // an unknown charset name throws, and the log ends early.
                    charset = contentType.charset(charset)!!
                } catch (e: UnsupportedCharsetException) {
                    logBuffer.append("")
                        .append("Couldn't decode the response body; charset is likely malformed.")
                        .append("<-- END HTTP")
                    reportRequest(logBuffer.toString())
                    return response
                }
            }
            // Binary bodies are logged by size only, and this early return skips the request
            // summary appended below.
            if (!isPlainText(buffer)) {
                logBuffer.append("")
                    .append("<-- END HTTP (binary ").append(buffer.size()).append("-byte body omitted)")
                reportRequest(logBuffer.toString())
                return response
            }
            logBuffer.append("<-- END HTTP (").append(buffer.size()).append("-byte body)")
        }
        logBuffer.append("toString ").append(request.toString())
        reportRequest(logBuffer.toString())
        return response
    }

    /**
     * Each path of intercept that gets a response calls this exactly once.
     */
    private fun reportRequest(logStr: String) {
        AutoTrace.getInstance().upload(
            CoreTechnologyTrace.requestDetails(
                logStr,
                "SdkHeaderInterceptor"
            )
        )
    }

}
