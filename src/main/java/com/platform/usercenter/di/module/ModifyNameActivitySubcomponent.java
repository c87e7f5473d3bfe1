/*
 * Declares the Dagger Android injector for ModifyNameActivity and the nested factory that creates
 * it per activity.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifyname.ModifyNameActivity;

import dagger.android.AndroidInjector;

public interface ModifyNameActivitySubcomponent extends AndroidInjector<ModifyNameActivity> {

    interface ModifyNameActivitySubcomponentBuilder extends AndroidInjector.Factory<ModifyNameActivity> {
    }
}
