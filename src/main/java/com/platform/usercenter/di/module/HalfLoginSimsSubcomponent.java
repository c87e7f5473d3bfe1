/*
 * Dagger Android injector for HalfLoginSimsFragment; the nested Factory creates it so that
 * fragment's members can be injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.loginhalf.HalfLoginSimsFragment;

import dagger.android.AndroidInjector;

public interface HalfLoginSimsSubcomponent extends AndroidInjector<HalfLoginSimsFragment> {
    interface HalfLoginSimsFactory extends AndroidInjector.Factory<HalfLoginSimsFragment> {
    }
}
