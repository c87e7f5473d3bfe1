// Stands in for the vendor UI kit's switch preference with a loading state
// (com.coui.appcompat.preference.COUISwitchLoadingPreference): a click on the switch starts loading
// (the listener's onStartLoading) instead of toggling; c() ends loading (onStopLoading) and
// toggles the switch then.
package com.coui.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.coui.appcompat.widget.COUISwitch;

public class COUISwitchLoadingPreference extends COUISwitchPreference {
    private COUISwitch.OnLoadingStateChangedListener loadingListener;
    private boolean loading;

    public COUISwitchLoadingPreference(Context context) {
        super(context);
    }

    public COUISwitchLoadingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadingStateChangedListener(COUISwitch.OnLoadingStateChangedListener listener) {
        loadingListener = listener;
    }

    @Override
    protected void onClick() {
        if (loadingListener == null) {
            super.onClick();
            return;
        }
        if (!loading) {
            loading = true;
            loadingListener.onStartLoading();
        }
    }

    /** Ends the loading state: the switch then takes the toggle its click asked for. */
    public void c() {
        if (loading) {
            loading = false;
            setChecked(!isChecked());
            if (loadingListener != null) {
                loadingListener.onStopLoading();
            }
        }
    }
}
