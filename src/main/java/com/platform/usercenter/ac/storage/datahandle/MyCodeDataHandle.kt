/*
 * Decrypts and encrypts account data through CryptoCoder, with the device id as the key argument.
 * decrypt parses the plaintext as an SdDbAccountEntity and decodes older-format fields of each
 * account with TokenDecoder. It rejects the whole result if any account ends up without an ssoid
 * or auth token, and otherwise converts the list to TransformData. Failures come back as
 * DecryptResult messages instead of being thrown.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.platform.usercenter.tools.DebugLog
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.ac.storage.datahandle.algorithm.TokenDecoder
import com.platform.usercenter.common.lib.coder.CryptoCoder
import com.platform.usercenter.ac.utils.sim.DeviceInfo

class MyCodeDataHandle : DataHandle {

    /**
     * Fetched on the first encrypt or decrypt and reused for the life of this instance.
     */
    private var deviceId: String? = null

    @WorkerThread
    override fun decrypt(readAccountInfo: String?): DecryptResult {

        DebugLog.checkWorkerThread()

        if (readAccountInfo != null) {
            try {
                if (deviceId == null) {
                    deviceId = DeviceInfo.getDeviceId()
                }

                //Decrypt
                val transData = CryptoCoder.decrypt(deviceId, readAccountInfo)
                val accountEntity = Gson().fromJson(
                    transData, SdDbAccountEntity::class.java
                )

                val decoder = TokenDecoder()
                for (dbAccountEntity in accountEntity.accountEntities) {
                    // Fields are decoded only when the auth token does not already look like a
                    // token; the country is then decoded decodeCount times.
                    if (!decoder.isToken(dbAccountEntity.authToken)) {
                        dbAccountEntity.authToken = decoder.decodeAuthToken(dbAccountEntity.authToken)
                        dbAccountEntity.ssoid = decoder.decodeSsoid(dbAccountEntity.ssoid)
                        dbAccountEntity.country = decoder.decodeBase64Times(dbAccountEntity.country,decoder.decodeCount)
                    }
                    // One bad account fails the whole decrypt; no partial list is returned.
                    if (TextUtils.isEmpty(dbAccountEntity.ssoid)){
                        return DecryptResult(failResult = "MyCodeDataHandle decrypt data error, ssoid is decode fail")
                    }
                    if (TextUtils.isEmpty(dbAccountEntity.authToken)){
                        return DecryptResult(failResult = "MyCodeDataHandle decrypt data error, authToken is decode fail")
                    }
                }

                return DecryptResult(transformData = AccountDataConverter.toTransformData(accountEntity.accountEntities))

            } catch (e: Throwable) {
                return DecryptResult(failResult = "MyCodeDataHandle decrypt exception ${e.message}")
            }
        } else {
            return DecryptResult(failResult = "MyCodeDataHandle encrypt data is null")
        }
    }

    /**
     * Returns the ciphertext, or null after logging when an exception occurs.
     */
    @WorkerThread
    fun encrypt(readAccountInfo: String?): String? {

        DebugLog.checkWorkerThread()

        try {
            if (deviceId == null) {
                deviceId = DeviceInfo.getDeviceId()
            }

            //Encrypt
            return CryptoCoder.encrypt(
                deviceId, readAccountInfo
            )

        } catch (e: Exception) {
            Logger.error("dispatch_backup", "backup " + e.localizedMessage)
            return null
        }
    }
}
