/*
 * Exposes allowed methods, allowed headers, a case-sensitive flag and a strict flag through
 * getters. The arrays are returned as stored, without copies.
 */
package http.server;

public abstract class Options2 {

  private String[] allowedMethods;
  private String[] allowedHeaders;
  private boolean caseSensitive;
  private boolean strict;

  public String[] getAllowedMethods() {
    return allowedMethods;
  }

  public boolean isStrict() {
    return strict;
  }

  public String[] getAllowedHeaders() {
    return allowedHeaders;
  }

  public boolean isCaseSensitive() {
    return caseSensitive;
  }

  protected Options2() {
  }
}
