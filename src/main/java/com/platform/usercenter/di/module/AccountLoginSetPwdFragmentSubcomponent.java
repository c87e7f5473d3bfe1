/*
 * Declares the Dagger Android injector for AccountLoginSetPwdFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.register.AccountLoginSetPwdFragment;

import dagger.android.AndroidInjector;

public interface AccountLoginSetPwdFragmentSubcomponent extends AndroidInjector<AccountLoginSetPwdFragment> {

    interface AccountLoginSetPwdFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountLoginSetPwdFragment> {
    }
}
