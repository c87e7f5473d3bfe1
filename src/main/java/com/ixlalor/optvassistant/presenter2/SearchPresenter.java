/*
 * Drives the search results screen with two paths through the VodApi from RetrofitService: a
 * one-shot category search and a paged result list. searchByCategory reports straight to
 * SearchView2. loadPagedList instead gives the view an Observable that builds a PagedList backed
 * by SearchPageDataSource. Failures in both paths go through showFailure, so the view sees the
 * same texts. Requests from searchByCategory are collected in compositeDisposable and cancelled by
 * detachView, and every view call first checks that a view is still attached.
 */
package com.ixlalor.optvassistant.presenter2;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.api.VodApi;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.vod.hydrogen.RetrofitService;
import com.ixlalor.optvassistant.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 搜索页
 */
public class SearchPresenter extends VodPlayPresenter<SearchView2> {

    /**
     * Holds the searchByCategory requests so detachView can cancel them; clear() rather than
     * dispose() leaves it usable if a view attaches again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(SearchView2 view) {
        super.attachView(view);
    }

    /**
     * Runs one category search with page 1 and size 1 and passes the whole SearchData to the view;
     * server errors show the server's message with no description.
     */
    public void searchByCategory(String siteCode, String searchText) {
        VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());
        io.reactivex.disposables.Disposable disposable = repository.searchByCategory(null, siteCode, searchText,
                1, 1, new VodApi.Callback2<SearchData>() {
                    @Override
                    public void onSuccess(SearchData data) throws Exception {
                        // Responses can arrive after detachView, so each callback returns early
                        // when no view is attached.
                        if (!isViewAttached2()) return;
                        getView2().showSearchResult(data);
                    }

                    @Override
                    public void onError(int responseCode, String msg) throws Exception {
                        if (!isViewAttached2()) return;
                        getView2().showError(msg, null);
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                        showFailure(isNetworkError);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /** A failed request reaches the view as the network texts or the server-error text. */
    private void showFailure(boolean isNetworkError) {
        if (!isViewAttached2()) return;
        if (isNetworkError) {
            getView2().showError(OPTVAssistApp.getAppContext().getString(R.string.none_network), OPTVAssistApp.getAppContext().getString(R.string.none_network_subtitle));
        } else {
            getView2().showError(OPTVAssistApp.getAppContext().getString(R.string.server_internal_error), null);
        }
    }

    /**
     * Makes no request itself: nothing is fetched until the view subscribes to the Observable.
     * Pages hold 10 items, the first load also asks for 10, and placeholders are off, so the list
     * holds only items already fetched.
     */
    public void loadPagedList(String siteCode, String searchText) {
        DataSource.Factory<Integer, WhateverData> factory = new DataSource.Factory<Integer, WhateverData>() {
            @Override
            public SearchPageDataSource create() {
                return new SearchPageDataSource(siteCode, searchText);
            }
        };
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build();
        // Each subscription builds a list from a new source: loads run on the IO executor and
        // results are delivered on the main thread.
        Observable<PagedList<WhateverData>> pagedListObservable = Observable.fromCallable(
                () -> new PagedList.Builder<>(factory.create(), config)
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                        .build());
        // With no view attached the Observable is dropped and nothing is ever loaded.
        if (isViewAttached2()) {
            getView2().showPagedList(pagedListObservable);
        }
    }


    /**
     * Page-keyed source for one siteCode and searchText. The key passed as the page argument
     * starts at 0 and grows by the requested load size, so with the config above the calls use 0,
     * then 10, then 20. Errors go to the view through showError and showFailure; the paging
     * callback is called only on success.
     */
    class SearchPageDataSource extends PageKeyedDataSource<Integer, WhateverData> {

        private String siteCode;
        private String searchText;

        public SearchPageDataSource(String siteCode, String searchText) {
            this.siteCode = siteCode;
            this.searchText = searchText;
        }

        @Override
        public void loadInitial(@NonNull final LoadInitialParams<Integer> params,
                                @NonNull final LoadInitialCallback<Integer, WhateverData> callback) {
            final int initialPage = 0;
            VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());

            // The returned disposable is not added to compositeDisposable, so these loads are
            // outside what detachView clears.
            repository.searchByCategory(null, siteCode, searchText, initialPage,
                    params.requestedLoadSize, new VodApi.Callback2<SearchData>() {

                        @Override
                        public void onSuccess(SearchData data) throws Exception {
                            List<WhateverData> itemList = data.getItemList();
                            // Gives 0 as the previous key and the load size as the next key, so a
                            // first load of 10 makes loadAfter start at key 10.
                            callback.onResult(itemList, initialPage, params.requestedLoadSize);
                        }

                        @Override
                        public void onError(int responseCode, String msg) throws Exception {
                            if (!isViewAttached2()) return;
                            getView2().showError(msg, null);
                        }

                        @Override
                        public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                            showFailure(isNetworkError);
                        }
                    });
        }


        @Override
        public void loadAfter(@NonNull final LoadParams<Integer> params,
                              @NonNull final LoadCallback<Integer, WhateverData> callback) {
            VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());

            repository.searchByCategory(null, siteCode, searchText, params.key,
                    params.requestedLoadSize, new VodApi.Callback2<SearchData>() {

                        @Override
                        public void onSuccess(SearchData data) throws Exception {
                            List<WhateverData> itemList = data.getItemList();
                            // Next key is the current key plus the load size; for example, key 10
                            // with size 10 gives 20.
                            callback.onResult(itemList, params.key + params.requestedLoadSize);
                        }

                        @Override
                        public void onError(int responseCode, String msg) throws Exception {
                            if (!isViewAttached2()) return;
                            getView2().showError(msg, null);
                        }

                        @Override
                        public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                            showFailure(isNetworkError);
                        }
                    });
        }

        /**
         * Never calls the callback, so nothing is loaded before the first page.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params,
                               @NonNull LoadCallback<Integer, WhateverData> callback) {
        }
    }

    /**
     * Detaches the view first, then disposes the pending searchByCategory requests.
     */
    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }

}
