package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;
import com.ixlalor.optvassistant.TvAppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.tv.TvStandIn;

/**
 * Feedback for newer TVs: the connected TV's details are shown, the problem categories are listed,
 * and reporting without choosing one only asks for a category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NoDeviceHostApp.class)
public class OPFeedbackActivity2Test {

    @Test
    public void categoriesAreListedAndOneMustBeChosen() {
        OPFeedbackActivity2 feedback = Robolectric.buildActivity(OPFeedbackActivity2.class).setup().get();
        RecyclerView categories = feedback.findViewById(R.id.category_recycler_view);
        await("categories", 10000, () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 6);

        feedback.findViewById(R.id.report_btn).performClick();
        assertEquals(feedback.getString(R.string.feedback_msg_un_select_issue), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedTvsDetailsAreShown() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.43").name("Den TV").version(600, "6.0.0").start()) {
            TvAppTestSupport.onWifi();
            TvAppTestSupport.startBackgroundService();
            TvAppTestSupport.connect(tv);
            OPFeedbackActivity2 feedback = Robolectric.buildActivity(OPFeedbackActivity2.class).setup().get();
            TextView info = feedback.findViewById(R.id.info);
            await("the TV's details", 10000, () -> info.getText().toString().contains("Den TV"));
            assertEquals(feedback.getString(R.string.feedback_info_detail, "55Q1", "A0B1C2D3E4F6", "Den TV", "6.0.0"),
                    info.getText().toString());
        }
    }
}
