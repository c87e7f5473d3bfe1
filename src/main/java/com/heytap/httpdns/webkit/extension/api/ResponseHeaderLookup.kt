/*
 * Callable as a function that maps a header name to its value in the given map, or null when
 * absent.
 */
package com.heytap.httpdns.webkit.extension.api

class ResponseHeaderLookup(
    private val url: String,
    private val rspHeader: Map<String, String>
) : (String) -> String? {

    override fun invoke(headerName: String): String? {
        return rspHeader[headerName]
    }
}
