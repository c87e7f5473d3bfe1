/*
 * Keeps the user profile in Room, encrypting userName, realName, firstName, lastName and birthday
 * before each save and decrypting them on observe, with ssoid kept as plain text. Below API 23
 * AesUtils uses its own key. From API 23 it uses a string key from loadKey, which is derived once
 * from the ssoid with a Keystore AES/GCM cipher and cached in preferences under "skey". Encryption
 * or decryption failures are logged, and the input value is returned unchanged. Writes in the main
 * process go to the io executor, and in other processes they run inline.
 */
package com.platform.usercenter.ac.storage.repository2

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.common.preference.PreferenceStore
import com.platform.usercenter.ac.storage.dao.UserProfileDao
import com.platform.usercenter.ac.storage.keystore.KeyStoreManager
import com.platform.usercenter.ac.storage.table.UserProfileInfo
import com.platform.usercenter.account.utils.ProcessUtils
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.support.lifecycle.LiveDataUtil
import com.platform.usercenter.common.security.crypto.AesUtils
import com.platform.usercenter.tools.datastructure.StringUtils
import java.util.Arrays
import javax.crypto.Cipher
import java.nio.charset.StandardCharsets

/**
 * repository of [UserProfileDao]
 *
 */
class UserProfileRepository(private val executor: AppExecutors, private val dao: UserProfileDao) {
    /**
     * clear profile
     *
     */
    fun clear() {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                dao.deleteAll()
            }
        } else {
            dao.deleteAll()
        }
    }

    /**
     * save profile
     *
     * @param profile profile
     */
    fun save(profile: UserProfileInfo) {
        // save changes the passed profile in place; dao.replace clears the table before inserting,
        // so after a save only this profile remains.
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                // ssoid is not encrypted, because each field's key is taken from it and observe
                // must read it back in plain form.
                profile.userName = encryptValue(profile.userName, profile.ssoid)
                profile.realName = encryptValue(profile.realName, profile.ssoid)
                profile.firstName = encryptValue(profile.firstName, profile.ssoid)
                profile.lastName = encryptValue(profile.lastName, profile.ssoid)
                profile.birthday = encryptValue(profile.birthday, profile.ssoid)
                dao.replace(profile)
            }
        } else {
            profile.userName = encryptValue(profile.userName, profile.ssoid)
            profile.realName = encryptValue(profile.realName, profile.ssoid)
            profile.firstName = encryptValue(profile.firstName, profile.ssoid)
            profile.lastName = encryptValue(profile.lastName, profile.ssoid)
            profile.birthday = encryptValue(profile.birthday, profile.ssoid)
            dao.replace(profile)
        }
    }

    /**
     * observe profile
     *
     * @return [LiveData] of [UserProfileInfo]
     */
    fun observe(): LiveData<UserProfileInfo> =
        LiveDataUtil.mapAsync(executor.ioExecutor(), dao.observeAll(), Function<UserProfileInfo, UserProfileInfo> { input ->
            input?.apply {
                // Mirrors save field by field, using the ssoid read from the same row.
                userName = decryptValue(userName, ssoid)
                realName = decryptValue(realName, ssoid)
                firstName = decryptValue(firstName, ssoid)
                lastName = decryptValue(lastName, ssoid)
                birthday = decryptValue(birthday, ssoid)
            }
        })

    /**
     * Null or empty values are returned as they are and are stored unencrypted.
     */
    private fun encryptValue(value: String?, key: String?): String? {
        if (StringUtils.isEmpty(value)) {
            return value
        }

        try {
            // Below API 23 no key from loadKey is used.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AesUtils.encrypt(value)
            } else {
                // The key argument only matters on the first call; after that the cached "skey" is
                // returned whatever ssoid is passed.
                val secretKey = loadKey(key)
                AesUtils.encrypt(value, secretKey)
            }
        } catch (e: Exception) {
            Logger.error("data is error1")
        }

        // On failure the plain value is returned, so save stores that field unencrypted.
        return value
    }

    private fun decryptValue(value: String?, key: String?): String? {
        if (StringUtils.isEmpty(value)) {
            return value
        }

        try {
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                AesUtils.decrypt(value)
            } else {
                val secretKey = loadKey(key)
                AesUtils.decrypt(value, secretKey)
            }
        } catch (e: Exception) {
            Logger.error("data is error0")
        }

        // On failure the stored value is returned unchanged, for example a field that was never
        // encrypted.
        return value
    }

    /**
     * Encrypts with the Keystore key and Base64 encodes the result without line breaks; empty
     * input gives null.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun encryptWithAes(value: String?) = if (TextUtils.isEmpty(value)) {
        null
    } else {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, KeyStoreManager.secretKey)
        Base64.encodeToString(cipher.doFinal(value!!.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Returns the stored key, or derives a 16 character key from the encrypted ssoid
     * (truncated or padded with 'a') and stores it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun loadKey(ssoid: String?): String? {
        val context = AppContextHolder.appContext
        // A cached key wins, so every later derivation step is skipped.
        var secretKey = PreferenceStore.getString(context, "skey", "")
        if (TextUtils.isEmpty(secretKey)) {
            secretKey = encryptWithAes(ssoid)
            if (!TextUtils.isEmpty(secretKey)) {
                // For example, a 24 character Base64 result keeps its first 16 characters, and a
                // 10 character result gets six 'a' characters appended.
                if (secretKey!!.length > 16) {
                    secretKey = secretKey.substring(0, 16)
                } else if (secretKey.length < 16) {
                    val array = secretKey.toCharArray()
                    val dest = CharArray(16)
                    Arrays.fill(dest, 'a')
                    System.arraycopy(array, 0, dest, 0, array.size)
                    secretKey = String(dest)
                }
            }

            // The key is stored even when derivation produced nothing; a later call finds it empty
            // again and tries once more.
            PreferenceStore.setString(context, "skey", secretKey)
        }

        return secretKey
    }
}
