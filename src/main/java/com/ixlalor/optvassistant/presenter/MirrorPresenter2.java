/*
 * Tracks, for a ContextListener view, whether the current TV is bound and whether mirroring to it
 * is showing. The TV comes from the shared TvControlModel. attachView registers for its data
 * changes and pushes the device's bound state at once, and detachView unregisters. onResume builds
 * a manager for the current device: a CastManager while castMode is true, otherwise a
 * MediaRouterManager. It forwards that manager's state changes to onVisibleChanged, and onPause
 * detaches the manager. resumeMirror and pauseMirror act on whichever manager the latest onResume
 * built.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.ContextListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.manager.MediaRouterManager;

public class MirrorPresenter2 extends BasePresenter<ContextListener> {
    private MediaRouterManager connectManager;
    private CastManager castManager;
    private TvControlModel tvDataManager;
    //mirror mode
    private boolean castMode = true;//true is cast, false is connect

    public MirrorPresenter2() {
        this.tvDataManager = TvControlModel.getInstance();
    }

    @Override
    public void detachView() {
        super.detachView();

        tvDataManager.delOnTvDataChangeListener(this);
    }

    /**
     * Also called from attachView. With no current device the view is left unchanged; otherwise
     * the view receives device.isStateBound().
     */
    @Override
    public void onConnected() {
        OptvDevice device = tvDataManager.getCurrentDevice();

        if (!isViewAttached2()) {
            return;
        }
        if (device != null) {
            getView2().onEnabledChanged(device.isStateBound());
        }
    }

    /**
     * Listeners are cleared and observation stopped so no callbacks arrive while paused. onResume
     * builds a fresh manager each time.
     */
    @Override
    public void onPause() {
        // Clearing the listener and stopping observation means no callbacks arrive while paused.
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

    /**
     * getView2() is used here without an attach check, so a view must be attached when this runs.
     * With no current device no manager is built, and the previous one, if any, stays in the
     * field.
     */
    @Override
    public void onResume() {
        OptvDevice device = tvDataManager.getCurrentDevice();
        if (device != null) {
            if (castMode) {
                // The new manager replaces any earlier one without tearing it down here. Only
                // onPause detaches it.
                castManager = new CastManager(getView2().getContext(), device.getName());
                castManager.setOnCastListener(new CastManager.OnCastListener() {
                    @Override
                    public void onMirrorStateChanged(boolean mirroring) {
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onVisibleChanged(mirroring);
                    }

                    @Override
                    public void onCastResult(boolean successful) {
                        // A cast result maps to visibility the same way as a mirroring state, so a
                        // successful cast shows as visible.
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onVisibleChanged(successful);
                    }
                });
                castManager.startObserving();
            } else {
                connectManager = new MediaRouterManager(getView2().getContext(), device.getName());
                connectManager.setOnConnectListener(new MediaRouterManager.OnConnectListener() {
                    @Override
                    public void onConnected() {
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onVisibleChanged(true);
                    }

                    @Override
                    public void onDisconnected() {
                        if (!isViewAttached2()) {
                            return;
                        }
                        getView2().onVisibleChanged(false);
                    }
                });
                connectManager.registerCallback();
                // The route may already be connected, so the current state is pushed right after
                // registering instead of waiting for a callback.
                getView2().onVisibleChanged(connectManager.isConnected());
            }
        }
    }

    @Override
    public void attachView(ContextListener view) {
        super.attachView(view);
        // Registered here rather than in the constructor, so data changes reach the presenter only
        // while a view is attached. onConnected then brings the view in line with the current
        // device.
        tvDataManager.addOnTvDataChangeListener(this);
        onConnected();
    }

    /**
     * Cast mode only refreshes the cast state here, while connect mode disconnects. Before the
     * first onResume there is no manager and nothing happens.
     */
    public void resumeMirror() {
        if (castMode) {
            if (castManager != null) {
                castManager.refreshCastState();
            }
        } else {
            if (connectManager != null) {
                connectManager.disconnect();
            }
        }
    }

    /**
     * In cast mode this stops the cast; in connect mode it calls connect(). Nothing happens before
     * the first onResume has built a manager.
     */
    public void pauseMirror() {
        if (castMode) {
            if (castManager != null) {
                castManager.stopCast();
            }
        } else {
            if (connectManager != null) {
                connectManager.connect();
            }
        }
    }
}
