/*
 * Supplies a Context and receives changes to visibility and enabled state.
 */
package com.ixlalor.optvassistant.mvp;

import android.content.Context;

public interface ContextListener {

    Context getContext();

    void onVisibleChanged(boolean visible);

    void onEnabledChanged(boolean enabled);
}
