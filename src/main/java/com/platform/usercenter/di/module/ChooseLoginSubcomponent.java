/*
 * Dagger Android injector for ChooseLoginFragment; its nested factory builds the injector for each
 * fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.login.ChooseLoginFragment;

import dagger.android.AndroidInjector;

public interface ChooseLoginSubcomponent extends AndroidInjector<ChooseLoginFragment> {
    interface ChooseLoginFactory extends AndroidInjector.Factory<ChooseLoginFragment> {
    }
}
