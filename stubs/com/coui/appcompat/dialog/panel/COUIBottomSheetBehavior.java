// Stands in for the vendor UI kit's bottom sheet behaviour (com.coui.appcompat.dialog.panel.COUIBottomSheetBehavior):
// Material's behaviour plus a pull-down guard that can keep the sheet open.
package com.coui.appcompat.dialog.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class COUIBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private f_2 pullDownListener;

    public COUIBottomSheetBehavior() {
        super();
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == STATE_HIDDEN && pullDownListener != null && pullDownListener.a()) {
                    setState(STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public COUIBottomSheetBehavior(Context context, AttributeSet attrs) {
        this();
    }

    /** Sets the guard asked when the user pulls the sheet down. */
    public void r(f_2 listener) {
        pullDownListener = listener;
    }
}
