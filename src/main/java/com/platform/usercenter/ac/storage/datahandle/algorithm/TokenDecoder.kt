/*
 * Recognises auth tokens and all-digit ssoids, and peels up to two layers of base64 off values
 * that are not yet in that form. decodeAuthToken records in decodeCount how many layers it
 * removed. decodeCount is reset at the start of each call, so read it right after the call it
 * belongs to.
 */
package com.platform.usercenter.ac.storage.datahandle.algorithm

import android.annotation.SuppressLint
import android.text.TextUtils
import com.platform.usercenter.common.codec.Base64Helper
import com.platform.usercenter.common.log.Logger

/**
 * token 与 ssoid 的 base64 解码。
 */
class TokenDecoder {

    private val maxDecodeTimes = 2
    private val decodeStartIndex: Int = 0
    /**
     * Zero when the token was already recognised or could not be decoded into one.
     */
    var decodeCount = decodeStartIndex
        private set

    companion object {
        /**
         * Null or empty input, and any exception from matching, give false.
         */
        fun isTokenFormat(token: String?): Boolean {
            try {
                return !TextUtils.isEmpty(token) && TokenPatternHolder.pattern.matcher(token!!).matches()
            } catch (e: Exception) {
                // ignore
            }
            return false
        }
    }

    private fun isDigitsOnly(str: String?): Boolean {
        return TextUtils.isDigitsOnly(str)
    }

    /**
     * A count of zero or less returns the input unchanged; the loop also stops once a pass yields
     * null or empty.
     */
    fun decodeBase64Times(input: String?, count: Int): String? {
        var temp = input
        for (index in decodeStartIndex until count) {
            if (TextUtils.isEmpty(temp)) {
                break
            }
            temp = Base64Helper.base64Decode(temp)
            Logger.logMessage(String.format("[尝试base64 decode content 第{%d}次]", index + 1))
        }
        return temp
    }

    fun isToken(token: String): Boolean {
        return !TextUtils.isEmpty(token) && (token.startsWith("TOKEN_") || isTokenFormat(token))
    }

    @SuppressLint("DefaultLocale")
    fun decodeSsoid(s: String?): String {
        if (TextUtils.isEmpty(s)) {
            return ""
        }
        // step 0
        if (isDigitsOnly(s)) { // 判断字符串是否数字
            return s!!
        }
        // step 1

        var temp = s
        for (index in decodeStartIndex until maxDecodeTimes) {
            if (isDigitsOnly(temp)) {
                break
            }
            temp = Base64Helper.base64Decode(temp)
            Logger.logMessage(String.format("[尝试base64 decode ssoid 第{%d}次:{%s}]", index + 1, temp))
        }
        // step N
        isDigitsOnly(temp)

        return temp!!
    }

    /*这个方法的主要作用就是返回解码的次数，并且解码后的 token*/
    @SuppressLint("DefaultLocale")
    fun decodeAuthToken(token: String): String {
        decodeCount = decodeStartIndex
        if (TextUtils.isEmpty(token)) {
            return token
        }
        if (isToken(token)) {
            return token
        }

        var temp = token
        var times = decodeStartIndex
        // step 0
        while (times < maxDecodeTimes && !isToken(temp)) {
            temp = Base64Helper.base64Decode(temp)
            times++
            Logger.logMessage(String.format("[尝试base64 decode authToken 第{%d}次]", times))
        }
        if (isToken(temp)) {
            decodeCount = times
            return temp
        }
        return ""
    }
}
