/*
 * Declares the Dagger Android injector for SelectGenderFragment and the nested factory that
 * creates it per fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectGenderFragment;

import dagger.android.AndroidInjector;

public interface SelectGenderFragmentSubcomponent extends AndroidInjector<SelectGenderFragment> {

    interface SelectGenderFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectGenderFragment> {
    }
}
