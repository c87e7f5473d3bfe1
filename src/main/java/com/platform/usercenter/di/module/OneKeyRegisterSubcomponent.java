/*
 * Dagger Android injector for OneKeyRegisterFragment; the nested Factory creates it so that
 * fragment's members get injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.register.OneKeyRegisterFragment;

import dagger.android.AndroidInjector;

public interface OneKeyRegisterSubcomponent extends AndroidInjector<OneKeyRegisterFragment> {
    interface OneKeyRegisterFactory extends AndroidInjector.Factory<OneKeyRegisterFragment> {
    }
}
