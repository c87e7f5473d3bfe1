package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import standin.vod.VodStandIn;

/**
 * "More" on a search result section: the whole category for the query, as a paged grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPVODSearchByCategoryActivityTest {
    private VodStandIn vod;

    @Before
    public void setUp() throws Exception {
        vod = MediaTestSupport.startVod();
    }

    @After
    public void tearDown() {
        vod.stop();
    }

    @Test
    public void moreOnMoviesPagesTheKeywordsFilmsOnly() {
        MediaTestSupport.addComets(vod);
        // the extras the search screen's "more" puts in
        Intent intent = new Intent(OPTVAssistApp.getAppContext(), OPVODSearchByCategoryActivity.class);
        intent.putExtra("searchTitle", "Movies");
        intent.putExtra("searchKeyword", "comet");
        intent.putExtra("searchCategorys", "movie");
        OPVODSearchByCategoryActivity page = Robolectric.buildActivity(OPVODSearchByCategoryActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        await("first page", 10000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10);
        assertTrue(vod.requests.toString().contains("ctype=album&keyword=comet&offset=0&number=10"));
        // the grid asks for the next ten as it reaches the end; the shown list grows in place
        PagedList<WhateverData> shown = ((PagedListAdapter<WhateverData, ?>) grid.getAdapter()).getCurrentList();
        shown.loadAround(9);
        await("second page", 10000, () -> grid.getAdapter().getItemCount() == 15);
        List<String> titles = new ArrayList<>();
        for (WhateverData film : shown) titles.add(film.getAlbumName());
        assertEquals("Comet Tale 01", titles.get(0));
        assertEquals("Comet Tale 15", titles.get(14));
        assertEquals(15, new HashSet<>(titles).size());
        assertFalse(titles.contains("Comet Watch") || titles.contains("Comet Diaries"));
    }
}
