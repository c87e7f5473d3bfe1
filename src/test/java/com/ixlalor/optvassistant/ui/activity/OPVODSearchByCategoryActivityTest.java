package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
    public void moreShowsThePagedCategory() {
        // the extras the search screen's "more" puts in
        Intent intent = new Intent(OPTVAssistApp.getAppContext(), OPVODSearchByCategoryActivity.class);
        intent.putExtra("searchTitle", "Movies");
        intent.putExtra("searchKeyword", "river");
        intent.putExtra("searchCategorys", "movie");
        OPVODSearchByCategoryActivity page = Robolectric.buildActivity(OPVODSearchByCategoryActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        await("grid", 10000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertTrue(vod.requests.toString().contains("ctype=album&keyword=river&offset=0&number=10"));
    }
}
