/*
 * Callbacks for the search entry screen, in three pairs: hot words, suggestions and search
 * results, each paired with an error method taking a message and an optional description.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.base.vod.data.SearchData;

import java.util.List;

/**
 * 搜索入口页
 */
public interface SearchSuggestView {
    void showHotWords(String[] hotWords);

    void showHotWordsError(String errorMsg, String messageDescription);

    void showSuggestions(String[] suggestions);

    void showSuggestError(String errorMsg, String messageDescription);

    void showSearchResults(String keyword, List<SearchData> searchData);

    void showSearchError(String errorMsg, String messageDescription);
}
