/*
 * Dagger Android injector for UserSettingFragment; the nested Factory creates it for each fragment
 * instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingFragment;

import dagger.android.AndroidInjector;

public interface UserSettingSubcomponent extends AndroidInjector<UserSettingFragment> {

    interface UserSettingFactory extends AndroidInjector.Factory<UserSettingFragment> {}
}
