/*
 * Contract for a component that sets itself up from an Android context and the shared client
 * component configuration.
 */
package com.platform.usercenter.ac.components.provider;

import android.content.Context;

import com.platform.usercenter.client.ClientComponents;

/**
 * 组件初始化服务接口
 *
 */
public interface ComponentInitializer {
    void initialize(Context context, ClientComponents config);
}
