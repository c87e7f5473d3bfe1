/*
 * Dagger Android injector for OnekeyRegisterTipFragment, with a nested Factory that creates the
 * injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.register.OnekeyRegisterTipFragment;

import dagger.android.AndroidInjector;

public interface OnekeyRegisterTipSubcomponent extends AndroidInjector<OnekeyRegisterTipFragment> {
    interface OnekeyRegisterTipFactory extends AndroidInjector.Factory<OnekeyRegisterTipFragment> {

    }
}
