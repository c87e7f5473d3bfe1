/*
 * Runs filters in list order. Each proceed call passes the exchange to the next filter, and once
 * the list is used up, the endpoint handler runs.
 */
package http.server;

import java.io.IOException;
import java.util.List;
import java.util.ListIterator;

public abstract class Filter {
  public static class Chain {
    /**
     * This iterator is the chain's shared position, so one Chain serves one exchange. A filter
     * that never calls proceed ends the chain there.
     */
    private ListIterator<Filter> iterator;
    /**
     * 终端处理器
     */
    private HttpHandler endpoint;

    public Chain(List<Filter> filters, HttpHandler endpoint) {
      this.iterator = filters.listIterator();
      this.endpoint = endpoint;
    }

    public void proceed(HttpExchange exchange) throws IOException {
      if (!iterator.hasNext()) {
        endpoint.handle(exchange);
      } else {
        iterator.next().filter(exchange, this);
      }
    }
  }

  public abstract void filter(
      HttpExchange httpExchange,
      Chain chain
  ) throws IOException;

  protected Filter() {
  }
}
