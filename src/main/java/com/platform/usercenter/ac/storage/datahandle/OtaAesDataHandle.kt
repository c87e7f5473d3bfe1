/*
 * Parses an OTA JSON payload with a primary table and an optional secondary table into
 * TransformData. It checks that every account has an ssoid, then runs RoomAlgorithm decryption
 * over the primary and secondary records in place. Failures and exceptions come back as
 * DecryptResult messages.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.text.TextUtils
import com.google.gson.Gson
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm

class OtaAesDataHandle : DataHandle{
    override fun decrypt(readAccountInfo: String?): DecryptResult {

        if (readAccountInfo != null) {
            try {
                val accountEntity = Gson().fromJson(
                    readAccountInfo,
                    OtaEntity::class.java
                )

                val accountEntities = accountEntity.userTb
                // A missing secondary table becomes an empty list.
                var secondaryAccountEntities = accountEntity.secondTb ?: ArrayList();

                val transData = AccountDataConverter.toTransformData(accountEntities, secondaryAccountEntities)

                // The ssoid check runs on the converted data before any decryption, so a single
                // empty ssoid fails the whole payload.
                for (datum in transData.accountInfoList){
                    if (TextUtils.isEmpty(datum.ssoid)){
                        return DecryptResult(failResult = "OtaAesDataHandle decrypt data error, ssoid is decode fail")
                    }
                }

                for (datum in transData.accountInfoList){
                    RoomAlgorithm.transDecryptData(datum)
                }

                for (secondaryAccountEntity in transData.secondaryList) {
                    RoomAlgorithm.transDecryptSecondaryData(secondaryAccountEntity)
                }

                return DecryptResult(transformData = transData)

            } catch (e: Throwable) {
                return DecryptResult(failResult = "OtaAesDataHandle decrypt exception ${e.message}")
            }
        }else {
            return DecryptResult(failResult = "OtaAesDataHandle encrypt data is null")
        }
    }
}
