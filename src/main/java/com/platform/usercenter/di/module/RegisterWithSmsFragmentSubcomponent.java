/*
 * Declares the Dagger Android injector for RegisterWithSmsFragment and the nested factory that
 * creates it per fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.register.RegisterWithSmsFragment;

import dagger.android.AndroidInjector;

public interface RegisterWithSmsFragmentSubcomponent extends AndroidInjector<RegisterWithSmsFragment> {

    interface RegisterWithSmsFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterWithSmsFragment> {
    }
}
