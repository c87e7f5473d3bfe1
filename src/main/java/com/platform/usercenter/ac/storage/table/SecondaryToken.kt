package com.platform.usercenter.ac.storage.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A token the account center issued to one app (package + signature) for the account userId;
 * deleting the account row deletes its tokens.
 */
@Entity(
    tableName = "secondary_token_tb",
    primaryKeys = ["pkg", "pkgSign"],
    indices = [Index(value = ["pkg", "pkgSign"], unique = true), Index(value = ["userId"])],
    foreignKeys = [ForeignKey(
        entity = AccountInfo::class, parentColumns = ["ssoid"], childColumns = ["userId"],
        onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE
    )]
)
@Keep
class SecondaryToken(
    var userId: String,
    var pkg: String,
    var pkgSign: String,
    var secondaryToken: String,
    var userTime: String,
    var json: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryToken) return false
        return userId == other.userId && pkg == other.pkg && pkgSign == other.pkgSign &&
            secondaryToken == other.secondaryToken && userTime == other.userTime && json == other.json
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + pkg.hashCode()
        result = 31 * result + pkgSign.hashCode()
        result = 31 * result + secondaryToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SecondaryToken(userId=$userId, pkg=$pkg, pkgSign=$pkgSign)"
    }
}
