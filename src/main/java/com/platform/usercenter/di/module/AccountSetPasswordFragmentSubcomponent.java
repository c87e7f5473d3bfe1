/*
 * Declares the Dagger Android injector for AccountSetPasswordFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.register.AccountSetPasswordFragment;

import dagger.android.AndroidInjector;

public interface AccountSetPasswordFragmentSubcomponent extends AndroidInjector<AccountSetPasswordFragment> {

    interface AccountSetPasswordFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountSetPasswordFragment> {
    }
}
