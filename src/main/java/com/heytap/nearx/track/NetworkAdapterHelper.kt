/*
 * Sends a TempDbResult as an HTTP request and turns the outcome into an HttpResponse, through two
 * interchangeable DataMigrator objects: one built on OkHttp and one on HttpsURLConnection.
 * getDefaultAdapter picks between them using the useOkHttp flag. Both append queryParams to the
 * URL the same way, copy the headers, send an encoded body only for the exact method "POST", and
 * pass trackRequest.extras through unchanged. Neither lets an exception escape: failures are
 * logged and returned as a made-up response with an empty body and zero length.
 */
package com.heytap.nearx.track

import android.content.Context
import android.net.SSLSessionCache
import com.heytap.nearx.track.extension.TrackExt
import com.heytap.nearx.track.extension.TrackExt.stackMsg
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper
import com.heytap.nearx.track.internal.upload.net.OkHttpClientManager
import com.heytap.nearx.track.internal.upload.net.TrackSslHelper
import com.heytap.nearx.track.internal.utils.LogUtil
import java.io.DataOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import okhttp3.Request
import okhttp3.RequestBody

object NetworkAdapterHelper {

    /**
     * Chooses which adapter getDefaultAdapter returns; true selects the OkHttp one.
     */
    private var useOkHttp = true

    private val okHttpAdapter = object : DataMigrator {
        override fun sendRequest(trackRequest: TempDbResult): HttpResponse {
            var url: URL
            var requestPath = trackRequest.url
            var spe = "?"
            val builder = Request.Builder()
            if (requestPath.contains(spe)) {
                spe = "&"
            }
            for ((key, value) in trackRequest.queryParams) {
                requestPath += "$spe$key=$value"
                spe = "&"
            }

            try {
                url = URL(requestPath)
            } catch (e: MalformedURLException) {
                LogUtil.d(
                    TrackExt.logger,
                    "URLError",
                    "sendRequest error " + e.stackMsg()
                )
                // A URL that fails to parse is reported with code 1000, which differs from the 400
                // returned when the request itself fails.
                return HttpResponse(
                    code = 1000,
                    message = e.message ?: "",
                    headers = mutableMapOf(),
                    body = { ByteArray(0) },
                    contentLength = { 0L },
                    extras = trackRequest.extras
                )
            }

            for ((key, value) in trackRequest.headers) {
                builder.addHeader(key, value)
            }

            val okHttpRequest: Request
            TrackExt.printLog("requestUrl=[$url]", "RequestNet_OKHttp")
            // Only the exact string "POST" sends a body; any other method, including lowercase
            // "post", goes out as GET here.
            if (trackRequest.method == "POST") {
                val body = trackRequest.body
                val bodyEncoder = trackRequest.bodyEncoder
                // The encoder runs only when both a body and an encoder are present; otherwise the
                // POST still goes out, with an empty body.
                val encoded = if (body == null || bodyEncoder == null) null else bodyEncoder.invoke(body)

                builder.url(url)
                if (encoded != null) {
                    builder.post(RequestBody.create(null, encoded))
                } else {
                    builder.post(RequestBody.create(null, ByteArray(0)))
                }
                okHttpRequest = builder.build()
            } else {
                builder.url(url)
                builder.get()
                okHttpRequest = builder.build()
            }

            // The body is read fully inside the try, so the returned lambdas hand back bytes
            // already read, and a read failure becomes a 400 response; OkHttp reports
            // contentLength as -1 when the length is unknown.
            return try {
                val body: ByteArray?
                val contentLength: Long?
                val res = OkHttpClientManager.getInstance().client.newCall(okHttpRequest)
                    .execute()
                val resBody = res.body
                body = resBody?.bytes()
                contentLength = resBody?.contentLength()
                HttpResponse(
                    code = res.code,
                    message = res.message,
                    headers = res.headers.toMultimap()
                        .filterValues { !it.isNullOrEmpty() }
                        .mapValues { it.value.joinToString() }
                        .toMutableMap(),
                    body = { body },
                    contentLength = { contentLength },
                    extras = trackRequest.extras
                )
            } catch (e: Exception) {
                LogUtil.d(
                    TrackExt.logger,
                    "TAPHTTP_DEFAULT_NetworkAdapter",
                    "Request error " + e.stackMsg()
                )
                // Any failure while executing or reading the call, such as a timeout or no
                // connection, becomes code 400 with the exception message.
                return HttpResponse(
                    code = 400,
                    message = e.message ?: "",
                    headers = mutableMapOf(),
                    body = { ByteArray(0) },
                    contentLength = { 0L },
                    extras = trackRequest.extras
                )
            }
        }
    }

