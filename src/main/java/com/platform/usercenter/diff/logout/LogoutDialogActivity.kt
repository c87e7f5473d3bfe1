/*
 * Hosts the logout confirmation. onCreate injects the storage writer and then shows a LogoutDialog
 * whose callback drives the flow. On confirm, a network check may end the activity; otherwise the
 * logout request is sent and local cleanup runs at once: sso-id removal, user-info cache clearing,
 * storing the ssoid, a success broadcast and RESULT_OK. The cancel button, cancelling the dialog
 * and back press broadcast a cancel result instead. finish tears down the dialogs before the
 * activity closes.
 */
package com.platform.usercenter.diff.logout

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.statistics.NearMeStatistics
import com.nearme.aidl.UserEntity
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider
import com.platform.usercenter.AccountInject
import com.platform.usercenter.ac.components.provider.ComponentException
import com.platform.usercenter.ac.support.net.CommonResponse
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.components.provider.IAccountProvider
import com.platform.usercenter.diff.com.TokenEventTrack
import com.platform.usercenter.diff.com.R
import com.platform.usercenter.logout.di.LogoutDialogComponent
import com.platform.usercenter.logout.storage.StorageWriter
import com.platform.usercenter.client.HtClient
import com.platform.usercenter.navigation.LegacyConstants
import com.platform.usercenter.api.ResultCallback
import com.platform.usercenter.support.ui.BaseCommonActivity
import com.platform.usercenter.tools.ui.KeyboardUtils
import com.platform.usercenter.tools.ui.ToastUtils
import com.platform.usercenter.trace.rumtime.AutoTrace
import javax.inject.Inject

@Route(name = "退出界面", path = "/apk/cloud_logout")
class LogoutDialogActivity : BaseCommonActivity() {
    private var mLogoutDialog: LogoutDialog? = null
    /**
     * A getter, so each read builds a new callback object; it is read once, in onCreate.
     */
    private val mListener: LogoutDialog.ActionCallback
        get() = object : LogoutDialog.ActionCallback {
            override fun onCancel() {
                cancelLogout()
            }

            override fun onConfirm() {
                KeyboardUtils.hideSoftInput(self)
                // When showNetErrorToast() returns true, the activity just finishes: no request is
                // sent, no broadcast goes out and no result code is set.
                if (showNetErrorToast()) {
                    finish()
                    return
                }
                // The response callback only logs, so completeLogout runs whatever the server
                // answers.
                requestLogout()
                completeLogout()
            }
        }

    @Inject
    lateinit var logoutRepository: StorageWriter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before the dialog can confirm, because completeLogout uses the
        // lateinit logoutRepository, which throws if unset.
        val builder = LogoutDialogComponent.builder()
        builder.setAppComponent(
            AccountInject.getInstance().component
        )
        builder.build().inject(this)
        mLogoutDialog = LogoutDialog(this, mListener)
        mLogoutDialog!!.showDialog()
    }

    /**
     * Exit paths end here, so the logout dialog and any loading dialog are dismissed before the
     * window goes away.
     */
    override fun finish() {
        dismissCurrentDialog()
        hideLoadingDialog()
        super.finish()
    }

    private fun requestLogout() {
        val accountProvider = ARouter.getInstance().navigation(
            IAccountProvider::class.java
        )
        val table = accountProvider.accountTable
        // With no account table no request is sent and finish is called; onConfirm then still
        // continues into completeLogout.
        if (table == null) {
            finish()
            return
        }
        val token = table.secondaryTokenInfo.secondaryToken
        val request = LogoutOpenProtocol()
        val param = LogoutOpenProtocol.LogoutParam(token)
        request.sendRequestByJson(hashCode(), param,
            LogoutResultCallback())
    }

    private fun completeLogout() {
        mLogoutDialog!!.dismissDialog()
        ToastUtils.show(this, R.string.ac_diff_dialog_logout_success)

        // 清空sso-id
        NearMeStatistics.removeSsoID(this)
        AutoTrace.getInstance().upload(TokenEventTrack.clearAccountInfoEvent(Log.getStackTraceString(Throwable())))
        // A ComponentException from the provider lookup is logged and swallowed, so the cleanup
        // after it still runs.
        try {
            val htClient = HtClient.getInstance()
            htClient.getProviders().getProvider(IUserInfoProvider::class.java)
                .clearUserInfoCache()
        } catch (e: ComponentException) {
            Logger.error(e)
        }

        // 将注销的账号存入本地
        val accountProvider = ARouter.getInstance().navigation(
            IAccountProvider::class.java
        )
        val table = accountProvider.accountTable
        // The ?. chain stores the ssoid only when the table, accountInfo and ssoid are all
        // non-null.
        if (null != table?.accountInfo?.ssoid) {
            logoutRepository.storeAccount(
                table.accountInfo.ssoid
            )
        }
        // 广播退出结果
        val userEntity = UserEntity(30001001,
            "success",
            "",
            "")
        // LocalBroadcastManager keeps the broadcast inside this process; receivers for
        // LegacyConstants.appKey get the UserEntity under EXTRA_RESULT_ACCOUNT_ENTITY.
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(Intent(LegacyConstants.appKey).apply {
            putExtra("EXTRA_RESULT_ACCOUNT_ENTITY", userEntity)
            setPackage(this@LogoutDialogActivity.packageName)
        })
        setResult(RESULT_OK)
        finish()
    }

    private fun cancelLogout() {
        // 广播取消结果
        val userEntity = UserEntity(30001004,
            "cancel",
            "",
            "")
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.sendBroadcast(Intent(LegacyConstants.appKey).apply {
            putExtra("EXTRA_RESULT_ACCOUNT_ENTITY", userEntity)
            setPackage(this@LogoutDialogActivity.packageName)
        })
        // The cancel code itself serves as the activity result, unlike RESULT_OK on success.
        setResult(30001004)
        finish()
    }

    /**
     * cancelLogout already calls finish, so super.onBackPressed runs on a finishing activity.
     */
    override fun onBackPressed() {
        cancelLogout()
        super.onBackPressed()
    }

    /**
     * A nested, non-inner class holds no reference to the activity; it logs the success flag and
     * ignores failures.
     */
    private class LogoutResultCallback : ResultCallback<CommonResponse<LogoutOpenProtocol.LogoutResult>> {
        override fun onSuccess(response: CommonResponse<LogoutOpenProtocol.LogoutResult>) {
            Logger.log("open login result : " + response.isSuccess())
        }

        override fun onFail(code: Int) {
            //Nothing to do
        }
    }
}
