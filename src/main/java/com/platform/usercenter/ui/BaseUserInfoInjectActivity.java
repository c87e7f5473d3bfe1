package com.platform.usercenter.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.AccountInject2;

/**
 * Base of the account settings activities. The subclass hands AccountInject2 its injector
 * (InfoCallback.accept) before calling super.onCreate, which then injects this activity.
 */
public abstract class BaseUserInfoInjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AccountInject2.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    protected Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
