// Stands in for the vendor's OkHttp extension config (com.heytap.okhttp.extension.HeyConfig, a vendor fork of
// OkHttp, not served by any registry). The fork used it to switch on its own DNS service and region/log
// settings; the served OkHttp has none of these, so the settings are only kept (all traffic stays on the
// hosts the app's settings point at) and applyTo puts nothing on the builder.
package com.heytap.okhttp.extension;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class HeyConfig {
    public final Object env;
    public final Object logLevel;
    public final String region;
    public final String appVersion;
    public final long cloudProductId;

    private HeyConfig(Builder b) {
        env = b.env;
        logLevel = b.logLevel;
        region = b.region;
        appVersion = b.appVersion;
        cloudProductId = b.cloudProductId;
    }

    /** The served OkHttp has no extension to configure: the builder is left as it is. */
    public void applyTo(OkHttpClient.Builder builder) {
    }

    public static final class Builder {
        private Object env;
        private Object logLevel;
        private String region;
        private String appVersion;
        private long cloudProductId;

        public Builder setEnv(Object env) {
            this.env = env;
            return this;
        }

        public Builder setLogLevel(Object logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setRegionAndVersion(String region, String appVersion) {
            this.region = region;
            this.appVersion = appVersion;
            return this;
        }

        public Builder setCloudConfig(long productId, Object areaCode) {
            this.cloudProductId = productId;
            return this;
        }

        public HeyConfig build(Context context) {
            return new HeyConfig(this);
        }
    }
}
