/*
 * Loads one staff detail record by id through VodApi and shows it on StaffDetailView. On trouble
 * it shows the server's message, the network-error title and subtitle, or the server-error title.
 * The request is held in compositeDisposable so detachView can cancel it, and each callback
 * returns early once no view is attached.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.vod.hydrogen.RetrofitService;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.api.VodApi;
import com.ixlalor.optvassistant.base.vod.data.StaffDetailData;
import com.ixlalor.optvassistant.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 演职员详情页
 */
public class StaffDetailPresenter extends VodPlayPresenter<StaffDetailView> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(StaffDetailView view) {
        super.attachView(view);
    }

    /**
     * Each call starts a new request and earlier ones keep running until detach, so the view shows
     * whichever response arrives last.
     */
    public void loadStaffDetail(String id) {
        VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());
        io.reactivex.disposables.Disposable disposable = repository.getStaffDetail(id, new VodApi.Callback2<StaffDetailData>() {
            @Override
            public void onSuccess(StaffDetailData data) throws Exception {
                if (!isViewAttached2()) return;
                getView2().showStaffDetail(data);
            }

            @Override
            public void onError(int responseCode, String msg) throws Exception {
                if (!isViewAttached2()) return;
                getView2().showError(msg, null);
            }

            @Override
            public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                if (!isViewAttached2()) return;
                if (isNetworkError) {
                    getView2().showError(OPTVAssistApp.getAppContext().getString(R.string.none_network), OPTVAssistApp.getAppContext().getString(R.string.none_network_subtitle));
                } else {
                    getView2().showError(OPTVAssistApp.getAppContext().getString(R.string.server_internal_error), null);
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear() cancels pending requests but keeps the container usable for a later attach.
        compositeDisposable.clear();
    }

}
