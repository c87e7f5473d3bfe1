package com.platform.usercenter.ac.storage.table

/**
 * Mutable holder of an ssoid and a JSON string, both null until set, with equality and hashing
 * over the two fields.
 */
class UpdateJson {

    var ssoid: String? = null
    var json: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateJson) return false

        if (ssoid != other.ssoid) return false
        if (json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a fresh instance with nothing set hashes to 0.
        var result = ssoid?.hashCode() ?: 0
        result = 31 * result + (json?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateJson(ssoid=$ssoid, json=$json)"
    }
}
