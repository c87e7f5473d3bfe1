/*
 * Dagger Android injector for OneKeyLoginFragment; the nested Factory yields one injector per
 * fragment instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.login.OneKeyLoginFragment;

import dagger.android.AndroidInjector;

public interface OneKeyLoginSubcomponent extends AndroidInjector<OneKeyLoginFragment>{
    interface OneKeyLoginFactory extends AndroidInjector.Factory<OneKeyLoginFragment> {
    }
}
