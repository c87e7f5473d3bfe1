/*
 * Callback through which KeyboardPopupWindow reports keyboard height changes along with the
 * current orientation.
 */
package com.ixlalor.optvassistant.popup;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int keyboardHeight, int orientation);
}
