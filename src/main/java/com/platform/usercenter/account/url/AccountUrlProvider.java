package com.platform.usercenter.account.url;

import com.platform.usercenter.common.action.ActionMatcher;

/**
 * The account server address for a server environment, chosen the way ApiUrls chooses its base
 * host: 1 and 2 the first test host, 3 the third, 0 and 4 the default API host, any other the
 * fallback host (the hosts themselves come from ActionMatcher's setting).
 */
public class AccountUrlProvider {
    private final String serverUrl;
    private final boolean isExp;

    private AccountUrlProvider(Builder builder) {
        this.isExp = builder.isExp;
        this.serverUrl = selectHost(builder.urlEnv);
    }

    private static String selectHost(int env) {
        if (env == 1 || env == 2) {
            return ActionMatcher.getBaseHostEnv1();
        } else if (env == 3) {
            return ActionMatcher.getHostEnv3();
        } else if (env == 0 || env == 4) {
            return ActionMatcher.getApiHostDefault();
        }
        return ActionMatcher.getBaseHostFallback();
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public boolean isExp() {
        return isExp;
    }

    public static class Builder {
        private int env;
        private int urlEnv;
        private boolean isExp;

        public Builder setEnv(int env) {
            this.env = env;
            return this;
        }

        public Builder setUrlEnv(int urlEnv) {
            this.urlEnv = urlEnv;
            return this;
        }

        public Builder setIsExp(boolean isExp) {
            this.isExp = isExp;
            return this;
        }

        public AccountUrlProvider create() {
            return new AccountUrlProvider(this);
        }
    }
}
