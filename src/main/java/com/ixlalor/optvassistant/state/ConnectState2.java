package com.ixlalor.optvassistant.state;

/**
 * TV connected and bound (state 2). Requests go to the TV client as BaseState sends them.
 */
class ConnectState2 extends BaseState {
    public ConnectState2(TvConnectionManager context) {
        super(context);
    }
}
