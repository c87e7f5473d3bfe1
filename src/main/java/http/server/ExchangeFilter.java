/*
 * Declares a filter that examines an exchange and returns one of three result kinds: a status
 * code, an authenticated principal, or a retry carrying a priority.
 */
package http.server;

public abstract class ExchangeFilter {

  public abstract Result2 selectFilter(HttpExchange httpExchange);

  public static class Code extends Result2 {
    private int code;

    public int getCode() {
      return code;
    }
  }

  public static class Authenticated extends Result2 {
    private UserPrincipal principal;

    public UserPrincipal getPrincipal() {
      return principal;
    }
  }

  public static class Retry extends Result2 {
    private int priority;

    public int getPriority() {
      return priority;
    }
  }

  public abstract static class Result2 {
  }
}
