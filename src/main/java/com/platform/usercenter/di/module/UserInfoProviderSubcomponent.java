/*
 * Dagger Android injector for UserInfoProvider; the nested Factory creates the injector that fills
 * its members.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.UserInfoProvider;

import dagger.android.AndroidInjector;

public interface UserInfoProviderSubcomponent extends AndroidInjector<UserInfoProvider> {
    interface UserInfoProviderFactory extends AndroidInjector.Factory<UserInfoProvider> {
    }
}
