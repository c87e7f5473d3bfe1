/*
 * Holds two int constants, menu_enter and menu_exit; never instantiated.
 */
package com.ixlalor.optvassistant.vod.hydrogen;

public final class R$transition {
  public static final int menu_enter=0x7f150000;

  public static final int menu_exit=0x7f150001;

  private R$transition() {
  }
}
