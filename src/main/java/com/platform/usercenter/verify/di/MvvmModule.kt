/*
 * Creates a new ResourceCache each time provideViewModel is called.
 */
package com.platform.usercenter.verify.di

import com.platform.usercenter.basic.core.mvvm.ResourceCache

class MvvmModule {
    fun provideViewModel(): ResourceCache? {
        return ResourceCache()
    }
}
