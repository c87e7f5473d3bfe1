package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.optvassistant.bean.OptvDevice;

/**
 * One row of a TV list: the TV's name over its state. It keeps the device it shows.
 */
public class OPDeviceDataView extends LinearLayout {
    private final TextView nameView;
    private final TextView stateView;
    private OptvDevice device;

    public OPDeviceDataView(Context context) {
        this(context, null);
    }

    public OPDeviceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setMinimumHeight(pad * 4);
        nameView = new TextView(context);
        nameView.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(nameView);
        stateView = new TextView(context);
        stateView.setTextColor(Color.rgb(0x80, 0x80, 0x80));
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(stateView);
    }

    public void bind(OptvDevice device) {
        this.device = device;
        nameView.setText(device == null ? "" : device.getName());
        if (device == null) {
            stateView.setText("");
        } else if (device.isStateBound()) {
            stateView.setText("Connected");
        } else if (device.isStateWaiting()) {
            stateView.setText("Connecting");
        } else {
            stateView.setText(device.getIp());
        }
    }

    public OptvDevice getDeviceInfo() {
        return device;
    }
}
