/*
 * Parses an OTA JSON payload from the SQLite store. For each primary account whose auth token is
 * not already a token, it decodes the auth token, ssoid and country with TokenDecoder. It then
 * converts the accounts and the secondary table to TransformData. Any account left without an
 * ssoid or auth token fails the whole result.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.text.TextUtils
import com.google.gson.Gson
import com.platform.usercenter.ac.storage.datahandle.algorithm.TokenDecoder

class OtaSqliteDataHandle : DataHandle {

    override fun decrypt(readAccountInfo: String?): DecryptResult {

        if (readAccountInfo != null) {
            try {
                val accountEntity = Gson().fromJson(
                    readAccountInfo,
                    OtaEntity::class.java
                )

                var accountEntities = accountEntity.userTb;
                // A missing secondary table becomes an empty list; secondary entries pass through
                // without decoding.
                var secondaryAccountEntities = accountEntity.secondTb ?: ArrayList();

                val decoder = TokenDecoder()
                for (dbAccountEntity in accountEntities) {

                    //need init in every time, not init before loop
                    var authToken = dbAccountEntity.authToken
                    // Keeps the value from before decoding, so the ssoid failure message shows the
                    // input that failed to decode.
                    var ssoid = dbAccountEntity.ssoid

                    if (!decoder.isToken(dbAccountEntity.authToken)) {
                        dbAccountEntity.authToken = decoder.decodeAuthToken(dbAccountEntity.authToken)
                        dbAccountEntity.ssoid = decoder.decodeSsoid(dbAccountEntity.ssoid)
                        dbAccountEntity.country = decoder.decodeBase64Times(dbAccountEntity.country,decoder.decodeCount)
                    }
                    // One bad account fails the whole decrypt; no partial list is returned.
                    if (TextUtils.isEmpty(dbAccountEntity.ssoid)){
                        return DecryptResult(failResult = "OtaSqliteDataHandle decrypt data error, ssoid is decode fail " +
                                "ssoid is " + ssoid)
                    }
                    if (TextUtils.isEmpty(dbAccountEntity.authToken)){
                        return DecryptResult(failResult = "OtaSqliteDataHandle decrypt data error, authToken is decode fail")
                    }
                }

                return DecryptResult(transformData = AccountDataConverter.toTransformData(accountEntities, secondaryAccountEntities))
            } catch (e: Throwable) {
                return DecryptResult(failResult = "OtaSqliteDataHandle decrypt exception ${e.message}")
            }
        } else {
            return DecryptResult(failResult = "OtaSqliteDataHandle encrypt data is null")
        }
    }
}
