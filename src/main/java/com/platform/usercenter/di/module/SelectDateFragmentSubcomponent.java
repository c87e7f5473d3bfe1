/*
 * Declares the Dagger Android injector for SelectDateFragment and the nested factory that creates
 * it per fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectDateFragment;

import dagger.android.AndroidInjector;

public interface SelectDateFragmentSubcomponent extends AndroidInjector<SelectDateFragment> {
    interface SelectDateFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectDateFragment> {
    }
}
