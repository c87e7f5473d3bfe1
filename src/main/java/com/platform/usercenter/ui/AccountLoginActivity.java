package com.platform.usercenter.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.components.provider.IAccountProvider;

import javax.inject.Provider;

/**
 * Full-screen host of the login graph (nav_login). Injected through ComponentHolder before
 * super.onCreate. The diff state decides whether the page may open: false finishes it. The login
 * fragments check for this activity to keep its own status bar and keyboard mode.
 */
public class AccountLoginActivity extends BaseAccountActivity {
    IAccountProvider accountProvider;
    Provider<IDiffProvider> diffProvider;
    Provider<? extends ViewModelProvider.Factory> viewModelFactory;
    ARouter router;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LoginInjection.inject(this);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.account_login_container);
        setContentView(container);
        if (savedInstanceState == null) {
            int graph = getResources().getIdentifier("nav_login", "navigation", getPackageName());
            NavHostFragment host = NavHostFragment.create(graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.account_login_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
        diffProvider.get().observeDiffState(this).observe(this, allowed -> {
            if (!Boolean.TRUE.equals(allowed)) {
                finish();
            }
        });
    }
}
