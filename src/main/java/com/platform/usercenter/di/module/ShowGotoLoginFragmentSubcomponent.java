/*
 * Declares the Dagger Android injector for ShowGotoLoginFragment and the nested factory that
 * creates it per fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.login.ShowGotoLoginFragment;

import dagger.android.AndroidInjector;

public interface ShowGotoLoginFragmentSubcomponent extends AndroidInjector<ShowGotoLoginFragment> {

    interface ShowGotoLoginFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowGotoLoginFragment> {
    }
}
