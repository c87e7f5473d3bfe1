/*
 * Exposes account-core state to other modules as a routed provider. init registers the instance,
 * builds a DataSourceDispatch and then starts storage observers, posted to the main looper in the
 * main process and run directly elsewhere. The observers copy the secondary-token entity and
 * account row into fields that the getters read synchronously. Token changes after the first
 * emission trigger a backup or clean plus a content-change notification. A migration event
 * restores data into storage, or on failure broadcasts logout and clears dependent caches. storage
 * is lateinit and is read inside observeStorage, so it must be set before that runs.
 */
package com.platform.usercenter.ac.storage.provider

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider
import com.torlevex.usercenter.api.IOpenProvider
import com.torlevex.usercenter.api.provider.IVipProvider
import com.platform.usercenter.common.AppSignatureUtil
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.ac.storage.StorageManager
import com.platform.usercenter.ac.storage.StorageServiceLocator
import com.platform.usercenter.ac.storage.datahandle.DataSourceDispatch
import com.platform.usercenter.ac.storage.db.DataMigratedType
import com.platform.usercenter.ac.storage.repository.AccountRepository
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken
import com.platform.usercenter.ac.storage.table.AccountInfo
import com.platform.usercenter.account.utils.LogoutBroadcaster
import com.platform.usercenter.account.utils.ProcessUtils
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider
import com.platform.usercenter.bus.LiveBus
import com.platform.usercenter.common.business.GlobalReqPackageManager
import com.platform.usercenter.common.action.ActionMatcher

@Route(path = "/account_core/account_base_main", name = "\u5e10\u53f7\u6838\u5fc3\u5c42\u5bf9\u5916\u63a5\u53e3")
class StorageProvider : IAccountCoreProvider {

    /**
     * Set only by the secondary-token observer; stays null until its first emission or whenever no
     * token matches.
     */
    private var accountEntity: AccountAndSecondaryToken? = null

    private var accountInfo: AccountInfo? = null

    /**
     * Must be set before init: it is passed as useLocalToken there, and it also suppresses the
     * account-status change notification.
     */
    var skipNotify = false
    lateinit var storage: AccountRepository

    private lateinit var dataSourceDispatch: DataSourceDispatch


    override fun init(context: Context) {
        StorageServiceLocator.getInstance().getProviderRegistrar().register(this)
        StorageManager.getInstance(context)
        // Created before the observers start because both migration and token callbacks use it.
        dataSourceDispatch = DataSourceDispatch(false, useLocalToken = skipNotify)
        if (ProcessUtils.isMainProcess()) {
            // In the main process observation is deferred to a later main-looper message; in other
            // processes it starts immediately.
            createHandler(Looper.getMainLooper()).post {
                observeStorage(context)
            }
        } else {
            observeStorage(context)
        }
    }

