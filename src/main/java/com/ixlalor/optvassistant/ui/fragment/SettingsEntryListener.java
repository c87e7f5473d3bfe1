/*
 * Confirmation callback that, on confirm, opens the settings activity in start mode 3 with a slide
 * transition. Cancelling does nothing.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Intent;

import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.ui.activity.OPSettingsActivity;
import com.ixlalor.optvassistant.R;

class SettingsEntryListener implements ConfirmCallback {
    final OPSettingsNewFragment fragment;

    SettingsEntryListener(OPSettingsNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this.fragment.getActivity(), OPSettingsActivity.class);
        intent.putExtra("start_mode", 3);
        this.fragment.startActivity(intent);
        // The slide animation is set right after startActivity so it replaces the default
        // transition.
        this.fragment.getActivity().overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
    }

    @Override
    public void onCancel() {
    }
}
