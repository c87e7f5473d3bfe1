/*
 * Implements AccountRepository by forwarding each call unchanged to one of two data sources.
 * Account records and their field updates go to AccountInfoRepository, while secondary-token
 * lookups, observers and bulk saves go to SecondaryTokenRepository. It keeps no state beyond those
 * two references and adds no caching, threading or validation, so any such behaviour comes from
 * the data sources. StorageModule.provideRepository constructs it.
 */
package com.platform.usercenter.ac.storage.repository

import androidx.lifecycle.LiveData
import com.platform.usercenter.ac.storage.repository2.AccountInfoRepository
import com.platform.usercenter.ac.storage.repository2.SecondaryTokenRepository
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.SecondaryToken
import com.platform.usercenter.ac.storage.table.UpdateAccountName
import com.platform.usercenter.ac.storage.table.UpdateAvatar
import com.platform.usercenter.ac.storage.table.UpdateDeviceId
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus
import com.platform.usercenter.ac.storage.table.UpdatePrimaryTokenAndTicket
import com.platform.usercenter.ac.storage.table.UpdateUserName

internal class AccountRepositoryImpl(
    private val mAccountDataSource: AccountInfoRepository,
    private val mSecondaryTokenDataSource: SecondaryTokenRepository
) : AccountRepository {

    /**
     * saveAccount applies only a login-status update; saveAccountData is the method that passes a
     * whole AccountInfo to save.
     */
    override fun saveAccount(info: UpdateLoginStatus) {
        mAccountDataSource.updateLoginStatus(info)
    }

    override fun getAllAccounts(): List<AccountInfo> {
        return mAccountDataSource.getAll()
    }

    override fun getAccount(alive: String): AccountInfo? {
        return mAccountDataSource.findByAlive(alive)
    }

    override fun saveUserName(update: UpdateUserName) {
        mAccountDataSource.updateUserName(update)
    }

    /**
     * Both keys are passed to findByPkg in the same order they arrive, so callers must keep that
     * order.
     */
    override fun getSecondaryToken(key: String, secondKey: String): AccountAndSecondaryToken? {
        return mSecondaryTokenDataSource.findByPkg(key, secondKey)
    }

    override fun saveAccountName(update: UpdateAccountName) {
        mAccountDataSource.updateAccountName(update)
    }

    override fun saveAccounts(datas: MutableList<AccountInfo>) {
        mAccountDataSource.saveAll(datas)
    }

    override fun saveTokenInfo(update: UpdatePrimaryTokenAndTicket) {
        mAccountDataSource.updatePrimaryTokenAndTicket(update)
    }

    override fun saveInfo(update: UpdateAvatar) {
        mAccountDataSource.updateAvatar(update)
    }

    override fun observeSecondaryToken(key: String, secondKey: String): LiveData<AccountAndSecondaryToken> {
        return mSecondaryTokenDataSource.observeByPkg(key, secondKey)
    }

    override fun updateInfo(update: UpdateDeviceId) {
        mAccountDataSource.updateDeviceId(update)
    }

    /**
     * The key is passed as the alive value, the same lookup that getAccount uses.
     */
    override fun observeAccount(alive: String): LiveData<AccountInfo> {
        return mAccountDataSource.observeByAlive(alive)
    }

    override fun deleteAccount(ssoID: String) {
        mAccountDataSource.deleteBySsoid(ssoID)
    }

    override fun getAllTokenInfos(): List<SecondaryToken> {
        return mSecondaryTokenDataSource.getAll()
    }

    override fun saveTokenInfos(secondaryInfo: List<SecondaryToken>) {
        mSecondaryTokenDataSource.saveAll(secondaryInfo)
    }

    override fun saveAccountData(data: AccountInfo) {
        mAccountDataSource.save(data)
    }
}
