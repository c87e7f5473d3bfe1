package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.Keep

/**
 * A login record of the old account database: which account logged in from which app.
 */
@Keep
data class LoginRecordEntity(
    val accountName: String,
    val loginAppCode: String,
    val loginPackageName: String
)
