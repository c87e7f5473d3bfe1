/*
 * FrameLayout that, from each constructor, inflates one of two bottom-sheet layouts into itself.
 * The choice is made by reading the current call stack: when any frame's text contains
 * "NearBottomSheetDialog", the uikit layout is used, otherwise the coui layout.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalor.optvassistant.R;

public class BottomSheetDialogDock extends FrameLayout {

    public BottomSheetDialogDock(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public BottomSheetDialogDock(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public BottomSheetDialogDock(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // A new Throwable captures the construction call stack as text; the substring test matches
        // any class or method name containing that string, anywhere in the trace.
        boolean inflateFromUiKit = Log.getStackTraceString(new Throwable()).contains("NearBottomSheetDialog");
        if (inflateFromUiKit) {
            Log.d("BottomSheetDialogDock", "uikit");
            // Passing this view as root attaches the inflated views as its children.
            View.inflate(getContext(), R.layout.uikit_design_bottom_sheet_dialog, BottomSheetDialogDock.this);
        } else {
            Log.d("BottomSheetDialogDock", "coui");
            View.inflate(getContext(), R.layout.coui_design_bottom_sheet_dialog, BottomSheetDialogDock.this);
        }
    }
}
