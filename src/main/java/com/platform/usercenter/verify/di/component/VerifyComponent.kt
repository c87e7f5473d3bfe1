/*
 * Component contract for the verify module: its Factory builds it from a context, a display helper
 * and a network config, and the component hands out the factories for the UI injector and the
 * provider injector.
 */
package com.platform.usercenter.verify.di.component

import android.content.Context
import com.platform.usercenter.verify.di.DisplayHelper
import com.platform.usercenter.verify.di.VerifyNetworkConfig

interface VerifyComponent {
    fun getInjectorFactory(): VerifyInjector.Factory
    fun getProviderFactory(): VerifyProviderInjector.Factory
    interface Factory {
        fun createComponent(
                context: Context,
                displayHelper: DisplayHelper,
                networkConfig: VerifyNetworkConfig
        ): VerifyComponent
    }
}
