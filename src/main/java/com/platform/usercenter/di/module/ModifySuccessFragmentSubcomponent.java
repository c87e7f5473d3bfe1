/*
 * Declares the Dagger Android injector for ModifySuccessFragment and the nested factory that
 * creates it per fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifypwd.ModifySuccessFragment;

import dagger.android.AndroidInjector;

public interface ModifySuccessFragmentSubcomponent extends AndroidInjector<ModifySuccessFragment> {

    interface ModifySuccessFragmentSubcomponentBuilder extends AndroidInjector.Factory<ModifySuccessFragment> {
    }
}
