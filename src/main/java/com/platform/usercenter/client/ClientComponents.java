/*
 * Holds the client's shared services. The constructor builds the HTTP component from the config
 * right away, while start() creates the executor, error-message resolver, handler chain and
 * component manager. The accessors for providers and the resolver return null until start() has
 * run, so the owner must call the constructor and then start() before handing anything out.
 */
package com.platform.usercenter.client;

import android.content.Context;

import com.platform.usercenter.ac.components.provider.ComponentLookup;
import com.platform.usercenter.ac.components.provider.ComponentManager;
import com.platform.usercenter.network.di.RetrofitComponent;
import com.platform.usercenter.network.di.RetrofitFactory;
import com.platform.usercenter.network.di.RetrofitProvider;
import com.platform.usercenter.common.chain.DefaultHandler;
import com.platform.usercenter.common.chain.DefaultHandlerChain;
import com.platform.usercenter.common.chain.HandlerChain;
import com.platform.usercenter.resource.ErrorMessageResolver;
import com.platform.usercenter.common.thread.pool.ExecutorFactory;
import com.platform.usercenter.gray.GrayClientFactory;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.concurrent.ExecutorService;

public class ClientComponents {

    private final Context context;
    private final boolean debug;
    private final RetrofitProvider httpClient;
    private final HtClientConfig config;

    /**
     * Created in start(). It receives this object, so it can reach the context, HTTP client and
     * resolver through the package accessors.
     */
    private ComponentManager providers;

    private ExecutorService executor;

    private HandlerChain authStore;

    private ErrorMessageResolver configStore;

    public HtClientConfig getConfig() {
        return config;
    }

    ClientComponents(HtClientConfig config) {
        this.config = config;

        this.context = config.context;
        this.debug = config.debug;


        String baseUrl = config.getUrl();

        // A missing or empty configured URL falls back to the built-in default host before the
        // Retrofit component is built.
        if (StringUtils.isEmpty(baseUrl)) {
            baseUrl = "https://client-uc.accounts.example/";
        }

        RetrofitComponent.Builder builder = RetrofitComponent.builder();
        // The gray client and the factory get the same resolved base URL and debug flag.
        builder.setModule(new RetrofitFactory(GrayClientFactory.createGrayClient(baseUrl, debug), baseUrl, debug));

        httpClient = builder.build();
    }


    ComponentLookup getProviders() {
        return providers;
    }


    public Context getContext() {
        return context;
    }


    RetrofitProvider getHttpClient() {
        return httpClient;
    }


    ErrorMessageResolver getConfigStore() {
        return configStore;
    }

    void start() {
        // An executor that already exists is kept, so a second start() does not replace it.
        if (null == executor) {
            executor = ExecutorFactory.newExecutor();
        }

        configStore = ErrorMessageResolver.getInstance();

        authStore = new DefaultHandlerChain();
        authStore.addHandler(new DefaultHandler());

        providers = new ComponentManager(context, this);
        providers.initAll();

    }
}
