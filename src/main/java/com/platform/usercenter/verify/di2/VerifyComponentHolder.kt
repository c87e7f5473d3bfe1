/*
 * Builds one process-wide verify component and keeps it. getInstance creates the holder lazily
 * under double-checked locking. The constructor derives the server URL from the environment, takes
 * an ApiClient.Builder from the ARouter public service or falls back to a default one, and hands
 * both to VerifyComponents.factory(). The getters only read the stored component.
 */
package com.platform.usercenter.verify.di2

import com.alibaba.android.arouter.launcher.ARouter
import com.torlevex.usercenter.api.provider.IPublicServiceProvider
import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.account.url.AccountUrlProvider
import com.platform.usercenter.client2.ApiClient
import com.platform.usercenter.common.env.AppEnvironment
import com.platform.usercenter.tools.env.ServerEnvironment
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.verify.di.component.VerifyComponent
import com.platform.usercenter.verify.di.component.VerifyComponents
import com.platform.usercenter.verify.di.component.VerifyInjector
import com.platform.usercenter.verify.di.DisplayHelper
import com.platform.usercenter.verify.di.VerifyNetworkConfig

class VerifyComponentHolder private constructor() {
    companion object {
        /**
         * Volatile, so that a thread which skips the lock never sees a partly constructed holder.
         */
        @Volatile
        private var s_Instance: VerifyComponentHolder? = null
        private lateinit var mVerifyComponent: VerifyComponent
        fun getInstance(): VerifyComponentHolder {
            if (s_Instance == null) {
                synchronized(VerifyComponentHolder::class.java) {

                    // Checked again under the lock because another thread may have created the
                    // holder after the first check.
                    if (s_Instance == null) {
                        s_Instance = VerifyComponentHolder()
                    }
                }
            }
            return s_Instance!!
        }
    }

    /**
     * Construction reads AppEnvironment, ServerEnvironment and AppContextHolder.appContext, so all
     * of them must be set before the first getInstance call.
     */
    init {
        val env = AppEnvironment.getInstance().ENV()
        val accountUrlProvider = AccountUrlProvider.Builder()
                .setEnv(env)
                .setUrlEnv(env)
                .setIsExp(ServerEnvironment.sIsExp)
                .create()

        val serverUrl = accountUrlProvider.serverUrl
        // The same flag switches logging and SSL in VerifyNetworkConfig and is also passed to
        // DisplayHelper.
        val debug = AppEnvironment.getInstance().DEBUG()

        // as? turns a null result or a provider of a different type into null instead of throwing.
        var publicServiceProvider: IPublicServiceProvider? = ARouter.getInstance().build("/PublicService/provider").navigation() as? IPublicServiceProvider

        var networkModuleBuilder: ApiClient.Builder? = if (publicServiceProvider != null) {
            Logger.info("publicServiceProvider networkModuleBuilder")
            publicServiceProvider.getApiBuilder(serverUrl, debug)
        } else {
            null
        }
        // Fall back to a default builder when the public service offers none
        if (networkModuleBuilder == null) {
            Logger.info("ApiClient.Builder")
            networkModuleBuilder = ApiClient.Builder(serverUrl)
        }

        // If this throws, the constructor fails, s_Instance stays null, and the next getInstance
        // call tries again.
        mVerifyComponent = VerifyComponents.factory()
                .createComponent(AppContextHolder.appContext, DisplayHelper(AppContextHolder.appContext, debug),
                        VerifyNetworkConfig(networkModuleBuilder, serverUrl, debug)
                )
    }

    fun getVerifyComponent(): VerifyComponent {
        return mVerifyComponent
    }

    /**
     * Returns the factory, not an injector; call create() on it for each injection.
     */
    fun createVerifyInjector(): VerifyInjector.Factory {
        return mVerifyComponent.getInjectorFactory()
    }

}
