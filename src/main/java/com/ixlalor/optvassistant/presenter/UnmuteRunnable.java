/*
 * The second step of ControlDevPresenter.unmute, posted 500 ms after the key request. It asks the
 * model for the volume and passes itself to UnmuteVolumeCallback, which then reaches the presenter
 * and the restoreVolume flag through it.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.tv.util.Logger;

 class UnmuteRunnable implements Runnable {

    final ControlDevPresenter presenter;
    final boolean restoreVolume;


    UnmuteRunnable( ControlDevPresenter presenter , boolean setVolume){
        super();
        this.presenter=presenter;
        this.restoreVolume=setVolume;
    }

    @Override
    public void run() {
        Logger.debug("OPControlDevPresenter", "unMute getVolume");
        this.presenter.tvManager.setRemoteOption(new UnmuteVolumeCallback(this));
    }
}
