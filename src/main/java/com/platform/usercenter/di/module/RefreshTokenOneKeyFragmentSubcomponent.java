/*
 * Declares the Dagger Android injector for RefreshTokenOneKeyFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.refreshtoken.RefreshTokenOneKeyFragment;

import dagger.android.AndroidInjector;

public interface RefreshTokenOneKeyFragmentSubcomponent extends AndroidInjector<RefreshTokenOneKeyFragment> {
    interface RefreshTokenOneKeyFragmentSubcomponentBuilder extends AndroidInjector.Factory<RefreshTokenOneKeyFragment> {
    }
}
