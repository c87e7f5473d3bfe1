/*
 * Declares the Dagger Android injector for AccountMainLoginFragment and the nested factory that
 * creates it per fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.login.AccountMainLoginFragment;

import dagger.android.AndroidInjector;

public interface AccountMainLoginFragmentSubcomponent extends AndroidInjector<AccountMainLoginFragment> {

    interface AccountMainLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountMainLoginFragment> {
    }
}
