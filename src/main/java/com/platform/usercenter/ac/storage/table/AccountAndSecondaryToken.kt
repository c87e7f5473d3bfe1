/*
 * Pairs a secondary token row with the account row whose ssoid column matches the token's userId
 * column, as Room fills it from a relation query. Equality, hashing and the text form all use both
 * parts together.
 */
package com.platform.usercenter.ac.storage.table

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Relation of [SecondaryToken] and [AccountInfo]
 */
class AccountAndSecondaryToken(
    @Embedded val secondaryTokenInfo: SecondaryToken,
    @Relation(
        parentColumn = "userId",
        entityColumn = "ssoid"
    ) val accountInfo: AccountInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountAndSecondaryToken) return false

        if (secondaryTokenInfo != other.secondaryTokenInfo) return false
        if (accountInfo != other.accountInfo) return false

        return true
    }

    /**
     * Folds the two parts together with the multiply-by-31 step, so any two objects that are equal
     * under equals also share a hash.
     */
    override fun hashCode(): Int {
        var result = secondaryTokenInfo.hashCode()
        result = 31 * result + accountInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountAndSecondaryToken(secondaryTokenInfo=$secondaryTokenInfo, accountInfo=$accountInfo)"
    }
}
