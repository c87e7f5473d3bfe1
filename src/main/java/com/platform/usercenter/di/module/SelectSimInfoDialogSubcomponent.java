/*
 * Dagger Android injector for SelectSimInfoDialogFragment, with a nested Factory that creates the
 * injector for each instance of that dialog fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.SelectSimInfoDialogFragment;

import dagger.android.AndroidInjector;

public interface SelectSimInfoDialogSubcomponent extends AndroidInjector<SelectSimInfoDialogFragment> {
    interface SelectSimInfoDialogFactory extends AndroidInjector.Factory<SelectSimInfoDialogFragment> {
    }
}
