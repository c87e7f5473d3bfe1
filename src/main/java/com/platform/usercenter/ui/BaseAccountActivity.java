package com.platform.usercenter.ui;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the login activities. It injects nothing: each subclass injects itself (DiffInject or
 * ComponentHolder) before calling super.onCreate.
 */
public abstract class BaseAccountActivity extends AppCompatActivity {

    @Nullable
    protected Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
