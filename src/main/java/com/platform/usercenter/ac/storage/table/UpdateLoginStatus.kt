/*
 * Holds an ssoid with a login status string, both non-null. Equality needs both to match, and the
 * hash is the ssoid hash times 31 plus the status hash.
 */
package com.platform.usercenter.ac.storage.table

class UpdateLoginStatus(
    val ssoid: String,
    val loginStatus: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLoginStatus) return false

        if (ssoid != other.ssoid) return false
        if (loginStatus != other.loginStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        result = 31 * result + loginStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateLoginStatus(ssoid=$ssoid, loginStatus=$loginStatus)"
    }
}
