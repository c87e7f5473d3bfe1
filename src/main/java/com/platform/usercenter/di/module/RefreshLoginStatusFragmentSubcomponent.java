/*
 * Declares the Dagger Android injector for RefreshLoginStatusFragment, plus the nested factory
 * that creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.RefreshLoginStatusFragment;

import dagger.android.AndroidInjector;

public interface RefreshLoginStatusFragmentSubcomponent extends AndroidInjector<RefreshLoginStatusFragment> {

    interface RefreshLoginStatusFragmentSubcomponentBuilder extends AndroidInjector.Factory<RefreshLoginStatusFragment> {
    }
}
