/*
 * Declares the Dagger Android injector for AccountPasswordLoginFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.login.AccountPasswordLoginFragment;

import dagger.android.AndroidInjector;

public interface AccountPasswordLoginFragmentSubcomponent extends AndroidInjector<AccountPasswordLoginFragment> {

    interface AccountPasswordLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountPasswordLoginFragment> {
    }
}
