package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.ixlalor.lib.widget.button.OPFloatingActionButton;

/**
 * The floating remote-control button. It can be switched on (checked), in which state a click
 * does not open the remote.
 */
public class OPSwitchFloatingActionButton extends OPFloatingActionButton implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public OPSwitchFloatingActionButton(Context context) {
        super(context);
        setContentDescription("Remote");
    }

    public OPSwitchFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentDescription("Remote");
    }

    public OPSwitchFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentDescription("Remote");
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }
}
