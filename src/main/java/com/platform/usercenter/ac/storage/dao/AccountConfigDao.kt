package com.platform.usercenter.ac.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.platform.usercenter.ac.storage.table.AccountConfig2

@Dao
interface AccountConfigDao {

    /**
     * insert [AccountConfig2]
     *
     * @param data [AccountConfig2]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AccountConfig2)

    /**
     * get [AccountConfig2] by key
     *
     * @param key key
     * @return [LiveData] of [AccountConfig2]
     */
    @Query("SELECT * FROM account_config WHERE config_key = :key")
    fun getConfig(key: String): LiveData<AccountConfig2>

    /**
     * delete [AccountConfig2] by key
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
    fun replaceConfig(key: String, data: AccountConfig2) {
        // Runs in one transaction, so getConfig observers never see the key missing between delete
        // and insert; the delete also clears the row under key when data carries a different
        // config_key.
        deleteByKey(key)
        insert(data)
    }
}
