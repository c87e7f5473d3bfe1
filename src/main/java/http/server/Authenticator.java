/*
 * Abstract component that takes its settings from an Options2 instance.
 */
package http.server;

public abstract class Authenticator {

  public abstract void configure(Options2 parameters);
}
