/*
 * Dagger Android injector for HalfLoginSetPwdFragment; the nested Factory creates it so that
 * fragment's members can be injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSetPwdFragment;

import dagger.android.AndroidInjector;

public interface HalfLoginSetPwdSubcomponent extends AndroidInjector<HalfLoginSetPwdFragment> {
    interface HalfLoginSetPwdFactory extends AndroidInjector.Factory<HalfLoginSetPwdFragment> {
    }
}
