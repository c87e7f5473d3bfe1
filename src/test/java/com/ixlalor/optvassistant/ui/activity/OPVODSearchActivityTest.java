package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static com.ixlalor.optvassistant.MediaTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.MediaTestSupport;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;

import standin.vod.VodStandIn;

/**
 * Video search from the home screen's search item: hot words on opening, suggestions while
 * typing, result sections on submit, and the network error when the back end cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPVODSearchActivityTest {
    /** Home screens opened by a test; destroyed after it, so that none stays subscribed to the app's events. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<OPHomeActivity>> homes = new java.util.ArrayList<>();

    private org.robolectric.android.controller.ActivityController<OPHomeActivity> track(
            org.robolectric.android.controller.ActivityController<OPHomeActivity> controller) {
        homes.add(controller);
        return controller;
    }

    @org.junit.After
    public void destroyHomes() {
        for (org.robolectric.android.controller.ActivityController<OPHomeActivity> home : homes) {
            if (!home.get().isDestroyed()) {
                home.pause().stop().destroy();
            }
        }
    }

    private VodStandIn vod;

    @Before
    public void setUp() throws Exception {
        vod = MediaTestSupport.startVod();
    }

    @After
    public void tearDown() {
        vod.stop();
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    /** Opens the search screen the way the home screen's toolbar item does. */
    private OPVODSearchActivity openFromHome() {
        PreferenceUtils.hideStatements(RuntimeEnvironment.getApplication());
        OPHomeActivity home = track(Robolectric.buildActivity(OPHomeActivity.class).setup()).get();
        shadowOf(home).clickMenuItem(R.id.id_menu_search);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("search did not open", next);
        assertEquals(OPVODSearchActivity.class.getName(), next.getComponent().getClassName());
        OPVODSearchActivity search = Robolectric.buildActivity(OPVODSearchActivity.class, next).setup().get();
        search.onCreateOptionsMenu(new RoboMenu(search));
        return search;
    }

    @Test
    public void hotWordsThenSuggestionsThenResults() {
        OPVODSearchActivity search = openFromHome();
        ListView list = search.findViewById(R.id.search_suggest_listview);
        await("hot words", 10000, () -> list.getAdapter().getCount() == 5);
        assertEquals(View.VISIBLE, search.findViewById(R.id.hot_search_title).getVisibility());
        assertTrue(rows(list).contains("Night Train"));

        search.onQueryTextChange("River");
        await("suggestions", 10000, () -> rows(list).size() == 2);
        assertEquals("River Song", rows(list).get(0));
        assertEquals("River Delta", rows(list).get(1));
        assertTrue(vod.requests.toString().contains("/search/v1/sug?ctype=vod&keyword=River"));

        search.onQueryTextSubmit("river");
        ViewGroup results = search.findViewById(R.id.search_result_layout);
        await("results", 10000, () -> results.getChildCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        // one section for the films and one for the series that match
        assertEquals(2, results.getChildCount());
        assertTrue(showsText(results, "MOVIES"));
        assertTrue(showsText(results, "SERIES"));
        assertTrue(vod.requests.toString().contains("ctype=all&keyword=river"));
    }

    @Test
    public void filmsThatFillTheirRowLeaveTheSeriesTheirOwn() {
        MediaTestSupport.addComets(vod);
        OPVODSearchActivity search = openFromHome();
        search.onQueryTextSubmit("comet");
        ViewGroup results = search.findViewById(R.id.search_result_layout);
        await("results", 10000, () -> results.getChildCount() > 0);
        assertEquals(2, results.getChildCount());
        assertTrue(showsText(results.getChildAt(0), "MOVIES"));
        // fifteen films and the "more" cell
        assertEquals(16, ((RecyclerView) results.getChildAt(0).findViewById(R.id.album_recyclerview)).getAdapter().getItemCount());
        assertTrue(showsText(results.getChildAt(1), "SERIES"));
        assertEquals(2, ((RecyclerView) results.getChildAt(1).findViewById(R.id.album_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void leavingRightAfterTypingDoesNotLoadSuggestions() {
        org.robolectric.android.controller.ActivityController<OPVODSearchActivity> search =
                Robolectric.buildActivity(OPVODSearchActivity.class).setup();
        search.get().onQueryTextChange("River");
        search.pause().stop().destroy();
        MediaTestSupport.settle(300);
        assertTrue(vod.requests.stream().noneMatch(r -> r.startsWith("/search/v1/sug")));
    }

    @Test
    public void unreachableBackEndShowsTheNetworkError() {
        vod.stop();
        OPVODSearchActivity search = openFromHome();
        String title = search.getString(R.string.none_network);
        await("network error", 10000, () -> showsText(search.getWindow().getDecorView(), title));
        assertEquals(View.GONE, search.findViewById(R.id.hot_search_title).getVisibility());
    }
}
