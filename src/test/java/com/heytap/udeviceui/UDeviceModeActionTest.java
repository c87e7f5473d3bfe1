package com.heytap.udeviceui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.udeviceui.listener.ModeActionListener;
import com.heytap.udeviceui.model.ModeItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The device panel's mode row as OPMyDeviceActivity fills it: a screenshot button that shows
 * progress until the host reports back, and single-press cast and remote buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class UDeviceModeActionTest {
    private UDeviceModeAction modeAction;
    private final List<int[]> clicks = new ArrayList<>();
    private final List<boolean[]> states = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        modeAction = new UDeviceModeAction(activity);
        activity.setContentView(modeAction, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<ModeItem> items = new ArrayList<>();
        items.add(item("screenshot", true, false));
        items.add(item("cast", false, true));
        items.add(item("remote", false, true));
        modeAction.setModeList(items);
        modeAction.setOnModeActionClickListener(new ModeActionListener() {
            @Override
            public void onModeAction(int position, boolean selected, boolean loading) {
                clicks.add(new int[]{position});
                states.add(new boolean[]{selected, loading});
            }
        });
        layout();
    }

    private static ModeItem item(String name, boolean needLoading, boolean singlePress) {
        ModeItem item = new ModeItem();
        item.setName(name);
        item.setNeedLoading(needLoading);
        item.setSinglePress(singlePress);
        item.setSelected(false);
        return item;
    }

    private void layout() {
        modeAction.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        modeAction.layout(0, 0, 1080, modeAction.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UDeviceModeButton button(int position) {
        RecyclerView list = (RecyclerView) modeAction.getChildAt(0);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mButtonMode);
    }

    @Test
    public void screenshotShowsProgressUntilTheHostReports() {
        button(0).performClick();
        assertEquals(0, clicks.get(0)[0]);
        assertTrue(states.get(0)[1]);
        assertTrue(button(0).isLoading());
        assertTrue(modeAction.getModeList().get(0).isLoading());

        modeAction.updateItemSelection(0, false);
        layout();
        assertFalse(button(0).isLoading());
        assertFalse(modeAction.getModeList().get(0).isLoading());
    }

    @Test
    public void singlePressButtonsReportWithoutStayingSelected() {
        button(2).performClick();
        assertEquals(2, clicks.get(0)[0]);
        assertFalse(states.get(0)[0]);
        assertFalse(button(2).isButtonSelected());
    }

    @Test
    public void sameSizeUpdateGivesARowItsNewBehaviour() {
        List<ModeItem> items = new ArrayList<>();
        items.add(item("screenshot", true, false));
        items.add(item("cast", false, true));
        items.add(item("remote", true, false));
        modeAction.setModeList(items);
        layout();

        button(2).performClick();
        assertTrue(button(2).isLoading());
    }

    @Test
    public void disabledRowIgnoresTaps() {
        modeAction.setDisabled(true);
        assertTrue(modeAction.onInterceptTouchEvent(null));
        modeAction.setDisabled(false);
        assertFalse(modeAction.isDisabled());
    }
}
