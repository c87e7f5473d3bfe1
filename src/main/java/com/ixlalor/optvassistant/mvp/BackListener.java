/*
 * Switches to the change-device or find-device screen and reports whether a screen is shown.
 */
package com.ixlalor.optvassistant.mvp;

public interface BackListener {

    void showChangeDeviceUi();

    void showFindDeviceUi();

    boolean isUiShown();
}
