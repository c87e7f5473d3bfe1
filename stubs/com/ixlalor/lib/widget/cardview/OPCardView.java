// Stands in for the vendor widget library's OPCardView (com.ixlalor.lib.widget.cardview.OPCardView) on top of androidx.cardview.widget.CardView.
package com.ixlalor.lib.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;

public class OPCardView extends androidx.cardview.widget.CardView {
    public OPCardView(Context context) {
        super(context);
    }

    public OPCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
