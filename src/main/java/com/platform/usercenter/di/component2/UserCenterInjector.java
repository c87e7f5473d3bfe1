/*
 * Entry point that installs the user-center dispatching injector on a DiffInject target.
 */
package com.platform.usercenter.di.component2;

import com.platform.usercenter.DiffInject;

public interface UserCenterInjector {

    void inject(DiffInject diffInject);

}
