/*
 * Holds one global debug switch, which is fixed at false.
 */
package app.flags;

public final class AppFlags {

  public static final Boolean debug = false;
}
