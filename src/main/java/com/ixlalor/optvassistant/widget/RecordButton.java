package com.ixlalor.optvassistant.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The remote's screenshot button, which also records: a tap is a click (screenshot); holding it
 * reports onRecordStart and runs a ring around the button for up to RECORD_MILLIS. Releasing it
 * before the ring is full reports onRecordStop. reset() clears the ring.
 */
public class RecordButton extends AppCompatImageView {
    private static final long RECORD_MILLIS = 15000;
    private static final long HOLD_MILLIS = 500;

    public interface RecordButtonListener {
        void onRecordStart();

        void onRecordStop();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private RecordButtonListener listener;
    private ValueAnimator ringAnimator;
    private float progress;
    private boolean recording;
    private final Runnable startRecording = this::startRing;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.RED);
        setContentDescription("Screenshot");
    }

    public void setRecordButtonListener(RecordButtonListener l) {
        listener = l;
    }

    /** Stops any recording ring and returns to the idle look. */
    public void reset() {
        removeCallbacks(startRecording);
        if (ringAnimator != null) {
            ringAnimator.cancel();
            ringAnimator = null;
        }
        recording = false;
        progress = 0f;
        invalidate();
    }

    private void startRing() {
        recording = true;
        if (listener != null) {
            listener.onRecordStart();
        }
        ringAnimator = ValueAnimator.ofFloat(0f, 1f);
        ringAnimator.setDuration(RECORD_MILLIS);
        ringAnimator.setInterpolator(new LinearInterpolator());
        ringAnimator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            if (progress >= 1f && recording) {
                recording = false;
                if (listener != null) {
                    listener.onRecordStop();
                }
            }
        });
        ringAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(startRecording, HOLD_MILLIS);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecording);
                if (recording || progress >= 1f) {
                    boolean report = recording;
                    reset();
                    if (report && listener != null) {
                        listener.onRecordStop();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0f) {
            float inset = ringPaint.getStrokeWidth() / 2f;
            ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(ringBounds, -90f, 360f * progress, false, ringPaint);
        }
    }
}
