/*
 * Dagger Android injector for the activity UserSettingGuideActivity; the nested Factory creates it
 * for each activity instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingGuideActivity;

import dagger.android.AndroidInjector;

public interface UserSettingGuideSubcomponent extends AndroidInjector<UserSettingGuideActivity> {

    interface UserSettingGuideFactory extends AndroidInjector.Factory<UserSettingGuideActivity> {}
}
