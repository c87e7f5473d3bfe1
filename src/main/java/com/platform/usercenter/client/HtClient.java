/*
 * Process-wide entry point: a lazily created singleton that builds and starts one ClientComponents
 * from a config, then serves its providers, context, HTTP client and error-message resolver. Every
 * getter goes through checkInitialized, so callers must run init or initWithPath on the main
 * thread first. Later init calls are ignored with a warning.
 */
package com.platform.usercenter.client;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import com.platform.usercenter.ac.components.provider.ComponentLookup;
import com.platform.usercenter.account.utils.ProcessUtils;
import com.platform.usercenter.network.di.RetrofitProvider;
import com.platform.usercenter.resource.ErrorMessageResolver;

public class HtClient implements ComponentCallbacks2 {

    private static final String TAG = HtClient.class.getSimpleName();
    @SuppressLint("StaticFieldLeak")
    private static volatile HtClient instance;

    private static volatile boolean initialized = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked first read skip the lock once
     * the instance is published. The second check inside the lock stops two threads from both
     * constructing it.
     */
    public static HtClient getInstance() {
        if (instance == null) {
            synchronized (HtClient.class) {
                if (instance == null) {
                    instance = new HtClient();
                }
            }
        }
        return instance;
    }

    private Context context;
    private ClientComponents components;

    /**
     * Throws instead of returning null, so a getter used before init fails at the call site with
     * the setup hint.
     */
    public void checkInitialized() {
        if (components == null) {
            throw new NullPointerException("please init HtClient.get().init(HtClientConfig)");
        }
    }

    public ComponentLookup getProviders() {
        checkInitialized();
        return components.getProviders();
    }

    public Context getContext() {
        checkInitialized();
        return components.getContext();
    }

    public RetrofitProvider getHttpClient() {
        checkInitialized();
        return components.getHttpClient();
    }

    public ErrorMessageResolver getAppConfig() {
        checkInitialized();
        return components.getConfigStore();
    }


    public void init(HtClientConfig config) {
        initWithPath(config, "");
    }

    public synchronized void initWithPath(HtClientConfig config, String path) {
        if (!ProcessUtils.isMainThread()) {
            throw new IllegalStateException("please init in mainThread");
        }
        if (config == null) {
            throw new IllegalArgumentException("please init accountSdk");
        }
        // This is assigned on every call, even a repeated one. getContext still returns the
        // context held by components from the first successful init.
        this.context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("please set mContext");
        }

        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("please set mContext is Application");
        }
        // Once the static flag is set, later calls skip building and only log a warning. A later
        // config, even a different one, has no effect.
        if (!initialized) {
            context.getApplicationContext().registerComponentCallbacks(this);
            components = new ClientComponents(config);
            components.start();
            initialized = true;
        } else {
            Log.w(TAG, "sHtClient is already init");
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int i) {
    }
}
