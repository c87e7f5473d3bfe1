package com.platform.usercenter.ac.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.platform.usercenter.ac.storage.table.AccountConfig

@Dao
interface AccountConfigDao {

    /**
     * insert [AccountConfig]
     *
     * @param data [AccountConfig]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AccountConfig)

    /**
     * get [AccountConfig] by key
     *
     * @param key key
     * @return [LiveData] of [AccountConfig]
     */
    @Query("SELECT * FROM account_config WHERE config_key = :key")
    fun getConfig(key: String): LiveData<AccountConfig>

    /**
     * delete [AccountConfig] by key
     *
     * @param key key
     */
    @Query("DELETE FROM account_config WHERE config_key = :key")
    fun deleteByKey(key: String)

    /**
     * replace config
     *
     * @param key key
     * @param data config
     */
    @Transaction
    fun replaceConfig(key: String, data: AccountConfig) {
        // Runs in one transaction, so getConfig observers never see the key missing between delete
        // and insert; the delete also clears the row under key when data carries a different
        // config_key.
        deleteByKey(key)
        insert(data)
    }
}
