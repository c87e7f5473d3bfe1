/*
 * Settings for DnsClient.init, filled through a fluent Builder. Each setter stores one value and
 * returns the same builder, and build copies every builder field into the final fields of a new
 * DnsConfig, so later builder changes never reach a config that was already built.
 */
package com.heytap.httpdns.webkit.extension.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.httpdns.webkit.extension.util.DnsEnv;
import com.heytap.httpdns.webkit.extension.util.DnsLogLevel;
import com.heytap.httpdns.webkit.extension.util.DnsResolver;
import com.heytap.httpdns.webkit.extension.util.FeatureFlag;
import com.heytap.httpdns.webkit.extension.util.LogSink;

public class DnsConfig {

  public final String appId;
  public final String appKey;
  public final String userId;
  public final FeatureFlag listener;
  public final DnsResolver resolver;
  public final boolean debug;
  public final DnsEnv env;
  public final LogSink config;
  public final DnsLogLevel logLevel;

  private DnsConfig(@NonNull final Builder builder) {
    this.appId = builder.appId;
    this.appKey = builder.appKey;
    this.userId = builder.userId;
    this.listener = builder.listener;
    this.resolver = builder.resolver;
    this.debug = builder.debug;
    this.env = builder.env;
    this.config = builder.config;
    this.logLevel = builder.logLevel;
  }

  public static class Builder {
    private String appId;
    /**
     * Defaults to an empty string instead of null.
     */
    private String appKey = "";
    private String userId;
    private DnsEnv env;
    private FeatureFlag listener;
    private DnsResolver resolver;
    private boolean debug;
    private LogSink config;
    private DnsLogLevel logLevel;

    public Builder() {}

    /**
     * build may be called repeatedly; each call takes an independent snapshot of the builder's
     * current values.
     */
    @NonNull
    public DnsConfig build() {
      return new DnsConfig(this);
    }

    @NonNull
    public Builder setEnv(@NonNull final DnsEnv env) {
      this.env = env;
      return this;
    }

    @NonNull
    public Builder setConfig(@Nullable final LogSink config) {
      this.config = config;
      return this;
    }

    @NonNull
    public Builder setLogLevel(@NonNull final DnsLogLevel logLevel) {
      this.logLevel = logLevel;
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull final String userId) {
      this.userId = userId;
      return this;
    }

    @NonNull
    public Builder setResolver(@NonNull final DnsResolver resolver) {
      this.resolver = resolver;
      return this;
    }
  }
}
