/*
 * Declares the Dagger Android injector for the nested
 * LoginSecurityFragment.LoginSecurityContentFragment, plus the factory that creates it for a given
 * fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.LoginSecurityFragment;

import dagger.android.AndroidInjector;

public interface LoginSecurityContentFragmentSubcomponent extends AndroidInjector<LoginSecurityFragment.LoginSecurityContentFragment> {

    interface LoginSecurityContentFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoginSecurityFragment.LoginSecurityContentFragment> {
    }
}
