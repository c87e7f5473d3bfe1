/*
 * Helper functions for the web resource cache: hashing a file to a 40-character SHA-1 hex string,
 * picking a MIME type from a URL path's suffix, taking the last segment of a URL, pulling the
 * charset out of a Content-Type value, and reading, filtering and parsing header maps. The header
 * helpers work together. getHeaderFromLocalCache reads a stored header file through readFile and
 * groups values under lowercased keys. getFilteredHeaders flattens a multi-valued map to single
 * values and drops caching and cookie headers. getCharsetFromHeaders looks up a lowercased
 * content-type key and hands its value to getCharset.
 */
package com.heytap.webview.extension.cache

import android.net.Uri
import android.text.TextUtils

import com.oplus.nearx.cloudconfig.f.b

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest

import kotlin.experimental.and

internal object CacheUtils {

    private const val tag = "CacheUtils"

    /**
     * Lower-case hex alphabet indexed by a nibble value 0..15; bufferToHex maps each half-byte
     * through it.
     */
    val hexDigits = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f')
    /**
     * Streams the file through SHA-1 in chunks of up to 10 MiB and returns the digest as
     * lower-case hex. An exception while opening or reading yields an empty string, and so does an
     * exception while closing, because the return in finally replaces the normal result.
     */
    fun getSha1(file: File): String {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            val md = MessageDigest.getInstance("SHA-1")
            val bytes = ByteArray(10 * 1024 * 1024)
            var read: Int
            while (fis!!.read(bytes).also { read = it } > 0) {
                md.update(bytes, 0, read)
            }
            // Signum 1 makes BigInteger treat the digest as unsigned, but toString(16) drops
            // leading zeros; for example, a digest starting with byte 0x0a gives 39 characters, so
            // the loop below prepends one zero.
            var ret = BigInteger(1, md.digest()).toString(16)
            val length = 40 - ret.length
            if (length > 0 && length >= 0) {
                for (i in 0 until length) {
                    ret = "0$ret"
                }
            }

            return ret
        } catch (e: Throwable) {
            return ""
        } finally {
            try {
                fis?.close()
            } catch (e: Throwable) {
                return ""
            }

        }
    }

    fun getMime(url: String): String {
        val uri = Uri.parse(url)
        val mime = "image/*"
        val svgMime = "image/svg+xml"
        val cssMime = "text/css"
        val jsMime = "text/javascript"
        val textHtml = "text/html"
        val textPlain = "text/plain"
        var contentType = textHtml
        val path = uri.path ?: return contentType
        if (path.endsWith(".css")) {
            contentType = cssMime
        } else if (path.endsWith(".js")) {
            contentType = jsMime
        } else if (path.endsWith(".jpg")
                || path.endsWith(".gif")
                || path.endsWith(".png")
                || path.endsWith(".jpeg")
                || path.endsWith(".webp")
                || path.endsWith(".bmp")
                || path.endsWith(".ico")) {
            contentType = mime
        } else if (path.endsWith(".html")) {
            contentType = textHtml
        } else if (path.endsWith(".svg")) {
            contentType = svgMime
        } else {
            contentType = textPlain
        }
        return contentType
    }

    fun getUlrRequestFile(url: String): String {
        val index = url.lastIndexOf("/")
        if (index != -1 && index != url.length - 1) {
            return url.substring(index + 1)
        }

        return ""
    }

    /**
     * Extracts the charset parameter from a Content-Type style value and falls back to the
     * platform default charset for null, empty or charset-less input.
     */
    fun getCharset(header: String?): String {
        var reasonEncoding = Charset.defaultCharset().name()
        if (header.isNullOrEmpty()) {
            return reasonEncoding
        } else {
            val lowercaseHeader = header.toLowerCase()
            val index = lowercaseHeader.indexOf("charset")
            if (index != -1) {
                var charsetLowercase = lowercaseHeader.substring(index)
                // Spaces and the quote after '=' are removed, so 'text/html; charset = "UTF-8"'
                // becomes 'charset=utf-8"'. The value then runs from index 8, just past
                // 'charset=', up to the next quote (index 13 here) or the end, giving "utf-8".
                charsetLowercase = charsetLowercase.replace(" ", "").replace("=\"", "=")
                val charsetIndex = charsetLowercase.indexOf("\"")
                val realCharsetIndex = if (charsetIndex == -1) charsetLowercase.length else charsetIndex
                val charset = charsetLowercase.substring(8, realCharsetIndex)
                if (!TextUtils.isEmpty(charset)) {
                    return charset
                }
            }

            return reasonEncoding
        }
    }

    /**
     * Flattens a header map to one value per key. It skips Set-Cookie, Cache-Control, Expires and
     * Etag, compared without regard to case, and any header whose list does not hold exactly one
     * value. Keys keep their original case, and if iteration throws, the entries collected so far
     * are still returned.
     */
    fun getFilteredHeaders(headers: Map<String, List<String>>?): HashMap<String, String> {
        val infoMap = HashMap<String, String>()
        try {
            headers?.forEach { ent ->
                val key = ent.key
                val valueList = ent.value

                if ("Set-Cookie".equals(key, true)) {
                    // return@forEach ends only the current entry, acting like continue.
                    return@forEach
                }

                if ("Cache-Control".equals(key, true)) {
                    return@forEach
                }

                if ("Expires".equals(key, true)) {
                    return@forEach
                }

                if ("Etag".equals(key, true)) {
                    return@forEach
                }

                valueList?.let {
                    if (1 == it.size) {
                        infoMap[key] = it[0]
                    }
                }
            }
        } catch (e: Throwable) {
            b.c(tag, "getFilteredHeaders error! ${e.message}")
        }
        return infoMap
    }

    /**
     * HashMap lookup is case-sensitive, so only a key spelled exactly "content-type" is found;
     * otherwise the platform default charset is returned.
     */
    fun getCharsetFromHeaders(headers: HashMap<String, String>?): String {
        var charset = Charset.defaultCharset().name()
        val LOWERCASE_CONTENT_TYPE = "Content-Type".toLowerCase()
        if (headers != null && headers.containsKey(LOWERCASE_CONTENT_TYPE)) {
            val contentType = headers[LOWERCASE_CONTENT_TYPE]
            if (!contentType.isNullOrEmpty()) {
                charset = getCharset(contentType)
            }
        }
        return charset
    }

    /**
     * Parses a header file whose lines are separated by CRLF and have the form 'name : value'.
     * Keys are trimmed and lowercased, and repeated names collect their values in file order. A
     * missing or unreadable file gives an empty map.
     */
    fun getHeaderFromLocalCache(path: String?): Map<String, List<String>> {
        val resMap = HashMap<String, MutableList<String>>()
        val headerFile = File(path)
        if (headerFile.exists()) {
            val headerStr = readFile(headerFile)
            if (!headerStr.isNullOrEmpty()) {
                val headers = headerStr.split(Regex("\r\n"))
                if (headers.isNotEmpty()) {
                    for (header in headers) {
                        // A value that itself contains ' : ' splits into more than two parts, so
                        // the whole line is dropped.
                        val pair = header.split(Regex(" : "))
                        if (pair.size == 2) {
                            val key = pair[0].trim()
                            var values = resMap[key.toLowerCase()]
                            if (null == values) {
                                values = ArrayList(1)
                                resMap[key.toLowerCase()] = values
                            }
                            values.add(pair[1].trim())
                        }
                    }
                }
            }
        }
        return resMap
    }

    /**
     * Returns the file's text decoded with the platform default charset. It returns null when the
     * file is null, missing or unreadable, or when reading throws, because result is still null at
     * that point.
     */
    fun readFile(file: File?): String? {
        if (file != null && file.exists() && file.canRead()) {
            var bufferedStream: BufferedInputStream? = null
            var reader: InputStreamReader? = null
            var result: String? = null
            try {
                bufferedStream = BufferedInputStream(FileInputStream(file))
                reader = InputStreamReader(bufferedStream)
                val length = file.length().toInt()
                // Files above 12288 bytes are read in 4096-char chunks until the end of the
                // stream; smaller ones get a single read call into an array sized to the file's
                // byte length.
                if (length > 12288) {
                    val buffer = CharArray(4096)
                    val sb = StringBuilder(12288)
                    var len: Int
                    while (-1 != reader.read(buffer).also { len = it }) {
                        sb.append(buffer, 0, len)
                    }
                    result = sb.toString()
                } else {
                    val buffer = CharArray(length)
                    val size = reader.read(buffer)
                    result = String(buffer, 0, size)
                }
            } catch (e: Throwable) {
                b.c(tag, "readFile error:(\" + file.name + \")  ${e.message}")
            } finally {
                try {
                    bufferedStream?.close()
                } catch (e: Exception) {
                    b.c(tag, "readFile close error:(\" + file.name + \") ${e.message}")
                }

                try {
                    reader?.close()
                } catch (e: Exception) {
                    b.c(tag, "readFile close error:(\" + file.name + \") ${e.message}")
                }
            }
            return result
        } else {
            return null
        }
    }

    fun bufferToHex(bytes: ByteArray): String {
        return bufferToHex(bytes, 0, bytes.size)
    }

    /**
     * Hex-encodes the bytes from index m up to but not including n, two lower-case digits per
     * byte, so byte -1 gives "ff"; n is an end index, not a count.
     */
    fun bufferToHex(bytes: ByteArray, m: Int, n: Int): String {
        val stringBuffer = StringBuffer(n * 2)
        for (i in m until n) {
            // high nibble, masked so negative bytes stay in range
            val c0 = hexDigits[((bytes[i] and 0xF0.toByte()).toInt() shr 4) and 0xF]
            // Masking with 0xF before widening keeps the low nibble in 0..15 for negative bytes
            // too.
            val c1 = hexDigits[(bytes[i] and 0xF).toInt()]
            stringBuffer.append(c0)
            stringBuffer.append(c1)
        }
        return stringBuffer.toString()
    }


}
