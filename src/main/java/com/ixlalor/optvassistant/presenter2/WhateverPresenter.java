/*
 * Loads one page of WhateverData through VodApi and reports it to WhateverView along with the page
 * number that was asked for, so the view can place both results and errors. Requests are held in
 * compositeDisposable and cleared by detachView. Callbacks do nothing once no view is attached.
 * Playing and casting come from VodPlayPresenter.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.vod.hydrogen.RetrofitService;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.api.VodApi;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * VOD
 */
public class WhateverPresenter extends VodPlayPresenter<WhateverView> {

    /**
     * Log tag for the success dump in loadWhatever.
     */
    private String tag = "VODWhateverPresenter";

    @NonNull
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(WhateverView view) {
        super.attachView(view);
    }

    public void loadWhatever(final int page, int pageSize) {
        VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());
        io.reactivex.disposables.Disposable disposable = repository.getWhateverList(page, pageSize, new VodApi.Callback2<List<WhateverData>>() {
                    @Override
                    public void onSuccess(List<WhateverData> whatever) throws Exception {
                        if (!isViewAttached2()) return;
                        // Logs the whole page serialized as JSON on every success, before it is
                        // shown.
                        Log.d(tag, "onSuccess: " + new Gson().toJson(whatever));
                        getView2().showWhatever(page, whatever);
                    }

                    @Override
                    public void onError(int responseCode, String msg) throws Exception {
                        if (!isViewAttached2()) return;
                        // Server errors carry the server's message. Network failures use the
                        // none_network texts and other failures the server-error text, and the
                        // page is passed back in each case.
                        getView2().showWhateverError(page, msg, null);
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        if (!isViewAttached2()) return;
                        if (isNetworkError) {
                            getView2().showWhateverError(page, OPTVAssistApp.getAppContext().getString(R.string.none_network), OPTVAssistApp.getAppContext().getString(R.string.none_network_subtitle));
                        } else {
                            getView2().showWhateverError(page, OPTVAssistApp.getAppContext().getString(R.string.server_internal_error), null);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }
}
