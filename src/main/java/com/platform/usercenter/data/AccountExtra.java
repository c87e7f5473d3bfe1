package com.platform.usercenter.data;

/**
 * How the current login page was started (from boot guide, from another app, for a result ...).
 * Immutable; changes go through newBuilder().
 */
public class AccountExtra {
    public final String oldBootGuildAction;
    public final boolean fromBootGuild;
    public final boolean bootRegRunAccountFinish;
    public final boolean needForResult;
    public final boolean fromOutApp;
    public final boolean fromVip;
    public final boolean onlyHalfLogin;

    private AccountExtra(Builder builder) {
        this.oldBootGuildAction = builder.oldBootGuildAction;
        this.fromBootGuild = builder.fromBootGuild;
        this.bootRegRunAccountFinish = builder.bootRegRunAccountFinish;
        this.needForResult = builder.needForResult;
        this.fromOutApp = builder.fromOutApp;
        this.fromVip = builder.fromVip;
        this.onlyHalfLogin = builder.onlyHalfLogin;
    }

    public Builder newBuilder() {
        return new Builder()
                .oldBootGuildAction(oldBootGuildAction)
                .fromBootGuild(fromBootGuild)
                .bootRegRunAccountFinish(bootRegRunAccountFinish)
                .needForResult(needForResult)
                .fromOutApp(fromOutApp)
                .fromVip(fromVip)
                .onlyHalfLogin(onlyHalfLogin);
    }

    public static class Builder {
        private String oldBootGuildAction;
        private boolean fromBootGuild;
        private boolean bootRegRunAccountFinish;
        private boolean needForResult;
        private boolean fromOutApp;
        private boolean fromVip;
        private boolean onlyHalfLogin;

        public Builder oldBootGuildAction(String action) {
            this.oldBootGuildAction = action;
            return this;
        }

        public Builder fromBootGuild(boolean fromBootGuild) {
            this.fromBootGuild = fromBootGuild;
            return this;
        }

        public Builder bootRegRunAccountFinish(boolean finish) {
            this.bootRegRunAccountFinish = finish;
            return this;
        }

        public Builder needForResult(boolean needForResult) {
            this.needForResult = needForResult;
            return this;
        }

        public Builder fromOutApp(boolean fromOutApp) {
            this.fromOutApp = fromOutApp;
            return this;
        }

        public Builder fromVip(boolean fromVip) {
            this.fromVip = fromVip;
            return this;
        }

        public Builder onlyHalfLogin(boolean onlyHalfLogin) {
            this.onlyHalfLogin = onlyHalfLogin;
            return this;
        }

        public AccountExtra build() {
            return new AccountExtra(this);
        }
    }
}
