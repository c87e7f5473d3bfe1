/*
 * Tells a SimpleListener view to cancel its search when the current TV in TvControlModel is not
 * bound or the model reports state 2. The presenter listens to the model from attachView until
 * detachView. The other methods pass straight to the model.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.mvp.SimpleListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;

public class TvStatusPresenter extends BasePresenter<SimpleListener> {
    TvControlModel tvDataManager;

    public TvStatusPresenter() {
        this.tvDataManager = TvControlModel.getInstance();
    }

    public void setMode(int kidsEnter) {
        tvDataManager.setBrightness(kidsEnter);
    }

    @Override
    public void detachView() {
        super.detachView();
        tvDataManager.delOnTvDataChangeListener(this);
    }

    /**
     * With no device, or with a bound device, the view is left alone.
     */
    @Override
    public void onConnected() {
        OptvDevice device = tvDataManager.getCurrentDevice();
        if (!isViewAttached2()) {
            return;
        }
        if (device != null) {
            if (!device.isStateBound()) {
                getView2().onSearchCancel();
            }
        }
    }

    @Override
    public void onStateChanged(int state) {
        if (!isViewAttached2()) {
            return;
        }
        // Any other state value is ignored.
        if (state == 2) {
            getView2().onSearchCancel();
        }
    }

    @Override
    public void attachView(SimpleListener view) {
        super.attachView(view);

        tvDataManager.addOnTvDataChangeListener(this);
    }

    public void reset() {
        tvDataManager.resetModel();
    }

    /**
     * Has the same effect as setMode(4).
     */
    public void switchToMode4() {
        tvDataManager.setBrightness(4);
    }
}
