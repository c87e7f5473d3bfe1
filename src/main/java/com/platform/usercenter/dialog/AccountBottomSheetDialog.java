package com.platform.usercenter.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;

/**
 * Bottom sheet whose show() also sets the panel and background animation durations once the sheet
 * is already showing.
 */
public class AccountBottomSheetDialog extends NearBottomSheetDialog {
    public AccountBottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
        // The durations are set after super.show(), so they act on an already-shown dialog.
        setPanelAnimationDuration(200L);
        setBackgroundAnimationDuration(300L);
    }
}
