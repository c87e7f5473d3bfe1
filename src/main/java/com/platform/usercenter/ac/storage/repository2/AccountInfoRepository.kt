package com.platform.usercenter.ac.storage.repository2

import androidx.annotation.WorkerThread
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.platform.usercenter.ac.storage.dao.AccountInfoDao
import com.platform.usercenter.ac.storage.datahandle.algorithm.RoomAlgorithm
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.ac.storage.table.UpdateAccountName
import com.platform.usercenter.ac.storage.table.UpdateAvatar
import com.platform.usercenter.ac.storage.table.UpdateDeviceId
import com.platform.usercenter.ac.storage.table.UpdateLoginStatus
import com.platform.usercenter.ac.storage.table.UpdatePrimaryTokenAndTicket
import com.platform.usercenter.ac.storage.table.UpdateUserName
import com.platform.usercenter.account.utils.ProcessUtils
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.support.lifecycle.LiveDataUtil

/**
 * Reads decrypt what Room returns and writes encrypt first, all through RoomAlgorithm. In the main
 * process, writes are queued on the IO executor and return before the row is stored; in any other
 * process they run on the calling thread.
 */
class AccountInfoRepository(private val executor: AppExecutors, private val dao: AccountInfoDao) {

    /**
     * get all datas
     *
     * @return list of [AccountInfo]
     */
    @WorkerThread
    fun getAll(): List<AccountInfo> {
        // Each row is decrypted before it is returned; an empty table gives an empty list.
        return dao.getAll().map { it.apply { RoomAlgorithm.transDecryptData(this) } }
    }

    /**
     * get account info by alive
     *
     * @param alive is alive or not
     * @return [AccountInfo]
     */
    @WorkerThread
    fun findByAlive(alive: String): AccountInfo? {
        // No matching row gives null without any decryption.
        return dao.findByAlive(alive)?.let { RoomAlgorithm.transDecryptData(it) }
    }

    /**
     * observe account info filter by alive
     *
     * @param alive is alive or not
     * @return [LiveData] of [AccountInfo]
     */
    fun observeByAlive(alive: String): LiveData<AccountInfo> = LiveDataUtil.mapAsync(executor.ioExecutor(), dao.observeByAlive(alive), AccountInfoDecryptMapper)

    /**
     * save datas
     *
     * @param datas data
     */
    fun saveAll(datas: List<AccountInfo>) {
        // Encryption comes before the insert in both branches, so the stored rows hold the
        // encrypted form. In the main process both steps run later on the IO thread, so datas
        // should not change after this call.
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                datas.forEach { RoomAlgorithm.transEncryptData(it) }
                dao.insertAll(datas)
            }
        } else {
            datas.forEach { RoomAlgorithm.transEncryptData(it) }
            dao.insertAll(datas)
        }
    }

    /**
     * save data
     *
     * @param data data
     */
    fun save(data: AccountInfo) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                RoomAlgorithm.transEncryptData(data)
                dao.insert(data)
            }
        } else {
            RoomAlgorithm.transEncryptData(data)
            dao.insert(data)
        }
    }

    /**
     * delete account info by ssoid
     *
     * @param ssoid ssoid
     */
    fun deleteBySsoid(ssoid: String) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                dao.deleteBySsoid(ssoid)
            }
        } else {
            dao.deleteBySsoid(ssoid)
        }
    }

    /**
     * update [AccountInfo] with [UpdateAvatar]
     *
     * @param update partial entity
     */
    fun updateAvatar(update: UpdateAvatar) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                dao.updateAvatar(update)
            }
        } else {
            dao.updateAvatar(update)
        }
    }

    /**
     * update [AccountInfo] with [UpdateDeviceId]
     *
     * @param update partial entity
     */
    fun updateDeviceId(update: UpdateDeviceId) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                dao.updateDeviceId(update)
            }
        } else {
            dao.updateDeviceId(update)
        }
    }

    /**
     * update [AccountInfo] with [UpdateLoginStatus]
     *
     * @param update partial entity
     */
    fun updateLoginStatus(update: UpdateLoginStatus) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                dao.updateLoginStatus(update)
            }
        } else {
            dao.updateLoginStatus(update)
        }
    }

    /**
     * update [AccountInfo] with [UpdateAccountName], encrypting the account name first
     *
     * @param update partial entity
     */
    fun updateAccountName(update: UpdateAccountName) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                // The key is the ssoid's hashCode as decimal text, e.g. ssoid "abc" gives "96354".
                // The caller's plain name is replaced by the encrypted one; in the main process
                // this happens later, on the IO thread.
                update.accountName = RoomAlgorithm.encrypt(update.ssoid.hashCode().toString(), update.accountName)
                dao.updateAccountName(update)
            }
        } else {
            update.accountName = RoomAlgorithm.encrypt(update.ssoid.hashCode().toString(), update.accountName)
            dao.updateAccountName(update)
        }
    }

    /**
     * update [AccountInfo] with [UpdateUserName], encrypting the user name first
     *
     * @param update partial entity
     */
    fun updateUserName(update: UpdateUserName) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                // Same key as updateAccountName; the caller's userName is overwritten with its
                // encrypted form before the partial update.
                update.userName = RoomAlgorithm.encrypt(update.ssoid.hashCode().toString(), update.userName)
                dao.updateUserName(update)
            }
        } else {
            update.userName = RoomAlgorithm.encrypt(update.ssoid.hashCode().toString(), update.userName)
            dao.updateUserName(update)
        }
    }

    /**
     * update [AccountInfo] with [UpdatePrimaryTokenAndTicket]
     *
     * @param update partial entity
     */
    fun updatePrimaryTokenAndTicket(update: UpdatePrimaryTokenAndTicket) {
        if (ProcessUtils.isMainProcess()) {
            executor.ioExecutor().execute {
                dao.updatePrimaryTokenAndTicket(update)
            }
        } else {
            dao.updatePrimaryTokenAndTicket(update)
        }
    }


    /**
     * Applied by observeByAlive on the IO executor; a null input, emitted while no row matches,
     * passes through unchanged.
     */
    private object AccountInfoDecryptMapper : Function<AccountInfo, AccountInfo> {
        override fun apply(input: AccountInfo?): AccountInfo? {
            input?.apply { RoomAlgorithm.transDecryptData(this) }
            return input
        }
    }
}
