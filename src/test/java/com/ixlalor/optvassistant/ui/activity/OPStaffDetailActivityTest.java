package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 * A person's page, opened from a search result's people row: the person's works are listed; an
 * unknown person's page ends its spinner with the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPStaffDetailActivityTest {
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
    public void personPageListsTheWorks() {
        Intent intent = new Intent(OPTVAssistApp.getAppContext(), OPStaffDetailActivity.class);
        intent.putExtra("staffId", "p1");
        intent.putExtra("staffName", "Asha Rao");
        OPStaffDetailActivity page = Robolectric.buildActivity(OPStaffDetailActivity.class, intent).setup().get();
        RecyclerView works = page.findViewById(R.id.recycler_view);
        await("works", 10000, () -> works.getAdapter() != null && works.getAdapter().getItemCount() == 3);
        assertEquals("Asha Rao", ((TextView) page.findViewById(R.id.staff_name)).getText().toString());
        assertTrue(vod.requests.toString().contains("ctype=person&keyword=p1"));
    }

    @Test
    public void unknownPersonStopsTheSpinnerAndShowsTheError() {
        Intent intent = new Intent(OPTVAssistApp.getAppContext(), OPStaffDetailActivity.class);
        intent.putExtra("staffId", "p9");
        OPStaffDetailActivity page = Robolectric.buildActivity(OPStaffDetailActivity.class, intent).setup().get();
        await("the spinner stops", 10000, () -> page.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertTrue(MediaTestSupport.showsText(page.getWindow().getDecorView(), "no such person"));
    }
}
