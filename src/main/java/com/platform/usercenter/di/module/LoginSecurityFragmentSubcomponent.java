/*
 * Declares the Dagger Android injector for LoginSecurityFragment and the nested factory that
 * creates it per fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.LoginSecurityFragment;

import dagger.android.AndroidInjector;

public interface LoginSecurityFragmentSubcomponent extends AndroidInjector<LoginSecurityFragment> {

    interface LoginSecurityFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginSecurityFragment> {
    }
}
