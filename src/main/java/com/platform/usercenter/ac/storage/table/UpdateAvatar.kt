/*
 * Holds an ssoid together with an avatar string. Two instances are equal only when both strings
 * match, and hashCode mixes the same two fields in that order.
 */
package com.platform.usercenter.ac.storage.table

class UpdateAvatar(
    val ssoid: String,
    var avatar: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAvatar) return false

        if (ssoid != other.ssoid) return false
        if (avatar != other.avatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        result = 31 * result + avatar.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateAvatar(ssoid=$ssoid, avatar=$avatar)"
    }
}
