/*
 * Inflates the op_power layout and attaches it as this LinearLayout's own children on
 * construction; the one- and two-argument constructors delegate to the three-argument one.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixlalor.optvassistant.R;

public class OPPowerView extends LinearLayout {


    public OPPowerView(Context context) {
        this(context, null);
    }

    public OPPowerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OPPowerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.op_power,this,true);
    }
}
