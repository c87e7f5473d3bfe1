package com.platform.usercenter.ac.support.country;

import static com.platform.usercenter.ui.login.LoginFlowSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.heytap.nearx.uikit.widget.NearSearchView;
import com.platform.usercenter.account.R;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.ui.login.LoginFlowSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryAreaCodeActivityTest {
    private LoginFlowSupport flow;

    @Before
    public void setUp() throws Exception {
        flow = new LoginFlowSupport();
    }

    @After
    public void tearDown() {
        flow.close();
    }

    @Test
    public void pickedCountryIsReturnedWithItsCallingCode() {
        ActivityController<SelectCountryAreaCodeActivity> controller =
                Robolectric.buildActivity(SelectCountryAreaCodeActivity.class, new Intent()).setup();
        SelectCountryAreaCodeActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(flow.server.requests().contains("country/country-calling-codes"));

        ListAdapter adapter = list.getAdapter();
        int germany = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            CountryHeader row = (CountryHeader) adapter.getItem(i);
            if (!row.isHeader && "DE".equals(row.countryCode)) {
                germany = i;
            }
        }
        assertTrue(germany >= 0);
        list.performItemClick(adapter.getView(germany, null, list), germany, germany);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Country country = shadowOf(activity).getResultIntent().getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
        assertEquals("+49", country.mobilePrefix);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledSearchFieldLeavesTheLayout() {
        SelectCountryAreaCodeActivity activity =
                Robolectric.buildActivity(SelectCountryAreaCodeActivity.class, new Intent()).setup().get();
        NearSearchView header = activity.findViewById(R.id.search_header);
        activity.findViewById(com.heytap.nearx.uikit.R.id.animated_hint).performClick();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, header.getSearchView().getVisibility());

        activity.findViewById(com.heytap.nearx.uikit.R.id.animated_cancel_button).performClick();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(0, header.getState());
        assertEquals(View.GONE, header.getSearchView().getVisibility());
    }

    /** The picker as the login page opens it, with its list come from the server. */
    private static SelectCountryAreaCodeActivity openPicker() {
        SelectCountryAreaCodeActivity activity =
                Robolectric.buildActivity(SelectCountryAreaCodeActivity.class, new Intent()).setup().get();
        ListView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return activity;
    }

    @Test
    public void searchShowsMatchesInListOrderWithAFavoriteOnce() {
        // India, picked once before, heads the list among the favorites and stays in its group
        ListView list = openPicker().findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            CountryHeader row = (CountryHeader) list.getAdapter().getItem(i);
            if (!row.isHeader && "IN".equals(row.countryCode)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                break;
            }
        }

        SelectCountryAreaCodeActivity activity = openPicker();
        NearSearchView header = activity.findViewById(R.id.search_header);
        header.getSearchView().setQuery("in", false);

        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(((CountryHeader) adapter.getItem(i)).countryCode);
        }
        assertEquals(Arrays.asList("IN", "CN"), shown);
    }

    @Test
    public void failedListRequestIsAnsweredWithNoList() {
        flow.server.makeUnavailable("country/country-calling-codes");
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<CountryList> list = new AtomicReference<>();
        CountryListLoader.fetchCountryByArea(flow.app, countryList -> {
            list.set(countryList);
            answered.set(true);
        });
        waitFor(answered::get);
        assertNull(list.get());
    }
}
