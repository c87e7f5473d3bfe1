/*
 * Room entity for the user_profileinfo table, keyed by ssoid, holding names, masked contact
 * details, flags and conflict URLs. Only ssoid is a constructor parameter; every other column is a
 * mutable property with a default that is filled in after construction. equals and hashCode leave
 * out the generated id, and toString prints only ssoid.
 */
package com.platform.usercenter.ac.storage.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import androidx.annotation.Keep

/**
 * The unique index makes a second row with the same non-null ssoid violate the constraint, but
 * SQLite lets several rows hold a null ssoid. Because ssoid is the only constructor parameter,
 * copy() keeps only ssoid and resets every other property to its default.
 */
@Entity(tableName = "user_profileinfo", indices = [Index(value = ["ssoid"], unique = true)])
@Keep
data class UserProfileInfo(
    @ColumnInfo(name = "ssoid")
    val ssoid: String?
) {

    /**
     * Left at 0 so Room generates the id on insert. It is excluded from equals and hashCode, so a
     * saved row equals its unsaved copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * Login accountName
     */
    var accountName: String? = null

    var country: String? = null

    var userName: String? = null

    var avatarUrl: String? = null

    var realName: String? = null

    var lastName: String? = null

    var firstName: String? = null

    var birthday: String? = null

    var sex: String? = null

    var maskedMobile: String? = null

    var maskedEmail: String? = null

    var status: String? = null

    var nameHasModified = false

    var emergencyContactHasRebind = false

    var rebindMobileAuditStatus: String? = null

    var latestLoginRecordStamp: Long = 0

    var deviceId: String? = null

    var privacyAuthorizationStatus: Int = 0

    /**
     * Unlike the other nullable columns, this one starts as the string NONE rather than null, so a
     * fresh object differs from one whose field was set to null.
     */
    var unbindContact: String? = "NONE"

    var mobileConflictResolvingUrl: String? = null

    var emailConflictResolvingUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (other !is UserProfileInfo) {
            return false
        }
        // Compares ssoid and all 21 other properties but not id.
        return other.ssoid == ssoid && other.accountName == accountName && other.country == country && other.userName == userName && other.avatarUrl == avatarUrl && other.realName == realName && other.lastName == lastName && other.firstName == firstName && other.birthday == birthday && other.sex == sex && other.maskedMobile == maskedMobile && other.maskedEmail == maskedEmail && other.status == status && other.nameHasModified == nameHasModified && other.emergencyContactHasRebind == emergencyContactHasRebind && other.rebindMobileAuditStatus == rebindMobileAuditStatus && other.latestLoginRecordStamp == latestLoginRecordStamp && other.deviceId == deviceId && other.privacyAuthorizationStatus == privacyAuthorizationStatus && other.unbindContact == unbindContact && other.emailConflictResolvingUrl == emailConflictResolvingUrl && other.mobileConflictResolvingUrl == mobileConflictResolvingUrl
    }

    /**
     * Starts from 0 and folds in ssoid fourth, not first. It uses the same fields as equals, so
     * equal profiles share a hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (ssoid?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (realName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (maskedMobile?.hashCode() ?: 0)
        result = 31 * result + (maskedEmail?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + nameHasModified.hashCode()
        result = 31 * result + emergencyContactHasRebind.hashCode()
        result = 31 * result + (rebindMobileAuditStatus?.hashCode() ?: 0)
        result = 31 * result + latestLoginRecordStamp.hashCode()
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + privacyAuthorizationStatus
        result = 31 * result + (unbindContact?.hashCode() ?: 0)
        result = 31 * result + (mobileConflictResolvingUrl?.hashCode() ?: 0)
        result = 31 * result + (emailConflictResolvingUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserProfileInfo(ssoid=$ssoid)"
    }
}
