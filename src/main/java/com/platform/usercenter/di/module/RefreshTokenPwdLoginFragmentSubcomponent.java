/*
 * Declares the Dagger Android injector for RefreshTokenPwdLoginFragment, plus the nested factory
 * that creates it for a given fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.refreshtoken.RefreshTokenPwdLoginFragment;

import dagger.android.AndroidInjector;

public interface RefreshTokenPwdLoginFragmentSubcomponent extends AndroidInjector<RefreshTokenPwdLoginFragment> {

    interface RefreshTokenPwdLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<RefreshTokenPwdLoginFragment> {
    }
}
