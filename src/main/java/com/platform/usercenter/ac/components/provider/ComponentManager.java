/*
 * Keeps a list of component initializers registered by hand and runs them all on request, passing
 * each the context and configuration given at construction. A network error handler is registered
 * as soon as the manager is built, so initAll always runs it along with any later registrations.
 * Provider lookup does not use this list: it goes through ARouter by class.
 */
package com.platform.usercenter.ac.components.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.NetworkErrorHandler;
import com.platform.usercenter.client.ClientComponents;

import java.util.HashMap;
import java.util.Map;

public class ComponentManager implements ComponentLookup {
    private final Context context;
    private final ClientComponents config;
    /**
     * Keyed by synthetic names from register, so each registration gets its own entry, and a
     * HashMap gives no fixed iteration order.
     */
    private final Map<String, ComponentInitializer> providers = new HashMap<>();
    private boolean initialized;
    // 服务名索引
    private int nextKeyIndex = 0;

    public ComponentManager(Context context, ClientComponents config) {
        this.context = context;
        this.config = config;
        // Runs before the constructor returns, so the built-in handler is already registered when
        // the caller's first register call happens.
        init();
    }

    private void init() {
        markInitialized();
        register(new NetworkErrorHandler());
    }

    private void markInitialized() {
        if (!initialized) {
            initialized = true;
        }
    }

    @Override
    public <T extends IProvider> T getProvider(Class<T> tClass) throws ComponentException {
        // ARouter resolves the provider by its interface class; a null result means nothing is
        // routed for that class, and that case becomes a ComponentException rather than a null
        // return.
        T provider = ARouter.getInstance().navigation(tClass);
        if (provider == null) {
            throw new ComponentException(tClass.getSimpleName() + "is not express");
        }
        return provider;
    }

    public void initAll() {
        // Calls every registered initializer with the same context and config. The order is the
        // HashMap's own order, not the order of registration, and calling initAll twice runs each
        // initializer twice.
        for (Map.Entry<String, ComponentInitializer> entry : providers.entrySet()) {
            entry.getValue().initialize(context, config);
        }
    }

    /**
     * 手动注册业务的组件服务类
     */
    public void register(ComponentInitializer initializer) {
        // A null initializer is dropped without any error. Registering the same instance twice
        // adds two entries, because every call gets a new key.
        if (null != initializer) {
            //这里生成假的name，最终按照默认处理
            String key = "com.platform.usercenter.ComponentServiceImpl.DefaultKey:" + nextKeyIndex;
            //增加索引
            nextKeyIndex ++;
            // Because the counter makes each key new, this put never overwrites an existing entry:
            // the keys go ...:0 for the built-in handler, then ...:1, ...:2 and so on.
            providers.put(key, initializer);
        }
    }

}
