/*
 * Abstract base that adds only a protected constructor to HttpExchange.
 */
package http.server;

public abstract class AbstractHttpExchange extends HttpExchange {
  protected AbstractHttpExchange() {
  }
}
