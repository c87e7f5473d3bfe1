/*
 * Callback that processes an exchange, and Filter.Chain runs it after the last filter.
 */
package http.server;

import java.io.IOException;

public interface HttpHandler {
  void handle(HttpExchange exchange) throws IOException;
}
