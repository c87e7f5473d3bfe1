// Stands in for the vendor widget library's page indicator (com.ixlalor.lib.design.widget.OPPageIndicator):
// a row of dots, the current page's dot drawn solid.
package com.ixlalor.lib.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class OPPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numPages;
    private float location;

    public OPPageIndicator(Context context) {
        this(context, null);
    }

    public OPPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumPages(int pages) {
        numPages = Math.max(0, pages);
        setVisibility(numPages > 1 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    /** Position in pages; a fraction lies between two dots. */
    public void setLocation(float location) {
        this.location = location;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int w = (int) (numPages * 12 * d);
        int h = (int) (12 * d);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float step = 12 * d;
        float start = (getWidth() - numPages * step) / 2f + step / 2f;
        int current = Math.round(location);
        for (int i = 0; i < numPages; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, 3 * d, paint);
        }
    }
}
