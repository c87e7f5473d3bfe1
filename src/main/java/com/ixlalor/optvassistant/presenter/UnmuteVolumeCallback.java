/*
 * Ends an unmute begun by ControlDevPresenter.unmute. Both callbacks clear the presenter's
 * unmuting flag, so later unmute and setVolume calls are accepted again. A reading of 0 with
 * restoreVolume set raises the volume to 1 and shows unmuted; any other reading is shown as is,
 * with the muted icon only for 0.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.tv.call.api.IntListener;
import com.ixlalor.tv.util.Logger;

class UnmuteVolumeCallback implements IntListener {

    final UnmuteRunnable runnable;

    UnmuteVolumeCallback(UnmuteRunnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public void onInt(int i) {
        // The flag must be cleared before setVolume(1), since setVolume returns early while
        // unmuting is true. For example, a reading of 0 with restoreVolume true then really sends
        // volume 1.
        runnable.presenter.unmuting = false;
        ControlDevPresenter presenter = runnable.presenter;
        if (presenter.isViewAttached2()) {
            Logger.debug("OPControlDevPresenter", "getVolume callback:" + i);
            if (runnable.restoreVolume && i == 0) {
                presenter.setVolume(1);
                presenter.getView2().updateVolume(1);
                presenter.getView2().updateMuteIcon(false);
            } else {
                presenter.getView2().updateVolume(i);
                presenter.getView2().updateMuteIcon(i == 0);
            }
        }
    }

    @Override
    public void onFail(int code) {
        Logger.error("OPControlDevPresenter", "getVolume fail 1:" + code);
        runnable.presenter.unmuting = false;
    }
}
