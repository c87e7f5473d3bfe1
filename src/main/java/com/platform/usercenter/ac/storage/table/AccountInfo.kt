package com.platform.usercenter.ac.storage.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in account row of user_tb: one row per ssoid; the row with alive = "1" is the
 * current account. Columns follow the order AccountDaoImpl binds and reads them.
 */
@Entity(tableName = "user_tb")
@Keep
class AccountInfo(
    @PrimaryKey
    var ssoid: String,
    var primaryToken: String,
    var refreshTicket: String?,
    var userName: String,
    var country: String?,
    var isNeed2Bind: Int,
    var isNameModified: Int,
    var autoTokenExpirationTime: Long,
    var avatar: String?,
    var deviceId: String?,
    var accountName: String,
    var alive: String,
    var loginStatus: String,
    var userTime: String,
    var json: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        return ssoid == other.ssoid && primaryToken == other.primaryToken &&
            refreshTicket == other.refreshTicket && userName == other.userName &&
            country == other.country && isNeed2Bind == other.isNeed2Bind &&
            isNameModified == other.isNameModified &&
            autoTokenExpirationTime == other.autoTokenExpirationTime && avatar == other.avatar &&
            deviceId == other.deviceId && accountName == other.accountName &&
            alive == other.alive && loginStatus == other.loginStatus &&
            userTime == other.userTime && json == other.json
    }

    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        result = 31 * result + primaryToken.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + alive.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountInfo(ssoid=$ssoid, userName=$userName, accountName=$accountName, " +
            "country=$country, alive=$alive, loginStatus=$loginStatus)"
    }
}
