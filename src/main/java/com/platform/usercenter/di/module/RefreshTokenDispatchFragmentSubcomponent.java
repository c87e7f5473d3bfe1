/*
 * Declares the Dagger Android injector for RefreshTokenDispatchFragment, plus the nested factory
 * that creates it for a given fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.refreshtoken.RefreshTokenDispatchFragment;

import dagger.android.AndroidInjector;

public interface RefreshTokenDispatchFragmentSubcomponent extends AndroidInjector<RefreshTokenDispatchFragment> {

    interface RefreshTokenDispatchFragmentSubcomponentBuilder extends AndroidInjector.Factory<RefreshTokenDispatchFragment> {
    }
}
