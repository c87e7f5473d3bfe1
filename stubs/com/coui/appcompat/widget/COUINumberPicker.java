// Stands in for the vendor UI kit's number picker (com.coui.appcompat.widget.COUINumberPicker): the
// framework NumberPicker with the kit's scroll listeners (d: value scrolled, e_2: scrolling stopped).
package com.coui.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class COUINumberPicker extends NumberPicker {
    public interface d {
        void a(COUINumberPicker picker, int scrollState);
    }

    public interface e_2 {
        void a();
    }

    public COUINumberPicker(Context context) {
        super(context);
    }

    public COUINumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasBackground(boolean has) {
        setBackgroundColor(has ? 0x11000000 : 0);
    }

    private d scrollListener;
    private e_2 stopListener;

    private void listen() {
        super.setOnScrollListener((view, scrollState) -> {
            if (scrollListener != null) {
                scrollListener.a(this, scrollState);
            }
            if (stopListener != null && scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                stopListener.a();
            }
        });
    }

    public void setOnScrollListener(d listener) {
        scrollListener = listener;
        listen();
    }

    public void setOnScrollingStopListener(e_2 listener) {
        stopListener = listener;
        listen();
    }
}
