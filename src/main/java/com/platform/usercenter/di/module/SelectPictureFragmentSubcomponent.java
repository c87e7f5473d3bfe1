/*
 * Declares the Dagger Android injector for SelectPictureFragment and the nested factory that
 * creates it per fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectPictureFragment;

import dagger.android.AndroidInjector;

public abstract interface SelectPictureFragmentSubcomponent extends AndroidInjector<SelectPictureFragment> {

    interface SelectPictureFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectPictureFragment> {
    }
}