    private fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above the async handler's messages are not held back by vsync
            // synchronization barriers.
            Handler.createAsync(looper)
        } else {
            Handler(looper)
        }
    }

    private fun buildAccountStatusUri(): Uri {
        return Uri.parse("content://" + ActionMatcher.getProviderAuthority() + "/DBAccountStatusEntity")
    }

    private fun observeStorage(context: Context) {
        (LiveBus.getInstance().getOrCreate("ac_data_migrating",DataMigratedType::class.java))?.observeForever {
            val name = it.name
            Logger.log("dispatch_restore", "start migrate")
            val restore = dataSourceDispatch.restore(name)
            restore.observeForever {
                // A null restore result means no data could be recovered, so the user is treated
                // as logged out.
                if (it != null) {
                    // Accounts are saved before token infos.
                    storage.saveAccounts(it.accountInfoList.toMutableList())
                    storage.saveTokenInfos(it.secondaryList)
                    Logger.log("dispatch_restore", "migrate success")
                } else {
                    //logout
                    LogoutBroadcaster.sendLogoutBroadcasts(context.applicationContext,false)
                    LogoutBroadcaster.sendLogoutBroadcast(context.applicationContext)
                    val router = ARouter.getInstance()
                    // Each dependent provider is optional; a missing route simply skips that
                    // cleanup.
                    router.navigation(IOpenProvider::class.java)?.let {
                        val pkgName = context.packageName
                        it.configure(context,true)
                        it.openUrl(context,"FAMILY_INVITE",pkgName)
                        it.openUrl(context,"LOGOUT",pkgName)
                    }

                    router.navigation(IUserInfoProvider::class.java)?.clearUserInfoCache()
                    router.navigation(IVipProvider::class.java)?.notifyUserChanged()

                    Logger.log(
                        "dispatch_restore",
                        "migrate fail, data is not exist or restore fail"
                    )
                }
            }
        }
        val pkgName = context.packageName
        val signStrToHexStr = AppSignatureUtil.getPackageSign(pkgName, context)
        // distinctUntilChanged drops consecutive equal values, so only real token changes reach
        // the observer.
        Transformations.distinctUntilChanged(storage.observeSecondaryToken(pkgName, signStrToHexStr))
            .observeForever(object : Observer<AccountAndSecondaryToken?> {
                private var isFirst = true
                override fun onChanged(t: AccountAndSecondaryToken?) {
                    accountEntity = t
                    // The first emission is the initial load: it only fills the cache, with no
                    // backup, clean or notification.
                    if (isFirst.not()) {
                        if (accountEntity != null) {
                            // A present token is backed up from storage; a vanished one clears the
                            // dispatched copy.
                            dataSourceDispatch.backUp(storage)
                        } else {
                            dataSourceDispatch.clean()
                        }
                        if (!skipNotify) {
                            context.contentResolver.notifyChange(
                                buildAccountStatusUri(),
                                null
                            )
                        }
                    }
                    isFirst = false
                }
            })
        // Tracks the account with key "1"; its presence drives isLogin and getDeviceId.
        Transformations.distinctUntilChanged(storage.observeAccount("1")).observeForever { accountInfo = it }
    }

    override fun getAccessToken(): String? {
        if (null != accountEntity && null != accountEntity!!.accountInfo) {
            // Returns null until the token observer has delivered an entity whose accountInfo is
            // set.
            return accountEntity!!.accountInfo!!.deviceId
        }
        return null
    }

    override fun getDeviceId(): String {

        // Example: a cached account with loginStatus "0" and no token entity yields
        // "has_user_data_no_small_token".
        if (null != accountInfo) {
            if (accountInfo!!.loginStatus == "-1") {
                return "has_user_data_and_login_fail"
            }
            return if (null == accountEntity) {
                "has_user_data_no_small_token"
            } else "has_user_data_and_small_token"
        }
        return "no_user_data"
    }

    override fun getOpenId(): String? {
        if (null != accountInfo) {
            // Serializes the whole cached account row with a new Gson instance.
            return Gson().toJson(accountInfo)
        }
        return null
    }

    override fun getSsoid(context: Context?): String? {
        if (null != accountEntity && null != accountEntity!!.secondaryTokenInfo) {
            return accountEntity!!.secondaryTokenInfo!!.userId
        }
        return null
    }

    override fun getAccountInfo(): AccountAndSecondaryToken? {
        return accountEntity
    }

    override fun getAccountInfo(context: Context?): Any? {
        // Uses the globally requested package rather than the caller's, and reads storage directly
        // instead of the cached field.
        val pkgName = GlobalReqPackageManager.getInstance().packageName
        val signStrToHexStr = AppSignatureUtil.getPackageSign(pkgName, context)
        return storage.getSecondaryToken(pkgName, signStrToHexStr)
    }

    override fun isLogin(): Boolean {
        // True whenever account "1" is cached, even if its loginStatus is "-1".
        return accountInfo != null
    }

}
