/*
 * Dagger Android injector for SettingUserInfoFragment; the nested Factory yields one injector per
 * fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingUserInfoFragment;

import dagger.android.AndroidInjector;

public interface SettingUserInfoSubcomponent extends AndroidInjector<SettingUserInfoFragment> {

    interface SettingUserInfoFactory extends AndroidInjector.Factory<SettingUserInfoFragment> {}
}
