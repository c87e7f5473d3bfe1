package com.ixlalor.optvassistant.widget.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice input level: a row of bars whose height follows the microphone strength while playing.
 */
public class RecognitionProgressView extends View {
    private static final int BARS = 5;
    private static final long FRAME_MILLIS = 50;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean playing;
    private float strength;
    private long frame;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                frame++;
                invalidate();
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public RecognitionProgressView(Context context) {
        this(context, null);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x6F, 0xD9));
    }

    /** Starts the bars moving. */
    public void play() {
        if (!playing) {
            playing = true;
            post(tick);
        }
    }

    public void stop() {
        playing = false;
        removeCallbacks(tick);
    }

    /** Back to flat bars. */
    public void reset() {
        strength = 0f;
        frame = 0;
        invalidate();
    }

    /** Microphone level, 0 (quiet) upwards; values above 10 draw full bars. */
    public void setStrength(float value) {
        strength = Math.max(0f, value);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / (BARS * 2f);
        float min = w;
        float level = Math.min(1f, strength / 10f);
        for (int i = 0; i < BARS; i++) {
            double wave = playing ? (Math.sin((frame + i * 3) / 3.0) + 1) / 2 : 0;
            float h = min + (float) ((getHeight() - min) * level * (0.5 + 0.5 * wave));
            float left = w / 2f + i * 2 * w;
            bar.set(left, (getHeight() - h) / 2f, left + w, (getHeight() + h) / 2f);
            canvas.drawRoundRect(bar, w / 2f, w / 2f, paint);
        }
    }
}
