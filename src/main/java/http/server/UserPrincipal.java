/*
 * Principal whose getName always returns null.
 */
package http.server;

import java.security.Principal;

public class UserPrincipal implements Principal {

  @Override
  public String getName() {
    return null;
  }
}
