package com.ixlalor.optvassistant.state;

/**
 * TV connection under way or just made (state 1). Requests go to the TV client as BaseState sends them.
 */
class ConnectingState extends BaseState {
    public ConnectingState(TvConnectionManager context) {
        super(context);
    }
}
