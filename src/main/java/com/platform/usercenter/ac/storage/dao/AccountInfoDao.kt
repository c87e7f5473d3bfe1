package com.platform.usercenter.ac.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.UpdateAccountName
import com.platform.usercenter.ac.storage.table.UpdateAvatar
import com.platform.usercenter.ac.storage.table.UpdateDeviceId
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus
import com.platform.usercenter.ac.storage.table.UpdatePrimaryTokenAndTicket
import com.platform.usercenter.ac.storage.table.UpdateUserName

/**
 * REPLACE inserts remove any row with the same primary key first, so an insert overwrites rather
 * than fails. findByAlive gives the first matching row, or null when none match; observeByAlive
 * emits null while no row matches. Each partial update changes only the columns its argument class
 * declares, matched by the primary key that class carries; if no row has that key, nothing
 * changes.
 */
@Dao
interface AccountInfoDao {

    /**
     * insert [AccountInfo]
     *
     * @param data [AccountInfo]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AccountInfo)

    /**
     * insert all [AccountInfo]s
     *
     * @param datas datas
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(datas: List<AccountInfo>)

    /**
     * get all data
     *
     * @return list of [AccountInfo]
     */
    @Query("SELECT * FROM user_tb")
    fun getAll(): List<AccountInfo>

    /**
     * get account info by alive
     *
     * @param alive is alive or not
     * @return [AccountInfo]
     */
    @Query("SELECT * FROM user_tb WHERE alive = :alive")
    fun findByAlive(alive: String): AccountInfo?

    /**
     * observe account info filter by alive
     *
     * @param alive is alive or not
     * @return [LiveData] of [AccountInfo]
     */
    @Query("SELECT * FROM user_tb WHERE alive = :alive")
    fun observeByAlive(alive: String): LiveData<AccountInfo>

    /**
     * delete [AccountInfo] by ssoid
     *
     * @param ssoid ssoid
     */
    @Query("DELETE FROM user_tb WHERE ssoid = :ssoid")
    fun deleteBySsoid(ssoid: String)

    // ======================================= update =========================================== //

    /**
     * update [AccountInfo] with [UpdateAvatar]
     *
     * @param update partial entity
     */
    @Update(entity = AccountInfo::class)
    fun updateAvatar(update: UpdateAvatar)

    /**
     * update [AccountInfo] with [UpdateDeviceId]
     *
     * @param update partial entity
     */
    @Update(entity = AccountInfo::class)
    fun updateDeviceId(update: UpdateDeviceId)

    /**
     * update [AccountInfo] with [UpdateAccountName]
     *
     * @param update partial entity
     */
    @Update(entity = AccountInfo::class)
    fun updateAccountName(update: UpdateAccountName)

    /**
     * update [AccountInfo] with [UpdateUserName]
     *
     * @param update partial entity
     */
    @Update(entity = AccountInfo::class)
    fun updateUserName(update: UpdateUserName)

    /**
     * update [AccountInfo] with [UpdatePrimaryTokenAndTicket]
     *
     * @param update partial entity
     */
    @Update(entity = AccountInfo::class)
    fun updatePrimaryTokenAndTicket(update: UpdatePrimaryTokenAndTicket)

    /**
     * update [AccountInfo] with [UpdateLoginStatus]
     *
     * @param update partial entity
     */
    @Update(entity = AccountInfo::class)
    fun updateLoginStatus(update: UpdateLoginStatus)
}
