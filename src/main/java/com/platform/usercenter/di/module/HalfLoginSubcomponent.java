/*
 * Dagger Android injector for HalfLoginFragment; the nested Factory yields one injector per
 * fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginFragment;

import dagger.android.AndroidInjector;

public interface HalfLoginSubcomponent extends AndroidInjector<HalfLoginFragment> {
    interface HalfLoginFactory extends AndroidInjector.Factory<HalfLoginFragment> {
    }
}
