package com.ixlalor.optvassistant.mvp;

/**
 * Back handling: canBack reports whether onBack applies; onExit is separate.
 */
public interface BackListener {

    void onBack();

    boolean canBack();

    void onExit();
}
