/*
 * Immutable settings for the client, filled in through the Builder and read by this package's
 * client classes through the package-private fields.
 */
package com.platform.usercenter.client;

import android.content.Context;

public final class HtClientConfig {

    final Context context;
    final boolean debug;
    final String url;
    final String secret;
    final String backupUrl;

    public String getUrl() {
        return url;
    }

    public String getSecret() {
        return secret;
    }

    private HtClientConfig(Builder builder) {
        this.context = builder.context;
        this.debug = builder.debug;
        this.url = builder.url;
        this.secret = builder.secret;
        this.backupUrl = builder.backupUrl;
    }

    /**
     * Returns the same field as getUrl.
     */
    public String getBaseUrl() {
        return url;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public static class Builder {

        /**
         * Only debug has a default (false). The url, secret and backup URL stay null unless set,
         * and ClientComponents replaces an empty url with its default host.
         */
        private boolean debug = false;

        private String url;
        private String secret;
        private String backupUrl;
        private Context context;

        /**
         * Takes the application context of whatever context is passed, so the config does not hold
         * an Activity; a null context throws here.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();// 转换
        }

        public HtClientConfig build() {
            return new HtClientConfig(this);
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBackupUrl(String backupUrl) {
            this.backupUrl = backupUrl;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }
    }


}
