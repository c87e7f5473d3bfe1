package com.platform.usercenter.dialog;

/**
 * Where account dialogs are shown: as a bottom sheet or centered.
 */
public enum DialogType {
    BOTTOM,
    CENTER
}
