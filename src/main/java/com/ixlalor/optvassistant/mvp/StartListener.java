/*
 * Supplies a Context and is told when mirror mode ends.
 */
package com.ixlalor.optvassistant.mvp;

import android.content.Context;

public interface StartListener {

    Context getContext();

    void onMirrorModeEnd();
}
