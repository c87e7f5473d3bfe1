/*
 * Declares the Dagger Android injector for AccountCustomerServiceFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.AccountCustomerServiceFragment;

import dagger.android.AndroidInjector;

public interface AccountCustomerServiceFragmentSubcomponent extends AndroidInjector<AccountCustomerServiceFragment> {

    interface AccountCustomerServiceFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountCustomerServiceFragment> {
    }
}
