/*
 * Process-wide holder for the AppComponent that account code injects from. init sets a flag and
 * builds the component from the storage component plus a DeviceModule carrying the context and
 * base URL. getInstance refuses to work until that flag is set, then lazily creates a single
 * instance under a class lock. The component is static, not tied to the instance, so getComponent
 * returns whatever the most recent init built.
 */
package com.platform.usercenter;

import android.content.Context;

import com.platform.usercenter.ac.storage.StorageServiceLocator;
import com.platform.usercenter.di.component.AppComponent;
import com.platform.usercenter.di.component.DaggerAccountComponent;
import com.platform.usercenter.di.factory.DeviceModule;

public class AccountInject {

    private static AccountInject instance;
    private static AppComponent component;
    private static boolean initialized = false;
    public static String sdkVersion;

    public static AccountInject getInstance() {
        // Throws until init has run at least once.
        if (!initialized) {
            throw new RuntimeException("AccountInject::Init::Invoke init() first!");
        }
        if (instance == null) {
            synchronized (AccountInject.class) {
                if (instance == null) {
                    instance = new AccountInject();
                }
            }
        }
        return instance;
    }

    /**
     * Can be called more than once. Each call rebuilds the component, and the flag only ever moves
     * from false to true.
     */
    public static void init(Context context,String baseUrl) {
        if (!initialized) {
            initialized = true;
        }
        component = DaggerAccountComponent
                .newBuilder()
                .create(
                        StorageServiceLocator.Companion.getInstance().getStorageComponent(),
                        new DeviceModule(context, baseUrl)
                );

    }

    public AppComponent getComponent() {
        return component;
    }
}
