package com.platform.usercenter.network.di;

import retrofit2.Retrofit;

/**
 * Holds the client's Retrofit, built once from the RetrofitFactory on first use.
 */
public final class RetrofitComponent implements RetrofitProvider {
    private final RetrofitFactory factory;
    private volatile Retrofit retrofit;

    private RetrofitComponent(RetrofitFactory factory) {
        this.factory = factory;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (this) {
                if (retrofit == null) {
                    retrofit = factory.createRetrofit(factory.configureBuilder());
                }
            }
        }
        return retrofit;
    }

    public static final class Builder {
        private RetrofitFactory factory;

        public Builder setModule(RetrofitFactory factory) {
            this.factory = factory;
            return this;
        }

        public RetrofitComponent build() {
            if (factory == null) {
                throw new IllegalStateException("RetrofitFactory must be set");
            }
            return new RetrofitComponent(factory);
        }
    }
}
