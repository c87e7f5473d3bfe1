/*
 * Declares the Dagger Android injector for AccountLoginActivity and the nested factory that
 * creates it per activity.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.AccountLoginActivity;

import dagger.android.AndroidInjector;

public interface AccountLoginActivitySubcomponent extends AndroidInjector<AccountLoginActivity> {

    interface AccountLoginActivitySubcomponentBuilder extends AndroidInjector.Factory<AccountLoginActivity> {

    }
}
