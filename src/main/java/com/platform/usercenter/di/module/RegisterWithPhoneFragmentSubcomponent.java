/*
 * Declares the Dagger Android injector for RegisterWithPhoneFragment, plus the nested factory that
 * creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.register.RegisterWithPhoneFragment;

import dagger.android.AndroidInjector;

public interface RegisterWithPhoneFragmentSubcomponent extends AndroidInjector<RegisterWithPhoneFragment> {

    interface RegisterWithPhoneFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterWithPhoneFragment> {
    }
}
