/*
 * Dagger Android injector for SettingUserInfoEntranceFragment, with a nested Factory that creates
 * the injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingUserInfoEntranceFragment;

import dagger.android.AndroidInjector;

public interface SettingUserInfoEntranceSubcomponent extends AndroidInjector<SettingUserInfoEntranceFragment> {

    interface SettingUserInfoEntranceFactory extends AndroidInjector.Factory<SettingUserInfoEntranceFragment> {}
}
