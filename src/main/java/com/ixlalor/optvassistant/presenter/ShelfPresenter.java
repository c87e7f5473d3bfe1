/*
 * Handles entering mirror mode for a StartListener view. openMirrorMode looks up the current TV in
 * the shared TvControlModel. While castMode is true it starts a CastManager that calls back into
 * this presenter's own OnCastListener methods; in connect mode it toggles a MediaRouterManager
 * connection instead. Each path that ends the attempt, including the case with no current device,
 * calls onMirrorModeEnd on the view. detachView stops whichever manager is active, and the
 * remaining public methods forward straight to TvControlModel.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.StartListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.manager.MediaRouterManager;
import com.ixlalor.tv.call.api.ReadyListener;
import com.ixlalor.tv.util.Logger;

public class ShelfPresenter extends BasePresenter<StartListener>
        implements CastManager.OnCastListener {
    private static final String TAG = "OPShelfPresenter";

    private MediaRouterManager connectManager;
    private CastManager castManager;
    private TvControlModel tvDataManager;

    //true is cast, false is connect
    private boolean castMode = true;

    public ShelfPresenter() {
        this.tvDataManager = TvControlModel.getInstance();
    }

    /**
     * Called by the CastManager this presenter created. While mirroring, it refreshes the cast
     * state and ends mirror mode on the view; otherwise it stops the cast and does not notify the
     * view.
     */
    @Override
    public void onMirrorStateChanged(boolean mirroring) {
        if (!isViewAttached2()) {
            return;
        }
        if (castManager != null) {
            if (mirroring) {
                castManager.refreshCastState();
                getView2().onMirrorModeEnd();
            } else {
                castManager.stopCast();
            }
        }
    }

    @Override
    public void onCastResult(boolean successful) {
        if (!isViewAttached2()) {
            return;
        }
        // Any cast result, success or failure, ends mirror mode on the view.
        getView2().onMirrorModeEnd();
    }

    @Override
    public void detachView() {
        super.detachView();

        Logger.debug(TAG, "detachView");
        // Only the manager for the current mode is torn down. Clearing the listener first stops
        // callbacks from reaching a detached presenter.
        if (castMode) {
            if (castManager != null) {
                castManager.setOnCastListener(null);
                castManager.stopObserving();
            }
        } else {
            if (connectManager != null) {
                connectManager.unregisterCallback();
                connectManager.setOnConnectListener(null);
            }
        }
    }

    @Override
    public void attachView(StartListener view) {
        Logger.debug(TAG, "attachView");
        super.attachView(view);
    }

    /**
     * True only when a current device exists and is bound.
     */
    public boolean isTvConnected() {

        OptvDevice device = tvDataManager.getCurrentDevice();

        if (device != null && device.isStateBound()) {
            return true;
        } else {
            return false;
        }
    }

    public void openMirrorMode() {
        OptvDevice device = tvDataManager.getCurrentDevice();
        Logger.debug(TAG, "openMirrorMode:" + device);
        if (device != null) {
            if (castMode) {
                // An earlier CastManager is detached before the new one replaces it, so only one
                // manager calls back into this presenter.
                if (castManager != null) {
                    castManager.setOnCastListener(null);
                    castManager.stopObserving();
                }
                // getView2() is read without an attach check, so this must be called while a view
                // is attached.
                castManager = new CastManager(getView2().getContext(), device.getName());
                castManager.setOnCastListener(this);
                castManager.startObserving();
            } else {
                connectManager = new MediaRouterManager(getView2().getContext(), device.getName());
                connectManager.setOnConnectListener(new MediaRouterManager.OnConnectListener() {
                    @Override
                    public void onConnected() {
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onMirrorModeEnd();
                    }

                    @Override
                    public void onDisconnected() {
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onMirrorModeEnd();
                    }
                });
                connectManager.registerCallback();
                // Works as a toggle. When not connected, it starts a connection and the listener
                // ends mirror mode later. When already connected, it disconnects and ends mirror
                // mode at once.
                if (!connectManager.isConnected()) {
                    connectManager.connect();
                } else {
                    connectManager.disconnect();
                    getView2().onMirrorModeEnd();
                }
            }
        } else {
            getView2().onMirrorModeEnd();
        }
    }

    /**
     * This and the next two methods return or forward the TvControlModel call directly, with no
     * state kept here.
     */
    public boolean isTvOnline() {
        return tvDataManager.openTv();
    }

    public void disconnect() {
        tvDataManager.takeScreenshot();
    }

    public void sendCommand(boolean openTv, final ReadyListener listener) {
        tvDataManager.startScreenshot(openTv, listener);
    }
}
