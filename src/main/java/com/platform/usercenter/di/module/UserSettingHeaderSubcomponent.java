/*
 * Dagger Android injector for UserSettingHeaderFragment; the nested Factory creates it so that
 * fragment's members get injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingHeaderFragment;

import dagger.android.AndroidInjector;

public interface UserSettingHeaderSubcomponent extends AndroidInjector<UserSettingHeaderFragment> {

    interface UserSettingHeaderFactory extends AndroidInjector.Factory<UserSettingHeaderFragment> {}
}
