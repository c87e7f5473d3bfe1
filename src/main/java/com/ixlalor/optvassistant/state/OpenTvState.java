/*
 * Overrides openTv: it switches the manager to state 0, sends volume value 26, and returns false.
 */
package com.ixlalor.optvassistant.state;

import com.ixlalor.tv.util.Logger;

class OpenTvState extends BaseState {
    public OpenTvState(TvConnectionManager context) {
        super(context);
    }

    @Override
    public boolean openTv() {
        Logger.debug("OpenTVState", "TV is opennig close tv");
        context.changeState(0);
        setVolume(26);
        return false;
    }
}
