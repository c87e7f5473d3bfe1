package com.ixlalor.optvassistant.state;

/**
 * Keeps the TV connection state: told of each change, asked for the current one.
 */
public interface StateListener {
    void onStateChanged(int nextState);

    int getState();
}
