/*
 * Shared helpers for the tracking code: Base64, gzip, AES, MD5, thread dispatch and environment
 * checks. Thread helpers either post to the main-looper Handler declared here or hand work to the
 * executor from GlobalConfigHelper. The logger declared here is the one these helpers use for
 * warnings. Each encoding helper returns an empty value on empty input. Several of them catch
 * exceptions and return a fallback instead of throwing.
 */
package com.heytap.nearx.track.extension

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.UserManager
import android.util.Base64
import android.util.Log

import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

/**
 * 主线程Handler
 */
val mainHandler = Handler(Looper.getMainLooper())

/**
 * sdk日志
 */
val logger = GlobalConfigHelper.getLogger()

/**
 * Time of the last closed-CTA warning, used by isCtaSwitchOpen to throttle that message.
 */
private var lastWarnTime: Long = 0L

fun String.base64Decode(): String {
    this.apply {
        if (isEmpty()) {
            return ""
        }
    }

    var result = ""

    // Decoding errors are logged and leave the result empty, so callers cannot tell bad input from
    // an empty payload.
    try {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        result = String(bytes, StandardCharsets.UTF_8)
    } catch (e: Exception) {
        logger.w("TrackExt", e.getStackMsg())
    }

    return result
}

fun String.gzipCompress(): ByteArray {
    if (this.isEmpty()) {
        return "".toByteArray()
    }
    val out = ByteArrayOutputStream()
    val gzip = GZIPOutputStream(out)
    // Input is copied in 1024-byte chunks until read returns -1. The use block closes the gzip
    // stream, which writes its trailer, so out must be read only after that block.
    gzip.use {
        ByteArrayInputStream(toByteArray()).use { input ->
            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer)
                if (read <= 0) break
                gzip.write(buffer, 0, read)
                gzip.flush()
            }
        }
    }
    return out.toByteArray()
}

/**
 * 使用key对字节数组进行aes加密
 */
fun ByteArray.encryptAes(key: String): ByteArray? {
    if (key.isEmpty() || this.isEmpty()) {
        return ByteArray(0)
    }
    try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val raw = key.toByteArray()
        // Key bytes go into a fixed 16-byte buffer, giving AES-128. Longer keys are cut to their
        // first 16 bytes, and shorter ones are padded with zero bytes.
        val result = ByteArray(16)
        for (i in raw.indices) {
            if (i > 15) break
            result[i] = raw[i]
        }
        val skeySpec = SecretKeySpec(result, "AES")
        val iv = IvParameterSpec(result)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        return cipher.doFinal(this)
    } catch (e: Exception) {
        logger.w("TrackExt", "getAES， " + e.getStackMsg())
    }
    // Any cipher failure yields null, unlike the empty array returned for empty input.
    return null
}

/**
 * 字节数组的md5
 */
fun ByteArray.md5Hex(): String {
    if (isEmpty()) {
        return ""
    }
    return try {
        val md5 = MessageDigest.getInstance("MD5").apply {
            update(this@md5Hex)
        }
        md5.digest().toHexString()
    } catch (e: Exception) {
        // If MD5 is unavailable, this falls back to the decimal hashCode of the bytes read as
        // UTF-8, which is not a hex digest.
        String(this, Charsets.UTF_8).hashCode().toString()
    }
}

/**
 * 字符的md5
 */
fun String.md5(): String {
    if (isEmpty()) {
        return ""
    }
    return try {
        this.toByteArray().md5Hex()
    } catch (e: Exception) {
        ""
    }
}

fun isCtaSwitchOpen(): Boolean {
    val isCtaRequestOpen =
        GlobalConfigHelper.isCtaURLRequestOpen()
    // While the switch is closed, the warning is logged at most once per 20 ms; the returned value
    // itself is never throttled.
    if (!isCtaRequestOpen && System.currentTimeMillis() - lastWarnTime > 20) {
        lastWarnTime = System.currentTimeMillis()
        logger.w(
            "TrackExt",
            "The cta switch was closed, don't allow request net!"
        )
    }
    return isCtaRequestOpen
}

private fun ByteArray.toHexString(): String {
    val hexString = StringBuilder("")
    toTypedArray().forEach { byte ->
        var byteCache = byte.toInt()
        // Example: byte -1 becomes 255 and prints ff, and byte 10 prints as 0a because of the
        // padding zero, so each byte gives exactly two hex digits.
        if (byteCache < 0)
            byteCache += 256
        if (byteCache < 16)
            hexString.append("0")
        hexString.append(Integer.toHexString(byteCache))
    }
    return hexString.toString()
}

fun Throwable.getStackMsg(): String {
    return Log.getStackTraceString(this)
}

/**
 * 是否主线程
 */
fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}

/**
 * 任意线程执行
 *
 * @param onMainThread 是否主线程
 */
fun runOnThread(onMainThread: Boolean, runnable: () -> Unit) {
    // Runs inline when already on the requested kind of thread; otherwise it posts to the main
    // handler or hands off to the executor. Any non-main thread counts as an io thread here.
    if (onMainThread) {
        //需要主线程执行
        if (isMainThread()) {
            runnable.invoke()
        } else {
            mainHandler.post(FunctionRunnable(runnable))
        }
    } else {
        //io线程执行
        if (isMainThread()) {
            GlobalConfigHelper.getExecutor().execute(FunctionRunnable(runnable))
        } else {
            runnable.invoke()
        }
    }
}

/**
 * io线程执行
 */
fun executeOnIo(runnable: Runnable) {
    GlobalConfigHelper.getExecutor()
        .execute(runnable)
}

/**
 * io线程执行
 */
fun executeUnitOnIo(runnable: () -> Unit) {
    GlobalConfigHelper.getExecutor()
        .execute(FunctionRunnable(runnable))
}

/**
 * 获取用户解锁状态
 */
fun isUserUnlocked(): Boolean {
    // API levels up to N are treated as unlocked, as is a missing UserManager.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
        return true
    }

    val um = GlobalConfigHelper.getContext().getSystemService(UserManager::class.java)
    return um == null || um.isUserUnlocked
}

/**
 * 兼容形式的日志打印。
 */
fun String.printLog(tag: String, vararg obj: Any?) {
    logger.d(tag, this, obj = *obj)
}

/**
 * 安全的json转string逻辑
 */
fun JSONObject.toStringFormat(): String {
    // An empty object yields an empty string rather than {}.
    if (length() == 0) return ""
    return toString()
}
