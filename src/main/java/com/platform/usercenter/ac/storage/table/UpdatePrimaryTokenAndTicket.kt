/*
 * Holds an ssoid with a primary token and a refresh ticket. The token and ticket are var, so they
 * can be replaced after construction while ssoid stays fixed.
 */
package com.platform.usercenter.ac.storage.table

class UpdatePrimaryTokenAndTicket(
    val ssoid: String,
    var primaryToken: String,
    var refreshTicket: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePrimaryTokenAndTicket) return false

        if (ssoid != other.ssoid) return false
        if (primaryToken != other.primaryToken) return false
        if (refreshTicket != other.refreshTicket) return false

        return true
    }

    /**
     * Folds the fields in the order ssoid, primaryToken, refreshTicket. Changing that order
     * changes the hash values but not equality.
     */
    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        result = 31 * result + primaryToken.hashCode()
        result = 31 * result + refreshTicket.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdatePrimaryTokenAndTicket(ssoid=$ssoid, primaryToken=$primaryToken, refreshTicket=$refreshTicket)"
    }
}
