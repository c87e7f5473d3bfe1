/*
 * Resource IDs for the menu enter and exit transition definitions.
 */
package com.ixlalor.optvassistant.base;

public final class R$transition {
	public static final int menu_enter = 0x7f150000;
	public static final int menu_exit = 0x7f150001;

	private R$transition() {
	}
}
