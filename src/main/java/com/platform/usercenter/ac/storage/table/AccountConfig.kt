package com.platform.usercenter.ac.storage.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "account_config")
class AccountConfig(
    @ColumnInfo(name = "config_key")
    val configKey: String,
    @ColumnInfo(name = "config_value")
    val configValue: String
) {

    /**
     * Left at 0 so Room treats the row as new and generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_uid")
    var uid = 0

    /**
     * Ignores uid, so a stored row and an unsaved object with the same key and value compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AccountConfig) {
            return configKey == other.configKey && configValue == other.configValue
        }
        return false
    }

    override fun hashCode(): Int {
        var result = configKey.hashCode()
        result = 31 * result + configValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountConfig(configKey=$configKey, configValue=$configValue)"
    }
}
