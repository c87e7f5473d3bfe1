/*
 * Creates ViewModels for ViewModelProvider from a map of class to Provider.
 */
package com.platform.usercenter.verify.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class VerifyViewModelFactory(private val viewModels: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel?>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match is tried first; otherwise the loop takes the first entry whose
        // class is a subtype of modelClass, in the map's iteration order.
        var creator = viewModels[modelClass]
        if (creator == null) {
            // 没有精确匹配时，取第一个可赋值给 modelClass 的类型
            for ((key, value) in viewModels) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        assert(creator != null)
        // Each call asks the provider again, so whether instances are shared is up to the
        // provider.
        @Suppress("UNCHECKED_CAST")
        return creator?.get() as T
    }
}
