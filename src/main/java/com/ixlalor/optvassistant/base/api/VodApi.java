package com.ixlalor.optvassistant.base.api;

import com.ixlalor.optvassistant.base.vod.data.HotWordsData;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.StaffDetailData;
import com.ixlalor.optvassistant.base.vod.data.SuggestData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @desc : 点播相关接口
 */
public interface VodApi {

    /**
     * 影视搜索
     *
     * @param query    搜索内容
     * @param page     页码
     * @param pageSize 页面大小
     */
    Disposable search(String query, int page, int pageSize, Callback2<List<SearchData>> callback);

    /**
     * 搜索建议关键字列表
     *
     * @param query 搜索内容
     */
    Disposable getSuggest(String query, Callback2<List<SuggestData>> callback);

    /**
     * 热词列表
     */
    Disposable getHotWords(Callback2<List<HotWordsData>> callback);

    /**
     * 获取演职人员作品列表
     *
     * @param staffId 演职人员ID
     */
    Disposable getStaffDetail(String staffId, Callback2<StaffDetailData> callback);

    /**
     * 条件查询
     *
     * @param start       开始位置
     * @param end         结束位置
     */
    Disposable searchByCategory(String classifyIds, String keyword, String siteCode, int start, int end, Callback2<SearchData> callback);

    /**
     * 看看分页列表
     *
     * @param page     页码
     * @param pageSize 页面大小
     */
    Disposable getWhateverList(int page, int pageSize, Callback2<List<WhateverData>> callback);

    /**
     * Result callback with three outcomes; every method declares Exception, so code invoking it
     * must handle or propagate checked exceptions.
     */
    interface Callback2<T> {
        public void onSuccess(T data) throws Exception;

        /**
         * Gets an error code with its message, separate from the throwable path of onFailure.
         */
        public void onError(int errCode, String msg) throws Exception;

        /**
         * Gets the thrown error plus the netWorkError flag, which separates network failures from
         * other failures.
         */
        public void onFailure(Throwable throwable, boolean netWorkError) throws Exception;
    }
}
