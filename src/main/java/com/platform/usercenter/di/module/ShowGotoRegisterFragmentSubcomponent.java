/*
 * Declares the Dagger Android injector for ShowGotoRegisterFragment, plus the nested factory that
 * creates it for a given fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.register.ShowGotoRegisterFragment;

import dagger.android.AndroidInjector;

public interface ShowGotoRegisterFragmentSubcomponent extends AndroidInjector<ShowGotoRegisterFragment> {

    interface ShowGotoRegisterFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowGotoRegisterFragment> {
    }
}
