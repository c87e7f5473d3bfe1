/*
 * Declares the Dagger Android injector for ModifyPwdActivity and the nested factory that creates
 * it per activity.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifypwd.ModifyPwdActivity;

import dagger.android.AndroidInjector;

public interface ModifyPwdActivitySubcomponent extends AndroidInjector<ModifyPwdActivity> {

    interface ModifyPwdActivitySubcomponentBuilder extends AndroidInjector.Factory<ModifyPwdActivity> {
    }
}
