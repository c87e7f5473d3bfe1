/*
 * Settings for account setup, assembled through the nested Builder and then handed to
 * initialization. build copies all seven builder fields into a new config. The fields stay public
 * and non-final on both objects, so either can still be changed afterwards, and a later change to
 * the builder does not affect a config already built.
 */
package com.heytap.msp.sdk.account;

import androidx.annotation.Keep;

import com.heytap.service.accountsdk.IStatistics;

@Keep
public class AccountConfig {

    public boolean isExp;
    public String country;
    public int env;
    public IStatistics statistics;
    public boolean isFromOp;
    public boolean useHeytapAccount;
    public AccountExtension extension;

    /**
     * Field-by-field copy, so the config keeps the builder's values as they were at build time.
     * The statistics and extension fields still refer to the same objects.
     */
    private AccountConfig(Builder builder) {
        isExp = builder.isExp;
        country = builder.country;
        env = builder.env;
        statistics = builder.statistics;
        isFromOp = builder.isFromOp;
        useHeytapAccount = builder.useHeytapAccount;
        extension = builder.extension;
    }

    @Override
    public String toString() {
        return "AccountConfig{" +
                "isExp=" + isExp +
                ", country='" + country + '\'' +
                ", env=" + env +
                ", statistics=" + statistics +
                ", isFromOp=" + isFromOp +
                ", useHeytapAccount=" + useHeytapAccount +
                '}';
    }

    /**
     * Only country, isExp and statistics have chained setters. env, isFromOp, useHeytapAccount and
     * extension must be assigned as public fields before build, or they keep 0, false and null.
     */
    public static class Builder {

        public boolean isExp;

        public String country;

        public int env;

        public IStatistics statistics;

        public boolean isFromOp;

        public boolean useHeytapAccount;

        public AccountExtension extension;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setExp(boolean exp) {
            isExp = exp;
            return this;
        }

        public Builder setStatistics(IStatistics statistics) {
            this.statistics = statistics;
            return this;
        }


        public AccountConfig build() {
            return new AccountConfig(this);
        }
    }
}
