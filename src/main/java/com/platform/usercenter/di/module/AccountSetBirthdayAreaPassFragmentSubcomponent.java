/*
 * Declares the Dagger Android injector for AccountSetBirthdayAreaPassFragment, together with the
 * nested factory that creates that injector for a given fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.register.AccountSetBirthdayAreaPassFragment;

import dagger.android.AndroidInjector;

public interface AccountSetBirthdayAreaPassFragmentSubcomponent extends AndroidInjector<AccountSetBirthdayAreaPassFragment> {

    interface AccountSetBirthdayAreaPassFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountSetBirthdayAreaPassFragment> {
    }
}
