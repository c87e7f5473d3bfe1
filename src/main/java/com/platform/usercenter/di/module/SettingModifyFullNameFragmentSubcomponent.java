/*
 * Declares the Dagger Android injector for SettingModifyFullNameFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingModifyFullNameFragment;

import dagger.android.AndroidInjector;

public interface SettingModifyFullNameFragmentSubcomponent extends AndroidInjector<SettingModifyFullNameFragment> {

    interface SettingModifyFullNameFragmentSubcomponentBuilder extends AndroidInjector.Factory<SettingModifyFullNameFragment> {
    }
}
