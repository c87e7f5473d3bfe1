/*
 * Process-wide entry point over CoreDataBase and ConfigRepository: it hands out the user profile
 * DAO and screens config reads, writes and deletes for null or empty keys before delegating.
 * getInstance builds the database and repository once, using double-checked locking on the
 * companion.
 */
package com.platform.usercenter.ac.storage

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.platform.usercenter.ac.storage.dao.UserProfileDao
import com.platform.usercenter.ac.storage.db.CoreDataBase
import com.platform.usercenter.ac.storage.table.AccountConfig
import com.platform.usercenter.basic.core.mvvm.AbsentLiveData
import com.platform.usercenter.basic.core.mvvm.AppExecutors

@SuppressLint("StaticFieldLeak")
class StorageManager(
        private val mDataBase: CoreDataBase,
        private val mDataSource: ConfigRepository
) {

    fun deleteConfig(key: String?) {

        // Null or empty keys are dropped silently, so nothing is deleted.
        if (key.isNullOrEmpty()) {
            return
        }

        mDataSource.deleteConfig(key)
    }

    fun getDao(): UserProfileDao {
        return mDataBase.getUserProfileDao()
    }

    /**
     * Null or empty keys never reach the repository; they get an empty AccountConfig, the same
     * shape a missing row maps to.
     */
    fun getConfig(key: String?): LiveData<AccountConfig> {
        if (key != null) {
            return if (key.isEmpty()) {
                AbsentLiveData.create(AccountConfig("", ""))
            } else {
                mDataSource.getConfig(key)
            }

        } else {
            return AbsentLiveData.create(AccountConfig("", ""))
        }
    }

    fun putConfig(key: String?, config: AccountConfig?) {
        // A put with no key or a null config is ignored.
        if (key.isNullOrEmpty() || config == null) {
            return
        }
        mDataSource.putConfig(key, config)
    }

    companion object {


        @Volatile
        private var instance: StorageManager? = null

        @JvmStatic
        fun getInstance(context: Context): StorageManager {
            // The fast path reads the volatile field without locking; the second check inside
            // synchronized stops two threads from each building a manager.
            instance?.let { return it }
            synchronized(this) {
                instance?.let { return it }
                val database = CoreDataBase.getDataBase(context)
                val dataSource = ConfigRepository(AppExecutors.getInstance(), database.getAccountConfigDao())
                val manager = StorageManager(database, dataSource)
                instance = manager
                return manager
            }
        }
    }
}
