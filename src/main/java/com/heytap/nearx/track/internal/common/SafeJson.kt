package com.heytap.nearx.track.internal.common

import org.json.JSONException
import org.json.JSONObject

/**
 * A null-tolerant wrapper around [JSONObject]: getters return a default value
 * instead of throwing when a key is missing or has the wrong type.
 */
internal class SafeJson private constructor(
    /** The wrapped [JSONObject].  */
    private val rawJsonObject: JSONObject
) {

    companion object {

        /** Creates an instance of `SafeJson` by parsing the provided JSON string.  */
        fun fromJson(jsonString: String) = SafeJson(JSONObject(jsonString))
    }

    fun getDouble(name: String): Double {
        var value = 0.0
        try {
            if (!isMissing(name)) {
                value = rawJsonObject.getDouble(name)
            }
        } catch (e: JSONException) {
        }

        return value
    }

    fun getFloat(name: String): Float {
        var value = 0f
        try {
            if (!isMissing(name)) {
                value = rawJsonObject.getDouble(name).toFloat()
            }
        } catch (e: JSONException) {
        }

        return value
    }

    fun getInt(name: String): Int {
        var value = 0
        try {
            if (!isMissing(name)) {
                value = rawJsonObject.getInt(name)
            }
        } catch (e: JSONException) {
        }

        return value
    }

    fun getLong(name: String): Long {
        var value: Long = 0
        try {
            if (!isMissing(name)) {
                value = rawJsonObject.getLong(name)
            }
        } catch (e: JSONException) {
        }


        return value
    }

    fun getString(name: String): String? {
        return if (isMissing(name)) null else rawJsonObject.optString(name)
    }

    fun isMissing(name: String): Boolean {
        return rawJsonObject.isNull(name) || rawJsonObject.opt(name) == null
    }

    override fun toString(): String {
        return rawJsonObject.toString()
    }
}
