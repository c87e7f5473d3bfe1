/*
 * Declares the Dagger Android injector for AccountVerifyCodeLoginFragment, plus the nested factory
 * that creates it for a given fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.login.AccountVerifyCodeLoginFragment;

import dagger.android.AndroidInjector;

public interface AccountVerifyCodeLoginFragmentSubcomponent extends AndroidInjector<AccountVerifyCodeLoginFragment> {

    interface AccountVerifyCodeLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountVerifyCodeLoginFragment> {
    }
}
