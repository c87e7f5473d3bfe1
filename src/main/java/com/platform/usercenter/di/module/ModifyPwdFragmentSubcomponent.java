/*
 * Declares the Dagger Android injector for ModifyPwdFragment and the nested factory that creates
 * it per fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifypwd.ModifyPwdFragment;

import dagger.android.AndroidInjector;

public interface ModifyPwdFragmentSubcomponent extends AndroidInjector<ModifyPwdFragment> {

    interface ModifyPwdFragmentSubcomponentBuilder extends AndroidInjector.Factory<ModifyPwdFragment> {
    }
}
