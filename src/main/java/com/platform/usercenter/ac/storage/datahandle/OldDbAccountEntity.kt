package com.platform.usercenter.ac.storage.datahandle

import androidx.annotation.Keep

/**
 * An account row of the old account database and of the backups it made (read with Gson, so the
 * property names are the stored names).
 */
@Keep
class OldDbAccountEntity(
    var authToken: String,
    var accountName: String?,
    var ssoid: String?
) {
    var primaryToken: String? = null
    var refreshTicket: String? = null
    var showUserName: String? = null
    var boundMobile: String? = null
    var boundEmail: String? = null
    var country: String? = null
    var avatar: String? = null
    var isNeed2Bind: Int = 0
    var isNameModified: Int = 0
    var autoTokenExpirationTime: Long = 0
    var alive: String? = null
    var loginStatus: String? = null
    var json: String? = null
}
