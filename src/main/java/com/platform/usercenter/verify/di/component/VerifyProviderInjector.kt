/*
 * Injector contract whose Factory yields an object that fills VerifyProvider's dependencies.
 */
package com.platform.usercenter.verify.di.component

import com.platform.usercenter.verify.provider.VerifyProvider

interface VerifyProviderInjector {
    fun injectProvider(provider: VerifyProvider)
    interface Factory {
        fun create(): VerifyProviderInjector
    }
}
