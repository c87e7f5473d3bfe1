/*
 * Listens to the shared TvControlModel between attachView and detachView. When a disconnect is
 * reported and the view is still attached, it asks the RefreshListener view to show a dialog.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.mvp.RefreshListener;
import com.ixlalor.optvassistant.mvp.TvControlListener;
import com.ixlalor.optvassistant.mvp.TvControlModel;

public class TvDataPresenter extends BasePresenter<RefreshListener> {
    private TvControlModel tvManager = TvControlModel.getInstance();

    @Override
    public void onDisconnected() {
        if (!isViewAttached2()) {
            return;
        }
        getView2().showDialog();

    }

    @Override
    public void detachView() {
        super.detachView();
        tvManager.delOnTvDataChangeListener(this);
    }

    @Override
    public void attachView(RefreshListener baseView) {
        super.attachView(baseView);
        tvManager.addOnTvDataChangeListener(this);
    }
}
