/*
 * Declares the Dagger Android injector for UserCenterMulChooseLoginActivity, plus the nested
 * factory that creates it for a given activity instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.UserCenterMulChooseLoginActivity;

import dagger.android.AndroidInjector;

public interface UserCenterMulChooseLoginActivitySubcomponent extends AndroidInjector<UserCenterMulChooseLoginActivity> {

    interface UserCenterMulChooseLoginActivitySubcomponentBuilder extends AndroidInjector.Factory<UserCenterMulChooseLoginActivity> {
    }
}
