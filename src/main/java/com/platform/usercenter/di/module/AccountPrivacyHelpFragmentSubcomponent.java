/*
 * Declares the Dagger Android injector for AccountPrivacyHelpFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.login.AccountPrivacyHelpFragment;

import dagger.android.AndroidInjector;

public interface AccountPrivacyHelpFragmentSubcomponent extends AndroidInjector<AccountPrivacyHelpFragment> {

    interface AccountPrivacyHelpFragmentSubcomponentBuilder extends AndroidInjector.Factory<AccountPrivacyHelpFragment> {
    }

}
