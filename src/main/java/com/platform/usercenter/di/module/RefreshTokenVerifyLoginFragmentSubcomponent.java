/*
 * Declares the Dagger Android injector for RefreshTokenVerifyLoginFragment, plus the nested
 * factory that creates it for a given fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.refreshtoken.RefreshTokenVerifyLoginFragment;

import dagger.android.AndroidInjector;

public interface RefreshTokenVerifyLoginFragmentSubcomponent extends AndroidInjector<RefreshTokenVerifyLoginFragment> {

    interface RefreshTokenVerifyLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<RefreshTokenVerifyLoginFragment> {
    }
}
