/*
 * Gson-mapped holder for the "user_tb" and "second_tb" arrays; only the secondary list may be
 * null.
 */
package com.platform.usercenter.ac.storage.datahandle

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class OtaEntity(
        @SerializedName("user_tb") var userTb: List<OldDbAccountEntity>,
        @SerializedName("second_tb") var secondTb: List<OldSecondary>?
)
