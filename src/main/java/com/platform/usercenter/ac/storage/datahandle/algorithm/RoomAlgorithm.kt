/*
 * Encrypts and decrypts the userName and accountName fields of an AccountInfo through CryptoCoder,
 * keyed by that record's userTime field. Secondary tokens are returned unchanged. Null or empty
 * text returns an empty string without calling the coder.
 */
package com.platform.usercenter.ac.storage.datahandle.algorithm

import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken
import androidx.annotation.Keep
import com.platform.usercenter.common.lib.coder.CryptoCoder
import com.platform.usercenter.tools.datastructure.StringUtils

/**
 * 加密算法
 *
 */
@Keep
object RoomAlgorithm {

    fun decrypt(key: String, content: String?): String {
        if (StringUtils.isEmpty(content)) {
            return ""
        }
        return CryptoCoder.decrypt(key, content)
    }

    fun encrypt(key: String, content: String?): String {
        if (StringUtils.isEmpty(content)) {
            return ""
        }
        return CryptoCoder.encryptPwd(key, content)
    }

    /**
     * Mutates the given object in place and returns that same instance, so callers holding the
     * original reference see the decrypted values too.
     */
    fun transDecryptData(encryptInfo: AccountInfo): AccountInfo {
        encryptInfo.userName = decrypt(encryptInfo.userTime, encryptInfo.userName)
        encryptInfo.accountName = decrypt(encryptInfo.userTime, encryptInfo.accountName)
        return encryptInfo
    }

    fun transEncryptData(srcInfo: AccountInfo): AccountInfo {
        srcInfo.userName = encrypt(srcInfo.userTime, srcInfo.userName)
        srcInfo.accountName = encrypt(srcInfo.userTime, srcInfo.accountName)
        return srcInfo
    }

    fun transDecryptSecondaryData(srcInfo: SecondaryToken): SecondaryToken {
        return srcInfo
    }

    fun transEncryptSecondaryData(srcInfo: SecondaryToken): SecondaryToken {
        return srcInfo
    }
}
