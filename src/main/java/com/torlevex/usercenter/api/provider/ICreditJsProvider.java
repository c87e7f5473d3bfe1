/*
 * ARouter provider that registers a JS bridge on an activity. registerActivity defaults to
 * registerJsBridge, so implementers need only that one method.
 */
package com.torlevex.usercenter.api.provider;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 内部接入JsBridge
 */
public interface ICreditJsProvider extends IProvider {
    void registerJsBridge(AppCompatActivity context);

    default void registerActivity(AppCompatActivity activity) {
        registerJsBridge(activity);
    }
}
