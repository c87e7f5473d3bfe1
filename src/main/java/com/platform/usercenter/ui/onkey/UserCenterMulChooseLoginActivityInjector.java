/*
 * Static setters that let the dependency-injection component write the activity's package-private
 * fields, each one simply assigning its argument. They must run before onCreate reaches the
 * diff-state observer, which reads the providers, the router, the factory and both initializers.
 */
package com.platform.usercenter.ui.onkey;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.work.RegisterConfigurationsWork;
import com.platform.usercenter.work.WebViewCleaner;

public final class UserCenterMulChooseLoginActivityInjector {
    /**
     * This provider supplies and stores the AccountExtra built from the launch intent.
     */
    public static void setAccountProvider(@NonNull final UserCenterMulChooseLoginActivity instance, IAccountProvider accountProvider) {
        instance.accountProvider = accountProvider;
    }

    public static void setDiffProvider(@NonNull final UserCenterMulChooseLoginActivity instance, IDiffProvider diffProvider) {
        instance.diffProvider = diffProvider;
    }

    public static void setViewModelFactory(@NonNull final UserCenterMulChooseLoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void setNeedResult(@NonNull final UserCenterMulChooseLoginActivity instance, boolean needResult) {
        instance.needResult = needResult;
    }
    public static void setLoginInitializer(@NonNull final UserCenterMulChooseLoginActivity instance, WebViewCleaner loginInitializer) {
        instance.loginInitializer = loginInitializer;
    }
    public static void setPageInitializer(@NonNull final UserCenterMulChooseLoginActivity instance, RegisterConfigurationsWork pageInitializer) {
        instance.pageInitializer = pageInitializer;
    }
    /**
     * The router checks the login state and opens the user-info home.
     */
    public static void setRouter(@NonNull final UserCenterMulChooseLoginActivity instance, ARouter router) {
        instance.router = router;
    }

}
