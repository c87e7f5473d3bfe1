/*
 * Dagger Android injector for MulChooseLoginMainFragment, with a nested Factory that creates the
 * injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.login.MulChooseLoginMainFragment;

import dagger.android.AndroidInjector;

public interface MulChooseLoginMainSubcomponent extends AndroidInjector<MulChooseLoginMainFragment> {
    interface MulChooseLoginMainFactory extends AndroidInjector.Factory<MulChooseLoginMainFragment> {
    }
}
