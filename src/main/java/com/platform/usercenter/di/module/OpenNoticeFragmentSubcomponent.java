/*
 * Declares the Dagger Android injector for OpenNoticeFragment and the nested factory that creates
 * it per fragment.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.empty.OpenNoticeFragment;

import dagger.android.AndroidInjector;

public interface OpenNoticeFragmentSubcomponent extends AndroidInjector<OpenNoticeFragment> {

    interface OpenNoticeFragmentSubcomponentBuilder extends AndroidInjector.Factory<OpenNoticeFragment> {
    }
}
