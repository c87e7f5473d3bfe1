/*
 * Dagger Android injector for SettingModifyNickNameFragment, with a nested Factory that creates
 * the injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingModifyNickNameFragment;

import dagger.android.AndroidInjector;

public interface SettingModifyNickNameSubcomponent extends AndroidInjector<SettingModifyNickNameFragment> {

    interface SettingModifyNickNameFactory extends AndroidInjector.Factory<SettingModifyNickNameFragment> { }
}
