/*
 * Dagger Android injector for HalfAccountSetPasswordFragment; its nested Factory builds the
 * injector that fills that fragment's injected members.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.register.HalfAccountSetPasswordFragment;

import dagger.android.AndroidInjector;

public interface HalfAccountSetPasswordSubcomponent extends AndroidInjector<HalfAccountSetPasswordFragment> {

    interface HalfAccountSetPasswordFactory extends AndroidInjector.Factory<HalfAccountSetPasswordFragment> {}
}
