/*
 * Wraps SecondaryTokenDao so secondary token rows are encrypted through RoomAlgorithm before they
 * are inserted and decrypted after they are read. Writes made in the main process are posted to
 * the io executor, and in any other process they run on the calling thread. observeByPkg decrypts
 * each LiveData emission on the io executor, while findByPkg and getAll decrypt synchronously.
 * Joined results have both halves decrypted: the account row with transDecryptData and the token
 * row with transDecryptSecondaryData.
 */
package com.platform.usercenter.ac.storage.repository2

import androidx.arch.core.util.Function
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.ac.storage.dao.SecondaryTokenDao
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken
import com.platform.usercenter.ac.storage.table.SecondaryToken
import com.platform.usercenter.account.utils.ProcessUtils
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.support.lifecycle.LiveDataUtil

/**
 * repository of [SecondaryTokenDao]
 *
 */
class SecondaryTokenRepository(private val executor: AppExecutors, private val dao: SecondaryTokenDao) {

    /**
     * save tokens
     *
     * @param secondaryTokens datas
     */
    fun saveAll(secondaryTokens: List<SecondaryToken>) {
        // The main process hands the work to the io executor, so this call returns before the rows
        // are written; other processes block until the insert finishes.
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                try {
                    // Encryption changes the passed token objects in place, so the caller's list
                    // holds encrypted values afterwards; if any step throws, the error is only
                    // logged and insertAll may not run.
                    secondaryTokens.forEach { RoomAlgorithm.transEncryptSecondaryData(it) }
                    dao.insertAll(secondaryTokens)
                } catch (e: Exception) {
                    Logger.error("LocalSecondaryTokenDataSource", e.message)
                }
            }
        } else {
            try {
                secondaryTokens.forEach { RoomAlgorithm.transEncryptSecondaryData(it) }
                dao.insertAll(secondaryTokens)
            } catch (e: Exception) {
                Logger.error("LocalSecondaryTokenDataSource", e.message)
            }
        }
    }

    /**
     * query secondary token by package name and package signature
     *
     * @param pkg package name
     * @param pkgSign package signature
     * @return [LiveData] of [AccountAndSecondaryToken]
     */
    fun observeByPkg(pkg: String, pkgSign: String): LiveData<AccountAndSecondaryToken> {
        // Each emission of the Room LiveData is decrypted on the io executor before observers see
        // it.
        return LiveDataUtil.mapAsync(executor.ioExecutor(), dao.observeByPkg(pkg, pkgSign), SecondaryTokenDecryptMapper)
    }

    /**
     * query all secondary tokens
     *
     * @return list of [SecondaryToken]
     */
    fun getAll(): List<SecondaryToken> {
        // map builds a new list, but its elements are the same objects the DAO returned, decrypted
        // in place.
        return dao.getAll().map { RoomAlgorithm.transDecryptSecondaryData(it); it }
    }

    /**
     * query secondary token by package name and package signature
     *
     * @param pkg package name
     * @param pkgSign package signature
     * @return [AccountAndSecondaryToken]
     */
    @WorkerThread
    fun findByPkg(pkg: String, pkgSign: String): AccountAndSecondaryToken? {
        // Returns null when no row matches both the package name and the signature.
        return dao.findByPkg(pkg, pkgSign)?.apply {
            RoomAlgorithm.transDecryptData(accountInfo)
            RoomAlgorithm.transDecryptSecondaryData(secondaryTokenInfo)
        }
    }


    /**
     * Null emissions pass through unchanged; otherwise both the account half and the token half
     * are decrypted in place and the same object is returned.
     */
    private object SecondaryTokenDecryptMapper : Function<AccountAndSecondaryToken, AccountAndSecondaryToken> {
        override fun apply(input: AccountAndSecondaryToken?): AccountAndSecondaryToken? {
            input?.let {
                RoomAlgorithm.transDecryptData(input.accountInfo)
                RoomAlgorithm.transDecryptSecondaryData(input.secondaryTokenInfo)
            }
            return input
        }
    }
}
