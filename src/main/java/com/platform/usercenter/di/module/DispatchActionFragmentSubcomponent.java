/*
 * Declares the Dagger Android injector for DispatchActionFragment and the nested factory that
 * creates it per fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.empty.DispatchActionFragment;

import dagger.android.AndroidInjector;

public interface DispatchActionFragmentSubcomponent extends AndroidInjector<DispatchActionFragment> {

    interface DispatchActionFragmentSubcomponentBuilder extends AndroidInjector.Factory<DispatchActionFragment> {
    }
}
