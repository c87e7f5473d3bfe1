/*
 * Holds an ssoid with a device id that may be null, and compares and hashes objects by both
 * fields.
 */
package com.platform.usercenter.ac.storage.table

class UpdateDeviceId(
    val ssoid: String,
    val deviceId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDeviceId) return false

        if (ssoid != other.ssoid) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ssoid.hashCode()
        // A null deviceId adds 0, so two instances with the same ssoid and null device ids hash
        // alike and compare equal.
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateDeviceId(ssoid=$ssoid, deviceId=$deviceId)"
    }
}
