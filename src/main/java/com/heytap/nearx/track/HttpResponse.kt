package com.heytap.nearx.track

/**
 * Answer to a TempDbResult: status code and message, headers, the body and its length (read
 * lazily) and the request's extras.
 */
class HttpResponse(
    val code: Int,
    val message: String,
    val headers: Map<String, String>,
    val body: () -> ByteArray?,
    val contentLength: () -> Long?,
    val extras: Map<String, String>
) {
    fun isSuccess(): Boolean = code == 200
}
