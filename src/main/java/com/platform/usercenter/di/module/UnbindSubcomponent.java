/*
 * Dagger Android injector for UnbindFragment; the nested Factory creates it for each fragment
 * instance.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.UnbindFragment;

import dagger.android.AndroidInjector;

public interface UnbindSubcomponent extends AndroidInjector<UnbindFragment> {

    interface UnbindFactory extends AndroidInjector.Factory<UnbindFragment> {}
}
