/*
 * Pluggable hook that turns a RequestInfo into an HttpRequest and may fail with IOException.
 */
package com.heytap.httpdns.webkit.extension.util;

import java.io.IOException;

public interface DnsResolver {

  HttpRequest resolve(RequestInfo requestInfo) throws IOException;
}
