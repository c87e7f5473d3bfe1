/*
 * Dagger Android injector for OnekeyRegisterMainFragment, with a nested Factory that creates the
 * injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.register.OnekeyRegisterMainFragment;

import dagger.android.AndroidInjector;

public interface OnekeyRegisterMainSubcomponent extends AndroidInjector<OnekeyRegisterMainFragment> {
    interface OnekeyRegisterMainFactory extends AndroidInjector.Factory<OnekeyRegisterMainFragment> {

    }
}
