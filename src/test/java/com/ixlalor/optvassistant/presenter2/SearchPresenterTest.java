package com.ixlalor.optvassistant.presenter2;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.base.vod.data.SearchData;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import standin.vod.VodStandIn;

/**
 * The category search behind "more" on a result section: pages of ten keyed by offset, and the
 * error texts the view gets for a refused query and for no network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class SearchPresenterTest {
    private VodStandIn vod;
    private final SearchPresenter presenter = new SearchPresenter();
    private final RecordingView view = new RecordingView();

    static class RecordingView implements SearchView2 {
        SearchData result;
        final List<String[]> errors = new ArrayList<>();
        Observable<PagedList<WhateverData>> paged;

        @Override public void showSearchResult(SearchData searchData) {
            result = searchData;
        }

        @Override public void showError(String errorMsg, String messageDescription) {
            errors.add(new String[]{errorMsg, messageDescription});
        }

        @Override public void showPagedList(Observable<PagedList<WhateverData>> observable) {
            paged = observable;
        }
    }

    @Before
    public void setUp() throws Exception {
        vod = MediaTestSupport.startVod();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        presenter.detachView();
        vod.stop();
    }

    private boolean requested(String part) {
        synchronized (vod.requests) {
            for (String r : vod.requests) if (r.contains(part)) return true;
        }
        return false;
    }

    @Test
    public void pagedListLoadsTheFirstTenThenAsksFromOffsetTen() {
        presenter.loadPagedList("eros", "");
        assertNotNull(view.paged);
        final List<PagedList<WhateverData>> lists = new ArrayList<>();
        view.paged.subscribe(lists::add);
        await("first page", 10000, () -> !lists.isEmpty() && lists.get(0).size() == 2);
        PagedList<WhateverData> list = lists.get(0);
        assertEquals("River Song", list.get(0).getAlbumName());
        assertEquals("Desert Sky", list.get(1).getAlbumName());
        assertTrue(requested("keyword=eros") && requested("offset=0") && requested("number=10"));

        // reaching the end asks for the next page at offset 0 + 10
        list.loadAround(list.size() - 1);
        await("second page request", 10000, () -> requested("offset=10"));
        assertEquals(2, list.size());
    }

    @Test
    public void pagedListWithoutNetworkShowsTheNetworkTexts() {
        vod.stop();
        presenter.loadPagedList("eros", "");
        view.paged.subscribe(list -> { });
        await("error", 10000, () -> !view.errors.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.none_network), view.errors.get(0)[0]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.none_network_subtitle), view.errors.get(0)[1]);
    }

    @Test
    public void refusedQueryShowsTheServerMessage() {
        presenter.searchByCategory("", "");
        await("error", 10000, () -> !view.errors.isEmpty());
        assertEquals("keyword is empty", view.errors.get(0)[0]);
        assertNull(view.errors.get(0)[1]);
        assertNull(view.result);
    }

    @Test
    public void noNetworkShowsTheNetworkTexts() {
        vod.stop();
        presenter.searchByCategory("movie", "");
        await("error", 10000, () -> !view.errors.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.none_network), view.errors.get(0)[0]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.none_network_subtitle), view.errors.get(0)[1]);
    }

    @Test
    public void categoryResultCarriesTheSection() {
        presenter.searchByCategory("movie", "");
        await("result", 10000, () -> view.result != null);
        assertEquals("Movies", view.result.getTitle());
        assertEquals(1, view.result.getItemList().size());
    }
}
