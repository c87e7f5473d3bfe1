/*
 * Dagger Android injector for UserSettingBodyFragment; the nested Factory yields one injector per
 * fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingBodyFragment;

import dagger.android.AndroidInjector;

public interface UserSettingBodySubcomponent extends AndroidInjector<UserSettingBodyFragment> {

    interface UserSettingBodyFactory extends AndroidInjector.Factory<UserSettingBodyFragment> {}
}
