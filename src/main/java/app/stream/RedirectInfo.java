/*
 * Immutable holder for a single RedirectType value.
 */
package app.stream;

import com.vellania.ars.model.RedirectType;

public class RedirectInfo {

  public final RedirectType redirectType;

  public RedirectInfo(RedirectType redirectType) {
    this.redirectType = redirectType;
  }
}
