package com.platform.usercenter.ui;

import com.platform.usercenter.AccountInject;
import com.platform.usercenter.di.component.ComponentHolder;

/**
 * Injects the login and register screens through ComponentHolder. The holder is filled by the
 * activity that opens them (UserCenterMulChooseLoginActivity calls inject); a screen reached
 * another way fills it here from the root component first.
 */
final class LoginInjection {
    private LoginInjection() {
    }

    static void inject(Object target) {
        ComponentHolder holder = ComponentHolder.getInstance();
        if (holder.androidInjector() == null) {
            AccountInject.getInstance().getComponent().getInjectorFactory().create().inject(holder);
        }
        holder.inject(target);
    }
}
