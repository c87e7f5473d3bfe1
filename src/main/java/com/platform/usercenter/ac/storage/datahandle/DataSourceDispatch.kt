/*
 * Coordinates account backup, cleanup and restore across an ordered list of data sources. Backup
 * converts every stored account to JSON and offers it to each source, and clean asks each source
 * to drop its copy. Both run on the IO executor and log and trace a chain of per-source outcomes.
 * Restore tries the sources in order and stops at the first one that yields data. Before that, it
 * takes one primary token from the account manager and uses it to fill in missing tokens.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.ac.diff.api.IDiffProvider
import com.platform.usercenter.ac.storage.StorageTechnologyTrace
import com.platform.usercenter.ac.storage.db.UserCenterDataBase
import com.platform.usercenter.ac.storage.repository.AccountRepository
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.basic.core.mvvm.ComputableLiveData
import com.platform.usercenter.client.HtClient
import com.platform.usercenter.support.accountmanager.AccountManagerHelper
import com.platform.usercenter.trace.rumtime.AutoTrace
import com.platform.usercenter.common.log.Logger

class DataSourceDispatch
constructor(
    private val syncEnabled: Boolean,
    private val mContext: Context = AppContextHolder.appContext,
    private val mExecutors: AppExecutors = AppExecutors.getInstance(),
    private val useLocalToken: Boolean = false // when true, the primary token is not read from the account manager
) {

    // Scratch directory shared by both OTA sources; a files dir of /data/x/files gives
    // /data/x/files/tmpdb/.
    private val tmpDbPath: String

    // Order matters: restore returns data from the first source that has any, so earlier entries
    // win, and the backup and clean logs list the sources in this same order.
    private val dataSources: ArrayList<DataSource>

    init {

        //delete user data on backup and device
        mExecutors.ioExecutor().execute {
            // Queued on the IO executor, so these two keys are not yet cleared when the
            // constructor returns.
            AccountManagerHelper.updateUserData(mContext, "ACCOUNT_KEY_BACKUP", null) //backup token
            AccountManagerHelper.updateUserData(mContext, "ACCOUNT_KEY_DEVICE_ID", null) //device id
        }

        var fileDir = mContext.filesDir
        tmpDbPath = fileDir.absolutePath + "/tmpdb/"

        var sources = ArrayList<DataSource>()
        sources.add(SQLiteToRoomDataSource(UserCenterDataBase.getDataBase(mContext)))
        sources.add(OtaSqliteDataSource(syncEnabled, tmpDbPath))
        sources.add(OtaRoomDataSource(syncEnabled, tmpDbPath))
        sources.add(PrivateFileDataSource())
        sources.add(ExternalDataSource())
        dataSources = sources;
    }

    /**
     * backup data
     */
    fun backUp(storage: AccountRepository) {
        // When the diff provider reports support, backup is skipped entirely; any exception during
        // the lookup counts as no support, so backup goes ahead.
        val isOpenSdk = try {
            val provide = HtClient.getInstance().providers
            val diffProvider = provide.getProvider(IDiffProvider::class.java)
            diffProvider.isDiffSupported()
        } catch (e: Exception) {
            Logger.info("dispatch_backup", "isOpenSdk exception")
            false
        }
        if (isOpenSdk) {
            return
        }
        mExecutors.ioExecutor().execute(Runnable {
            Logger.info("dispatch_backup", "DataSourceDispatch backUp start")

            val accounts = storage.getAllAccounts()
            val accountEntity = AccountDataConverter.toDbAccountEntity(accounts)
            var result: String
            // A failed conversion skips every source and records a single failure message instead.
            if (accountEntity != null) {
                val data = Gson().toJson(accountEntity)

                //do backUp
                val sb = StringBuilder()
                for (dataSource in dataSources) {
                    val name = dataSource.name()
                    val ret = dataSource.backup(data)
                    // Only the exact string "backup success" counts as success; the DataSource
                    // default "do not backup" is logged as a failure. Example chain: A(backup
                    // success)->B(backup fail:do not backup)->.
                    if ("backup success" == ret) {
                        sb.append(name + "(" + ret + ")")
                    } else {
                        sb.append(name + "(backup fail:" + ret + ")")
                    }
                    sb.append("->")
                }
                result = sb.toString()
            } else {
                result = "backUp fail, trans data fail"
            }

            Logger.info("dispatch_backup", result)

            AutoTrace.getInstance().upload(StorageTechnologyTrace.backUp(result, "dispatch_backup"))
        })
    }

    fun clean() {
        mExecutors.ioExecutor().execute(Runnable {
            Logger.info("dispatch_clean", "DataSourceDispatch clean start")

            val sb = StringBuilder()
            for (dataSource in dataSources) {
                val name = dataSource.name()
                val ret = dataSource.clean()
                // Same matching as backup, but on the exact string "clean success"; the failure
                // text has a space after the colon.
                if ("clean success" == ret) {
                    sb.append(name + "(" + ret + ")")
                } else {
                    sb.append(name + "(clean fail: " + ret + ")")
                }
                sb.append("->")
            }
            val result = sb.toString()
            Logger.info("dispatch_clean", result)
            AutoTrace.getInstance().upload(StorageTechnologyTrace.clean(result, "dispatch_clean"))
        })
    }

    // Returns LiveData whose value comes from compute(); null means no source produced data, and
    // that is the only path that uploads a trace.
    fun restore(dataMigratedType: String): LiveData<TransformData?> {

        return object : ComputableLiveData<TransformData?>() {
            override fun compute(): TransformData? {
                Logger.info("dispatch_restore", "$dataMigratedType, DataSourceDispatch restore start")

                val sb = StringBuilder()

                var primaryToken: String? = null
                if (!useLocalToken) {
                    // The token is read once, before any source is tried, and the account
                    // manager's copy is cleared if one was found, so a later restore will not see
                    // it again.
                    primaryToken = readAndClearToken()
                }

                for (dataSource in dataSources) {
                    val name = dataSource.name()
                    val ret = dataSource.restore()
                    // Runs for every source but only changes results that carry data; the return
                    // value is ignored because accounts are updated in place.
                    fillPrimaryToken(ret, primaryToken)
                    if (ret.transformData != null) {
                        sb.append("$name(restore success)")
                        Logger.info("dispatch_restore", sb.toString())
                        // Returning early means later sources are not tried and no trace is
                        // uploaded.
                        return ret.transformData
                    } else {
                        sb.append("$name(restore fail:${ret.failResult})")
                    }
                    sb.append("->")
                }

                val fail = sb.toString()
                Logger.info("dispatch_restore", "$dataMigratedType, $fail")
                AutoTrace.getInstance().upload(StorageTechnologyTrace.restore("$dataMigratedType, $fail", "dispatch_restore"))
                return null
            }
        }.liveData
    }


    // Fills only accounts whose primaryToken is empty, and only with a non-empty token, so
    // existing tokens are never overwritten; a null token changes nothing.
    private fun fillPrimaryToken(ret: RestoreResult, primaryToken: String?): RestoreResult {
        val transformData = ret.transformData;
        if (transformData != null) {
            val notNullToken = primaryToken?.let { it.length > 0 }

            // Logs true, false for an empty token, or null when no token was read.
            Logger.info("dispatch_restore", "primaryToken is $notNullToken")
            primaryToken?.let {
                for (it in transformData.accountInfoList) {
                    if (TextUtils.isEmpty(it.primaryToken) && primaryToken.length > 0) {
                        it.primaryToken = primaryToken
                    }
                }
            }
        }
        return ret
    }

    // Calls updateAccount with all nulls only when a token exists; the token is still returned so
    // restore can copy it into accounts.
    private fun readAndClearToken(): String? {
        var primaryToken: String? = AccountManagerHelper.getAuthToken(mContext)
        if (primaryToken != null) {
            //clear
            AccountManagerHelper.updateAccount(mContext, null, null, null, null)
        }
        return primaryToken
    }


}
