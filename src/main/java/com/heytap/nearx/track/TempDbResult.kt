package com.heytap.nearx.track

/**
 * One upload request of the track uploader: URL, method ("GET"/"POST"), headers, query params, the
 * body and the encoder that turns it into bytes, and extras carried back in the response.
 */
class TempDbResult @JvmOverloads constructor(
    val url: String,
    val method: String = "POST",
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String> = emptyMap(),
    val body: String? = null,
    val bodyEncoder: ((String) -> ByteArray)? = null,
    val extras: Map<String, String> = emptyMap()
)
