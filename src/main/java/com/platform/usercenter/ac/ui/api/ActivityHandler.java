/*
 * Contract for an object that performs an action on a given Activity.
 */
package com.platform.usercenter.ac.ui.api;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}
