/*
 * Stores the last state passed to onStateChanged, starting at 0, and returns it from getState.
 */
package com.ixlalor.optvassistant.state;

public class TvStateImpl implements StateListener {
    private int state = 0;

    @Override
    public void onStateChanged(int nextState) {
        this.state = nextState;
    }

    @Override
    public int getState() {
        return state;
    }
}
