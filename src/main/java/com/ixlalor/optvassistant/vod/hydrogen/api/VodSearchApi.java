/*
 * Declares the Retrofit endpoints for video search, suggestions, hot keywords, feedback
 * categories, mark icon infos and random watch, each returning an RxJava Observable of the parsed
 * body. Every path is absolute, so Retrofit ignores any base URL for these calls. Most bodies are
 * wrapped in ResultBean and read through BaseResultObserver; fetchRandomWatch uses ResultBeanNew
 * and BaseResultNewObserver, and two endpoints return raw bodies.
 */
package com.ixlalor.optvassistant.vod.hydrogen.api;

import com.ixlalor.optvassistant.base.vod.data.FeedbackCategoryData;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataHotBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.DataSuggestBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.MarkIconPathBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.ResultBean;
import com.ixlalor.optvassistant.vod.hydrogen.bean.ResultBeanNew;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VodSearchApi {

    /**
     * Fixed album type; urlpack is passed through unchanged, and offset with number page the
     * results.
     */
    @GET("https://search-api.example/search/v1/vod?ctype=album")
    Observable<ResultBean<List<DataBean>>> searchAlbum(
            @Query("keyword") String keyword,
            @Query("offset") int offset,
            @Query("number") int number,
            @Query("urlpack") String urlpack
    );

    @GET("https://search-api.example/search/v1/vod?ctype=person")
    Observable<ResultBean<List<DataBean>>> searchPerson(
            @Query("keyword") String keyword
    );

    /**
     * Same search with all content types, paged by offset and number but without urlpack.
     */
    @GET("https://search-api.example/search/v1/vod?ctype=all")
    Observable<ResultBean<List<DataBean>>> searchAll(
            @Query("keyword") String keyword,
            @Query("offset") int offset,
            @Query("number") int number
    );

    /**
     * Keyword is empty and urlpack is fixed in the path, so only paging varies between calls.
     */
    @GET("https://search-api.example/search/v1/vod?keyword=&ctype=album&urlpack={%22cmd_vod%22:{%22sort%22:%22random%22,%22rec%22:%22suixinkan%22}}")
    Observable<ResultBean<List<DataBean>>> searchRandomAlbums(
            @Query("offset") int offset,
            @Query("number") int number
    );

    @GET("https://search-api.example/search/v1/sug?ctype=vod")
    Observable<ResultBean<List<DataSuggestBean>>> fetchSuggestions(
            @Query("keyword") String keyword
    );

    @GET("https://search-api.example/search/v1/hot-keywords?ctype=vod")
    Observable<ResultBean<List<DataHotBean>>> fetchHotKeywords();

    /**
     * Returns a bare list with no status envelope, so neither base observer applies.
     */
    @GET("https://static-cdn.example/mobile/tv_problem_category.txt")
    Observable<List<FeedbackCategoryData>> fetchFeedbackCategories();

    @GET("https://vod-api.example/tv-vod/imageTagAll/infos")
    Observable<MarkIconPathBean> fetchMarkIconInfos();

    /**
     * Wrapped in ResultBeanNew, whose success test is status 200 rather than code 0.
     */
    @GET("https://vod-api.example/tv-vod/random/watch")
    Observable<ResultBeanNew<List<DataBean>>> fetchRandomWatch(
            @Query("offset") int offset,
            @Query("number") int number);
}
