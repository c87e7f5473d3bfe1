/*
 * Decides which device screen the BackListener view shows, based on the shared TvControlModel's
 * current device. attachView runs onConnected once right away if a TV is already connected, then
 * registers for later data-change callbacks, and detachView unregisters.
 */
package com.ixlalor.optvassistant.presenter;

import android.util.Log;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.BackListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;

public class DevicePresenter extends BasePresenter<BackListener> {

    TvControlModel tvManager = TvControlModel.getInstance();

    @Override
    public void detachView() {
        super.detachView();

        tvManager.delOnTvDataChangeListener(this);
    }

    /**
     * Does nothing while mirroring. No device, or a state that is neither bound nor waiting, shows
     * the find UI, and a bound device shows the change-device UI. A waiting device shows the find
     * UI only when the view reports its UI is not shown, so a screen already up is not replaced.
     */
    @Override
    public void onConnected() {
        if(!isViewAttached2()){
            return;
        }

        if(tvManager.isMirroring()){
            return;
        }

        OptvDevice tvInfo = tvManager.getCurrentDevice();

        if (tvInfo == null) {
            getView2().showFindDeviceUi();
            return;
        }

        if (tvInfo.isStateBound()) {
            getView2().showChangeDeviceUi();
        } else if(!tvInfo.isStateWaiting()) {
            getView2().showFindDeviceUi();
        } else if(tvInfo.isStateWaiting() && !getView2().isUiShown()) {
            getView2().showFindDeviceUi();
        }
    }

    @Override
    public void attachView(BackListener baseView) {
        Log.d("OPDevicePresenter", "attachView: ");
        super.attachView(baseView);
        // Evaluates the current state before registering, so the view does not wait for the next
        // event.
        if(tvManager.isTvConnected()){
            Log.d("OPDevicePresenter", "onDeviceChange: ");
            onConnected();
        }
        tvManager.addOnTvDataChangeListener(this);
    }
}
