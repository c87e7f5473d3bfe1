/*
 * Starts an HTTP DNS client asynchronously and then answers host lookups through it. init builds a
 * HeyCenter from the context and config inside a submitted task and reports the outcome through
 * InitCallback; query is only reachable on an instance delivered by that callback, since the
 * constructor is private.
 */
package com.heytap.httpdns.webkit.extension.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.httpdns.bridge.HttpDnsCenterFactory;
import com.heytap.nearx.taphttp.core.HeyCenter;

import java.util.List;

public class DnsClient {
  private final DnsLookup impl;

  public static void init(
      @NonNull final Context context,
      @NonNull final DnsConfig config,
      @NonNull final InitCallback callback) {
    // init returns at once, and the callback runs later from the submitted Runnable, so callers
    // must wait for it before querying.
    HeyCenter.l
        .b()
        .execute(
            new Runnable() {
              @Override
              public void run() {
                final HeyCenter center = HttpDnsCenterFactory.INSTANCE.createCenter(context, config);
                if (center != null) {
                  callback.onResult(true, new DnsClient(center), "");
                } else {
                  callback.onResult(false, null, "init failed");
                }
              }
            });
  }

  public List<DnsInfo> query(@NonNull final String host) {
    return impl.resolve(host);
  }

  private DnsClient(@NonNull final HeyCenter center) {
    impl = new DnsImpl(center);
    new HeaderInterceptorImpl(center);
    new RedirectFollowUpHandlerImpl(center);
    new ResponseHandlerImpl(center);
  }
}
