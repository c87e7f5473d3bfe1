/*
 * Callbacks for the search results screen: one search result, an error with an optional
 * description, and an Observable that yields paged result lists.
 */
package com.ixlalor.optvassistant.presenter2;

import androidx.paging.PagedList;

import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;

import io.reactivex.Observable;

/**
 * 搜索页
 */
public interface SearchView2 {
    void showSearchResult(SearchData searchData);

    void showError(String errorMsg, String messageDescription);


    void showPagedList(Observable<PagedList<WhateverData>> observable);
}
