/*
 * Declares the Dagger Android injector for AccountRegisterSmsFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.register.AccountRegisterSmsFragment;

import dagger.android.AndroidInjector;

public interface AccountRegisterSmsFragmentSubcomponent extends AndroidInjector<AccountRegisterSmsFragment> {

    interface AccountRegisterSmsFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountRegisterSmsFragment> {
    }
}
