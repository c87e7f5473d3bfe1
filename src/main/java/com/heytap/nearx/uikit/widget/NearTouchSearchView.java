package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side index bar of the UI kit: the letters A-Z and '#' from top to bottom; touching or sliding
 * over a letter reports it to the TouchSearchActionListener (once per letter change).
 */
public class NearTouchSearchView extends View {
    private static final String[] KEYS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /** Gets the letter under the finger. */
    public interface TouchSearchActionListener {
        void onKey(CharSequence key);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchSearchActionListener listener;
    private int currentIndex = -1;

    public NearTouchSearchView(Context context) {
        this(context, null);
    }

    public NearTouchSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearTouchSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setTouchSearchActionListener(TouchSearchActionListener listener) {
        this.listener = listener;
    }

    /** Ends the current touch selection (the highlighted letter is cleared). */
    public void closing() {
        currentIndex = -1;
        invalidate();
    }

    public CharSequence getCurrentKey() {
        return currentIndex >= 0 ? KEYS[currentIndex] : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) KEYS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < KEYS.length; i++) {
            paint.setFakeBoldText(i == currentIndex);
            float y = getPaddingTop() + cellHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(KEYS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onKey(KEYS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                closing();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int indexAt(float y) {
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) KEYS.length;
        if (cellHeight <= 0) {
            return 0;
        }
        int index = (int) ((y - getPaddingTop()) / cellHeight);
        return Math.max(0, Math.min(KEYS.length - 1, index));
    }
}
