/*
 * Holds an ssoid with an account name and a need2Bind number. Equality needs all three fields to
 * match, and the class carries no Room annotations of its own.
 */
package com.platform.usercenter.ac.storage.table

class UpdateAccountName(
    val ssoid: String,
    var accountName: String,
    val need2Bind: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAccountName) return false

        if (ssoid != other.ssoid) return false
        if (accountName != other.accountName) return false
        if (need2Bind != other.need2Bind) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        result = 31 * result + accountName.hashCode()
        // need2Bind is an Int, so it is added to the hash as it is, without calling hashCode.
        result = 31 * result + need2Bind
        return result
    }

    override fun toString(): String {
        return "UpdateAccountName(ssoid=$ssoid, accountName=$accountName, isNeed2Bind=$need2Bind)"
    }
}
