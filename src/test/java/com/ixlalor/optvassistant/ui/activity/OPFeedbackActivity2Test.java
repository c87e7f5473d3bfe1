package com.ixlalor.optvassistant.ui.activity;

import com.ixlalor.optvassistant.NoDeviceHostApp;
import static com.ixlalor.optvassistant.MediaTestSupport.await;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback for newer TVs: the problem categories are listed, and reporting without choosing one
 * only asks for a category.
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
}
