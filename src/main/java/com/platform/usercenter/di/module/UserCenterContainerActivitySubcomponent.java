/*
 * Declares the Dagger Android injector for UserCenterContainerActivity, plus the nested factory
 * that creates it for a given activity.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.open.UserCenterContainerActivity;

import dagger.android.AndroidInjector;

public interface UserCenterContainerActivitySubcomponent extends AndroidInjector<UserCenterContainerActivity> {

    interface UserCenterContainerActivitySubcomponentBuilder extends AndroidInjector.Factory<UserCenterContainerActivity> {
    }
}
