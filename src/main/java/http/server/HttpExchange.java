/*
 * Describes one request and its response. The request side gives the method, URI, protocol, remote
 * address, headers and body stream. The response side gives headers, a body stream, and
 * sendResponseHeaders for the status code and length.
 */
package http.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

public abstract class HttpExchange {
  protected HttpExchange() {
  }

  public abstract String getRequestMethod();

  public abstract InetSocketAddress getRemoteAddress();

  public abstract InputStream getRequestBody();

  public abstract Headers getRequestHeaders();

  public abstract String getProtocol();

  public abstract URI getRequestURI();

  public abstract OutputStream getResponseBody();

  public abstract Headers getResponseHeaders();

  public abstract void sendResponseHeaders(
      int rCode,
      long responseLength
  ) throws IOException;
}
