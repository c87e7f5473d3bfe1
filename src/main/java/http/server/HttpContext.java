/*
 * Abstract handle that HttpServer.createContext returns. It declares no members.
 */
package http.server;

public abstract class HttpContext {
  protected HttpContext() {
  }
}
