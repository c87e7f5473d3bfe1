package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.onkey.register.UnBindMobileAccountFragment;

import dagger.android.AndroidInjector;

/**
 * Members injector for UnBindMobileAccountFragment, created through the nested factory per
 * fragment.
 */
public interface UnBindMobileAccountFragmentSubcomponent extends AndroidInjector<UnBindMobileAccountFragment> {

    interface UnBindMobileAccountFragmentSubcomponentBuilder extends AndroidInjector.Factory<UnBindMobileAccountFragment> {
    }
}
