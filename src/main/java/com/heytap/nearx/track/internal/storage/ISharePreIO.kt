/*
 * Key-value storage contract: string and long writes, plus reads that fall back to a caller-given
 * default.
 */
package com.heytap.nearx.track.internal.storage

interface ISharePreIO {

    fun putString(key: String, value: String?)

    fun putLong(key: String, value: Long)

    fun getLong(key: String, def: Long): Long

    fun getString(key: String, def: String?): String?

}
