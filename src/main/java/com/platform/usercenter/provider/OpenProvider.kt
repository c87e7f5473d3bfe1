/*
 * Supplies account settings and the entry to the container screen for apps that use the account
 * SDK through the open platform. Basic params are rebuilt from the SDK client config on every
 * call. startDiff launches UserCenterContainerActivity with the caller's app info and a request
 * type, and the other diff hooks defer to the IDiffProvider defaults. init must run before
 * getDiffTags, which reads the stored context.
 */
package com.platform.usercenter.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.heytap.usercenter.accountsdk.AppInfo
import com.platform.usercenter.ac.diff.api.IDiffProvider
import com.platform.usercenter.ac.diff.api.IFindPhone
import com.platform.usercenter.ac.ui.api.ActivityHandler
import com.platform.usercenter.ac.ui.api.IHeytapProvider
import com.platform.usercenter.data.BasicParams
import com.platform.usercenter.diff.open.AccountAgentHelper
import com.platform.usercenter.ui.open.UserCenterContainerActivity

@Route(path = "/apk/heytap_provider", name = "给开放平台应用使用的provider")
class OpenProvider : IHeytapProvider, IDiffProvider {

    private var appContext: Context? = null

    override fun isDiffOn(): Boolean {
        return true
    }

    override fun getDiffIntent(context: Context, isDiffLogin: Boolean): Intent? {
        return super<IDiffProvider>.getDiffIntent(context, isDiffLogin)
    }

    override fun getBasicParams(): BasicParams {
        val config = AccountAgentClient.get().config
        val currentArea = config.currentArea
        // Any area other than "CN", including a missing one, counts as a third-party app; "CN"
        // gives false.
        val isThirdApp = "CN" != currentArea
        val basicParams = BasicParams(isThirdApp, currentArea)
        // Region and brand flags are fixed off here; only brand and showOpLogin come from the
        // config.
        basicParams.westEurope = false
        basicParams.isOrange = false
        basicParams.isRed = false
        basicParams.brandOrange = ""
        basicParams.brandRedUppercase = ""
        basicParams.brand = config.brand
        basicParams.showOpLogin = config.showOpLogin
        return basicParams
    }

    override fun init(context: Context) {
        appContext = context
    }

    override fun createFindPhone(lifecycle: Lifecycle): IFindPhone? {
        return super<IDiffProvider>.createFindPhone(lifecycle)
    }

    override fun observeDiffState(activity: FragmentActivity): LiveData<Boolean> {
        return super<IDiffProvider>.observeDiffState(activity)
    }

    override fun startDiff(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, UserCenterContainerActivity::class.java)
        // App info is built with an empty string as its second argument and sent as JSON.
        val appInfo = AccountAgentHelper.buildAppInfo(activity, "")
        intent.putExtra("extra_action_appinfo_key", AppInfo.toJson(appInfo))
        // The request type from the bundle is kept only when it equals 48059; any other or absent
        // value becomes 43690.
        if (bundle != null && bundle.getInt("extra_request_type_key") == 48059) {
            intent.putExtra("extra_request_type_key", 48059)
        } else {
            intent.putExtra("extra_request_type_key", 43690)
        }
        if (bundle != null) {
            // Runs after the request type is set, so an extra_request_type_key in the bundle
            // replaces it.
            intent.putExtras(bundle)
        }
        activity.startActivity(intent)
    }

    override fun getDiffTags(): Array<String> {
        // Throws if init has not stored a context yet.
        return arrayOf(appContext!!.packageName)
    }

    override fun isDiffSupported(): Boolean {
        return super<IDiffProvider>.isDiffSupported()
    }

    // No feedback screen is reachable from an open-platform app, so there is no action.
    override fun getHeytapAction(): ActivityHandler? {
        return null
    }
}
