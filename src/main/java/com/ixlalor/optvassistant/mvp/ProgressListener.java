/*
 * Receives a volume to apply and an integer for switching input.
 */
package com.ixlalor.optvassistant.mvp;

public interface ProgressListener {

    void applyVolume(int volume);

    void switchInput(int time);
}
