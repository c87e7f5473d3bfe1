// Stand-in for the vendor account SDK's configuration (com.heytap.usercenter.accountsdk.AccountSDKConfig):
// the values the host hands to AccountAgentClient.init, read back by the account center.
package com.heytap.usercenter.accountsdk;

import android.content.Context;

public class AccountSDKConfig {
    public enum ENV {
        ENV_RELEASE, ENV_TEST_1, ENV_TEST_3, ENV_DEV
    }

    public final Context context;
    public final String currentArea;
    public final String guid;
    public final String ouid;
    public final String brand;
    public final ENV env;
    public final AcExtension extension;
    public final boolean showOpLogin;

    private AccountSDKConfig(Builder builder) {
        context = builder.context;
        currentArea = builder.area;
        guid = builder.guid;
        ouid = builder.ouid;
        brand = builder.brand;
        env = builder.env;
        extension = builder.extension;
        showOpLogin = builder.showOpLogin;
    }

    public static class Builder {
        private Context context;
        private String area;
        private String guid;
        private String ouid;
        private String brand;
        private ENV env = ENV.ENV_RELEASE;
        private AcExtension extension;
        private boolean showOpLogin;

        public Builder context(Context context) {
            this.context = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
            return this;
        }

        public Builder area(String area) { this.area = area; return this; }
        public Builder guid(String guid) { this.guid = guid; return this; }
        public Builder ouid(String ouid) { this.ouid = ouid; return this; }
        public Builder brand(String brand) { this.brand = brand; return this; }
        public Builder env(ENV env) { this.env = env == null ? ENV.ENV_RELEASE : env; return this; }
        public Builder extension(AcExtension extension) { this.extension = extension; return this; }
        public Builder showOpLogin(boolean showOpLogin) { this.showOpLogin = showOpLogin; return this; }

        public AccountSDKConfig create() {
            return new AccountSDKConfig(this);
        }
    }
}
