/*
 * Bottom panel that picks a kids-mode time limit. The toolbar is hidden, and a number picker is
 * inflated into the panel content; it shows the labels in values, while its numeric value is the
 * index into that array. When scrolling stops, the selected index is written into one reused
 * ValueHolder and posted on the default EventBus. While the wheel scrolls, the minutes caption is
 * hidden whenever the last, non-numeric entry is selected.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.coui.appcompat.dialog.panel.COUIPanelFragment;
import com.coui.appcompat.widget.COUINumberPicker;
import com.ixlalor.optvassistant.bean.ValueHolder;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import org.greenrobot.eventbus.EventBus;

public class OPKidsModeTimerPickerFragment extends COUIPanelFragment{

    private static final String TAG = "OPKidsModeTimerPickerFragment";
    /**
     * The last entry is the only non-numeric label. The picker range 0..values.length-1 and the
     * caption check both derive from this array, so an added entry needs no other change.
     */
    private final String[] values = new String[] {"15","30","45","60","90","120","无限制"};
    /**
     * This one instance is mutated and posted again on each stop, so every subscriber receives the
     * same object.
     */
    private final ValueHolder event = new ValueHolder();

    @Override
    public void initView(View view) {
        super.initView(view);
        getToolbar().setVisibility(View.GONE);
        View timerPickLayout = LayoutInflater.from(getContext()).inflate(R.layout.panel_timerpicker_layout, null, false);
        ViewGroup viewGroup = (ViewGroup) getContentView();
        viewGroup.addView(timerPickLayout);
        final TextView minDesText = timerPickLayout.findViewById(R.id.minute_des);
        final COUINumberPicker numberPicker =  timerPickLayout.findViewById(R.id.number_picker);
        numberPicker.setHasBackground(true);
        numberPicker.setDisplayedValues(values);
        numberPicker.setWrapSelectorWheel(true);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(values.length - 1);
        numberPicker.setOnScrollingStopListener(new COUINumberPicker.e_2() {
            @Override
            public void a() {
                Logger.debug(TAG,"onScrollingStop: " + numberPicker.getValue());
                // Posts the index, not minutes: stopping on "45" sends 2.
                event.value = numberPicker.getValue();
                EventBus.getDefault().post(event);
            }
        });
        numberPicker.setOnScrollListener(new COUINumberPicker.d() {
            @Override
            public void a(COUINumberPicker numberPicker, int i) {
                Logger.debug(TAG,"CURRNET SELECT VALUE: "+ i);
                minDesText.setVisibility(numberPicker.getValue()==(values.length - 1) ? View.GONE : View.VISIBLE);
            }
        });
    }

}
