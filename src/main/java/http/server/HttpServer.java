/*
 * Abstract server whose static create method passes the address and the integer argument unchanged
 * to the HttpServerProvider from provider(). createContext binds a handler, and start and stop
 * control whether the server runs.
 */
package http.server;

import http.server.spi.HttpServerProvider;

import java.io.IOException;
import java.net.InetSocketAddress;

public abstract class HttpServer {
  protected HttpServer() {
  }

  public static HttpServer create(
      InetSocketAddress httpAddr,
      int ohTransportVolume
  ) throws IOException {
    return HttpServerProvider.provider().createHttpServer(httpAddr, ohTransportVolume);
  }

  public abstract HttpContext createContext(
      String text,
      HttpHandler handler
  );

  public abstract InetSocketAddress getAddress();

  public abstract void start();

  public abstract void stop(int delay);
}
