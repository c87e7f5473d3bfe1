/*
 * Hands out the key-value store for the tracking code and picks, on every call, between a real
 * store and a no-op one based on isUserUnlocked(). The real store is a SharedPreferences file
 * named track_sp. It is opened lazily on the first unlocked call and then kept for the whole
 * process. The no-op store drops every write and returns the given default on every read. A
 * reference fetched while locked stays the no-op store, so callers see persisted data only by
 * fetching the store again after unlock.
 */
package com.heytap.nearx.track.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.heytap.nearx.track.extension.isUserUnlocked
import com.heytap.nearx.track.internal.common.content.GlobalConfigHelper

/**
 * 统一管理所有sp存储
 */
internal object SharePreHelper {

    /**
     * sp都放进trackIO
     */
    private val trackSpIOLazy = lazy {
        SharedPreferencesIO(GlobalConfigHelper.getContext(), "track_sp")
    }

    fun getSharePreIO(): ISharePreIO {
        return if (isUserUnlocked()) {
            trackSpIOLazy.value
        } else {
            EmptySharePreIO.instance
        }
    }

    private class SharedPreferencesIO(context: Context, tableName: String) : ISharePreIO {

        private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            tableName,
            Context.MODE_PRIVATE
        )

        /**
         * One editor is created and reused for all writes, and each put calls apply(), which
         * updates memory at once and writes to disk in the background.
         */
        private val editor: SharedPreferences.Editor = sharedPreferences.edit()

        override fun putString(key: String, value: String?) {
            editor.putString(key, value).apply()
        }

        override fun putLong(key: String, value: Long) {
            editor.putLong(key, value).apply()

        }

        override fun getLong(key: String, def: Long): Long {
            return sharedPreferences.getLong(key, def)
        }

        override fun getString(key: String, def: String?): String? {
            return sharedPreferences.getString(key, def)
        }

    }

    private class EmptySharePreIO : ISharePreIO {
        override fun putString(key: String, value: String?) {
        }

        override fun putLong(key: String, value: Long) {
        }

        override fun getLong(key: String, def: Long): Long {
            return def
        }

        override fun getString(key: String, def: String?): String? {
            return def
        }

        companion object {
            private val instanceLazy = lazy { EmptySharePreIO() }

            val instance
                get() = instanceLazy.value

        }
    }

}
