/*
 * Defines the storage operations on accounts and their secondary tokens: partial updates through
 * dedicated Update types, whole-record saves, lookups, LiveData observers and deletion. Methods
 * marked WorkerThread return results directly and are to be called off the main thread. The
 * observe methods return LiveData instead of a direct result.
 */
package com.platform.usercenter.ac.storage.repository

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken
import com.platform.usercenter.ac.storage.table.UpdateAccountName
import com.platform.usercenter.ac.storage.table.UpdateAvatar
import com.platform.usercenter.ac.storage.table.UpdateDeviceId
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus
import com.platform.usercenter.ac.storage.table.UpdatePrimaryTokenAndTicket
import com.platform.usercenter.ac.storage.table.UpdateUserName

interface AccountRepository {


    /**
     * 保存账号
     */
    fun saveAccount(info: UpdateLoginStatus)

    /**
     * 获取所有账号
     */
    @WorkerThread
    fun getAllAccounts(): List<AccountInfo>

    /**
     * Looks up one account by the given alive value; the result is nullable.
     */
    @WorkerThread
    fun getAccount(alive: String): AccountInfo?

    /**
     *  保存账号登录信息
     */
    fun saveUserName(update: UpdateUserName)

    /**
     * Looks up a secondary token together with its account by a pair of keys; the result is
     * nullable.
     */
    @WorkerThread
    fun getSecondaryToken(key: String, secondKey: String): AccountAndSecondaryToken?

    /**
     * 更新子账号信息
     */
    fun saveAccountName(update: UpdateAccountName)

    /**
     * 保存所有账号
     */
    fun saveAccounts(datas: MutableList<AccountInfo>)

    /**
     * 保存主账号登录信息
     */
    fun saveTokenInfo(update: UpdatePrimaryTokenAndTicket)

    /**
     * 更新用户基本信息
     */
    fun saveInfo(update: UpdateAvatar)

    /**
     * 根据应用包、签名监听
     */
    fun observeSecondaryToken(key: String, secondKey: String): LiveData<AccountAndSecondaryToken>

    /**
     * 更新信息
     */
    fun updateInfo(update: UpdateDeviceId)

    /**
     * Returns LiveData carrying the stored account for the given key.
     */
    fun observeAccount(guid: String): LiveData<AccountInfo>

    /**
     * 删除SSO_ID账号
     */
    fun deleteAccount(ssoID: String)

    /**
     * 获取二级账户登录信息
     */
    fun getAllTokenInfos(): List<SecondaryToken>

    /**
     * 保存二级登录信息
     */
    fun saveTokenInfos(secondaryInfo: List<SecondaryToken>)
    /**
     * 保存账号信息
     */
    fun saveAccountData(data: AccountInfo)
}
