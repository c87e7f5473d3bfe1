package com.platform.usercenter.ac.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.platform.usercenter.ac.storage.table.UserProfileInfo

@Dao
interface UserProfileDao {

    /**
     * replace profile: delete all, then insert
     *
     * @param info profile
     */
    @Transaction
    fun replace(info: UserProfileInfo) {
        // Deleting everything before the insert, in one transaction, keeps the table at one
        // profile at most, which suits observeAll's single-row result.
        deleteAll()
        insert(info)
    }

    /**
     * insert profile
     *
     * @param profile profile
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: UserProfileInfo)

    /**
     * observe profile
     *
     * @return [LiveData] of [UserProfileInfo]
     */
    @Query("SELECT * FROM user_profileinfo")
    fun observeAll(): LiveData<UserProfileInfo>

    /**
     * delete all
     *
     */
    @Query("DELETE FROM user_profileinfo")
    fun deleteAll()
}