    private val httpConnectionAdapter = object : DataMigrator {
        override fun sendRequest(trackRequest: TempDbResult): HttpResponse {
            try {
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                // Null arguments make the context use the platform's default key managers, trust
                // managers and random source.
                sslContext.init(null, null, null)

                val trustManager = TrackSslHelper.instance.trustManager()
                // A custom factory is built only when TrackSslHelper supplies a trust manager; its
                // session cache lives in the app-private "track_sslcache" directory.
                val sslSocketFactory =
                    trustManager?.let {
                        TrackSslHelper.instance.socketFactory(
                            trustManager = trustManager,
                            sslSessionCache = SSLSessionCache(
                                GlobalConfigHelper.instance.context.getDir(
                                    "track_sslcache",
                                    Context.MODE_PRIVATE
                                )
                            )
                        )
                    }
                // Without a custom socket factory, use the plain TLS context's one
                if (sslSocketFactory != null) {
                    // This sets the process-wide default, so it applies to every
                    // HttpsURLConnection opened afterwards, not just this request.
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory)
                } else {
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
                }

                val url: URL
                var requestPath = trackRequest.url
                var spe = "?"
                if (requestPath.contains(spe)) {
                    spe = "&"
                }
                for ((key, value) in trackRequest.queryParams) {
                    requestPath += "$spe$key=$value"
                    spe = "&"
                }
                url = URL(requestPath)
                val isPost = trackRequest.method == "POST"
                // A plain http URL makes this cast throw, and a bad URL makes the line above
                // throw; the catch below reports both as code 400.
                val conn =
                    url.openConnection() as HttpsURLConnection
                conn.requestMethod = trackRequest.method
                if (isPost) {
                    conn.doOutput = true
                    conn.doInput = true
                }
                for ((key, value) in trackRequest.headers) {
                    conn.setRequestProperty(key, value)
                }
                TrackExt.printLog("requestUrl=[$url]", "RequestNet_HttpConnection")
                conn.connect()
                // Unlike the OkHttp adapter, a POST without a body or encoder sends no body at all
                // rather than an empty one.
                if (isPost && trackRequest.body != null) {
                    val body = trackRequest.body
                    val bodyEncoder = trackRequest.bodyEncoder
                    val encoded = if (body == null || bodyEncoder == null) null else bodyEncoder.invoke(body)

                    encoded?.let {
                        val oos = DataOutputStream(conn.outputStream)
                        oos.write(encoded)
                        oos.flush()
                        oos.close()
                    }
                }
                val body: ByteArray? = let {
                    var i: InputStream? = null
                    // Reading responseCode waits for the server's reply. Any status other than
                    // 200, including other 2xx codes, is read from errorStream, which may be null
                    // and then leaves the body null.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        i = conn.inputStream
                    } else {
                        i = conn.errorStream
                    }

                    // A failed read yields no body; the stream is then closed quietly
                    val response: ByteArray? = try {
                        i?.readBytes()
                    } catch (e: Throwable) {
                        try {
                            i?.close()
                        } catch (e: Throwable) {
                        }
                        return@let null
                    }
                    i?.close()
                    response
                }
                return HttpResponse(
                    code = conn.responseCode,
                    message = conn.responseMessage,
                    headers = conn.headerFields.mapNotNull {
                        val key = it.key
                        val value = it.value
                        if (key != null && value != null && value.isNotEmpty()) {
                            key to value
                        } else null
                    }.toMap().mapValues { it.value.joinToString() }.toMutableMap(),
                    body = { body },
                    contentLength = { conn.contentLength.toLong() },
                    extras = trackRequest.extras
                )
            } catch (e: Exception) {
                LogUtil.d(
                    TrackExt.logger,
                    "TAPHTTP_DEFAULT_NetworkAdapter",
                    "Request error " + e.stackMsg()
                )
                return HttpResponse(
                    code = 400,
                    message = e.message ?: "",
                    headers = mutableMapOf(),
                    body = { ByteArray(0) },
                    contentLength = { 0L },
                    extras = trackRequest.extras
                )
            }
        }
    }


    @JvmStatic
    fun getDefaultAdapter(): DataMigrator {
        // Each call returns one of the two shared adapter objects; no new adapter is created.
        return if (useOkHttp) okHttpAdapter else httpConnectionAdapter
    }
}
