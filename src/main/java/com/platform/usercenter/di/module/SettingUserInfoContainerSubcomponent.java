/*
 * Dagger Android injector for SettingUserInfoContainerFragment, with a nested Factory that creates
 * the injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingUserInfoContainerFragment;

import dagger.android.AndroidInjector;

public interface SettingUserInfoContainerSubcomponent extends AndroidInjector<SettingUserInfoContainerFragment> {

    interface SettingUserInfoContainerFactory extends AndroidInjector.Factory<SettingUserInfoContainerFragment> {}
}
