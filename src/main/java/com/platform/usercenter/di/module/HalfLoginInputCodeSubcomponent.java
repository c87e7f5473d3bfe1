/*
 * Dagger Android injector for HalfLoginInputCodFragment, with a nested Factory that creates the
 * injector for each instance of that fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginInputCodFragment;

import dagger.android.AndroidInjector;

public interface HalfLoginInputCodeSubcomponent extends AndroidInjector<HalfLoginInputCodFragment> {
    interface HalfLoginInputCodeFactory extends AndroidInjector.Factory<HalfLoginInputCodFragment> {
    }
}
