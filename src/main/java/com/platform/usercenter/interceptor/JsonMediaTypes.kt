/*
 * Shared UTF-8 JSON media type that TokenVerificationInterceptor uses for rewritten response
 * bodies.
 */
package com.platform.usercenter.interceptor

import okhttp3.MediaType

val jsonMediaType: MediaType? = MediaType.get("application/json; charset=UTF-8")
