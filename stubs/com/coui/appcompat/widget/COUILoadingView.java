// Stands in for the vendor UI kit's loading spinner (com.coui.appcompat.widget.COUILoadingView): an
// indeterminate ProgressBar.
package com.coui.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class COUILoadingView extends ProgressBar {
    public COUILoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public COUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
