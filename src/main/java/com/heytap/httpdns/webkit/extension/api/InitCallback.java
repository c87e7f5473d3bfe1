package com.heytap.httpdns.webkit.extension.api;

import androidx.annotation.Nullable;

/**
 * Called exactly once per init, on the executor thread rather than the caller's thread.
 */
public interface InitCallback {
  /**
   * 初始化结果回调
   *
   * @param result 初始化结果
   * @param dnsClient 若成功则返回一个可使用的客户端
   * @param msg 附加说明
   */
  void onResult(boolean result, @Nullable DnsClient dnsClient, String msg);
}
