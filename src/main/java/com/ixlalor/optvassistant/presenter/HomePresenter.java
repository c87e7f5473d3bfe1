/*
 * Mirrors the TvControlModel singleton's connection state onto an ItemListener view. attachView
 * replays the current state and then listens, detachView stops listening, and onConnected turns
 * the current device into a success or waiting callback.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.ItemListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.tv.util.Logger;

public class HomePresenter extends BasePresenter<ItemListener> {
    private TvControlModel tvManager;
    //只提示一次
    private boolean showTip = true;

    public HomePresenter() {
        tvManager = TvControlModel.getInstance();
    }

    @Override
    public void detachView() {
        super.detachView();
        tvManager.delOnTvDataChangeListener(this);
    }

    @Override
    public void onConnected() {
        if (!isViewAttached2()) {
            return;
        }
        OptvDevice d= tvManager.getCurrentDevice();
        // With no current device the wait callback fires on every change, whatever showTip holds.
        if (d == null) {
            getView2().onDeviceWait();
        } else {
            if (d.isStateBound()) {
                getView2().onConnectSuccess(d);
                // A bound state re-arms the one-time prompt, so the next drop back to unbound
                // prompts again.
                showTip = true;
            } else {
                if (showTip) {
                    getView2().onDeviceWait();
                    showTip = false;
                }
            }
        }
    }

    @Override
    public void attachView(ItemListener view) {
        super.attachView(view);
        // The current state is replayed through onConnected or onError before listening, so the
        // view starts in sync.
        if (tvManager.isTvConnected()) {
            onConnected();
        } else {
            onError(tvManager.getTvState());
        }
        tvManager.addOnTvDataChangeListener(this);
        // The data manager is reset only after the listener is registered.
        tvManager.resetDataManager();
    }

    public boolean checkService() {
        Logger.debug("OPHomePresenter", "checkService:" + tvManager.isTvAttached());
        return tvManager.isTvAttached();
    }

    public boolean isDeviceOnline() {
        OptvDevice d = tvManager.getCurrentDevice();
        if (d == null)
            return false;
        return d.isStateBound();
    }
}
