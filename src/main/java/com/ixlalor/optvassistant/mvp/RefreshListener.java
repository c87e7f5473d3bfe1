/*
 * Single callback that asks the implementer to show a dialog.
 */
package com.ixlalor.optvassistant.mvp;

public interface RefreshListener {

    void showDialog();
}
