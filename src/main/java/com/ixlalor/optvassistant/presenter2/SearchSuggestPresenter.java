/*
 * Backs the search entry screen with three independent VodApi requests: hot words, suggestions for
 * typed text, and a full search. Hot words are cached after the first success and then replayed
 * with no network call; suggestions and searches always go to the server. Each request's
 * disposable joins compositeDisposable, which detachView clears, and each callback returns early
 * when no view is attached. Failures show either the network-error title and subtitle or the
 * server-error title, the same texts the other presenters use.
 */
package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.vod.hydrogen.RetrofitService;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.api.VodApi;
import com.ixlalor.optvassistant.base.vod.data.HotWordsData;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.SuggestData;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索入口页
 */
public class SearchSuggestPresenter extends VodPlayPresenter<SearchSuggestView> {

    /**
     * Null until a hot-words request succeeds; it stays null after an error or failure, so the
     * next loadHotWords call tries again.
     */
    private List<String> hotWords;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SearchSuggestPresenter() {
        TvControlModel.getInstance();
    }

    @Override
    public void attachView(SearchSuggestView view) {
        super.attachView(view);
    }

    /**
     * Uses the cache when it is set, otherwise fetches. Calls made before the first response each
     * start their own request, and the last response to arrive is the one cached.
     */
    public void loadHotWords() {
        if (hotWords == null) {
            VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());
            io.reactivex.disposables.Disposable disposable = repository.getHotWords(new VodApi.Callback2<List<HotWordsData>>() {
                @Override
                public void onSuccess(List<HotWordsData> hotWordsData) throws Exception {
                    // Keeps only each entry's key, in the order the server returned them.
                    List<String> wordsList = new ArrayList<>();
                    wordsList.clear();
                    for (HotWordsData data : hotWordsData) {
                        wordsList.add(data.getKey());
                    }
                    // Cached before the view check, so a response that arrives after detach is
                    // still kept for the next call.
                    hotWords = wordsList;
                    if (!isViewAttached2()) return;
                    getView2().showHotWords(wordsList.toArray(new String[0]));
                }

                @Override
                public void onError(int responseCode, String msg) throws Exception {
                    if (!isViewAttached2()) return;
                    getView2().showHotWordsError(msg, null);
                }

                @Override
                public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                    if (!isViewAttached2()) return;
                    if (isNetworkError) {
                        getView2().showHotWordsError(OPTVAssistApp.getAppContext().getString(R.string.none_network), OPTVAssistApp.getAppContext().getString(R.string.none_network_subtitle));
                    } else {
                        getView2().showHotWordsError(OPTVAssistApp.getAppContext().getString(R.string.server_internal_error), null);
                    }
                }
            });
            compositeDisposable.add(disposable);
        } else {
            // Replays the cached words; no request is made and nothing is added to
            // compositeDisposable.
            if (!isViewAttached2()) return;
            getView2().showHotWords(hotWords.toArray(new String[0]));
        }
    }

    /**
     * Fetches suggestions for the current text and shows their keys in server order. Results are
     * not cached, and each call makes a new request without cancelling earlier ones.
     */
    public void loadSuggest(String searchText) {
        VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());
        io.reactivex.disposables.Disposable disposable = repository.getSuggest(searchText, new VodApi.Callback2<List<SuggestData>>() {
            @Override
            public void onSuccess(List<SuggestData> suggestData) throws Exception {
                if (!isViewAttached2()) return;
                List<String> wordsList = new ArrayList<>();
                wordsList.clear();
                for (SuggestData data : suggestData) {
                    wordsList.add(data.getKey());
                }
                getView2().showSuggestions(wordsList.toArray(new String[0]));
            }

            @Override
            public void onError(int responseCode, String msg) throws Exception {
                if (!isViewAttached2()) return;
                getView2().showSuggestError(msg, null);
            }

            @Override
            public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                if (!isViewAttached2()) return;
                if (isNetworkError) {
                    getView2().showSuggestError(OPTVAssistApp.getAppContext().getString(R.string.none_network), OPTVAssistApp.getAppContext().getString(R.string.none_network_subtitle));
                } else {
                    getView2().showSuggestError(OPTVAssistApp.getAppContext().getString(R.string.server_internal_error), null);
                }
            }
        });
        compositeDisposable.add(disposable);
    }


    /**
     * Runs a full search with the given page and size and passes text back with the results, so
     * the view knows which query they answer.
     */
    public void search(String text, int page, int size) {
        VodApi repository = RetrofitService.getInstance(OPTVAssistApp.getAppContext());
        io.reactivex.disposables.Disposable disposable = repository.search(text, page, size, new VodApi.Callback2<List<SearchData>>() {
            @Override
            public void onSuccess(List<SearchData> searchData) throws Exception {
                if (!isViewAttached2()) return;
                getView2().showSearchResults(text, searchData);
            }

            @Override
            public void onError(int responseCode, String msg) throws Exception {
                if (!isViewAttached2()) return;
                getView2().showSearchError(msg, null);
            }

            @Override
            public void onFailure(Throwable t, boolean isNetworkError) throws Exception {
                if (!isViewAttached2()) return;
                if (isNetworkError) {
                    getView2().showSearchError(OPTVAssistApp.getAppContext().getString(R.string.none_network), OPTVAssistApp.getAppContext().getString(R.string.none_network_subtitle));
                } else {
                    getView2().showSearchError(OPTVAssistApp.getAppContext().getString(R.string.server_internal_error), null);
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes pending requests of all three kinds after detaching; hotWords survives, so a later
     * attach can show the words without a request.
     */
    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }

}
