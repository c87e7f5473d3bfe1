/*
 * Wraps Android Base64 with the URL-safe alphabet to turn text into Base64 and back; if either
 * call throws, for example on malformed input, the method returns an empty string.
 */
package com.heytap.nearx.track.internal.utils

import android.util.Base64

internal object Base64Util {
  fun decode(s: String?): String {
    var decodeStr = ""
    try {
      val result = Base64.decode(s, Base64.URL_SAFE)
      decodeStr = String(result)
    } catch (e: Exception) {
    }
    return decodeStr
  }

  fun encode(str: String): String {
    var encodeStr = ""
    try {
      val result = Base64.encode(str.toByteArray(), Base64.URL_SAFE)
      encodeStr = String(result)
    } catch (e: Exception) {
    }
    return encodeStr
  }
}
