package com.ixlalor.optvassistant.state;

/**
 * TV not connected (state 0). Requests go to the TV client as BaseState sends them.
 */
class DisconnectState extends BaseState {
    public DisconnectState(TvConnectionManager context) {
        super(context);
    }
}
