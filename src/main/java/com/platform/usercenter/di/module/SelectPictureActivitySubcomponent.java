/*
 * Declares the Dagger Android injector for SelectPictureActivity and the nested factory that
 * creates it per activity instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectPictureActivity;

import dagger.android.AndroidInjector;

public abstract interface SelectPictureActivitySubcomponent extends AndroidInjector<SelectPictureActivity> {

    interface SelectPictureActivitySubcomponentBuilder extends AndroidInjector.Factory<SelectPictureActivity> {
    }
}
