package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixlalor.optvassistant.presenter.ControlDevPresenter;

/**
 * The remote's touch pad: a swipe sends the arrow key of its main direction, a tap sends OK.
 * Keys go to the TV through the presenter's key path (selectInput).
 */
public class OPControlTouchView extends View {
    private final int touchSlop;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ControlDevPresenter presenter;
    private float downX;
    private float downY;
    private boolean tracking;

    public OPControlTouchView(Context context) {
        this(context, null);
    }

    public OPControlTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        dotPaint.setColor(Color.LTGRAY);
        setContentDescription("Touch pad");
    }

    public void setPresenter(ControlDevPresenter presenter) {
        this.presenter = presenter;
    }

    /** True while the pad takes touches (enabled and wired to a presenter). */
    public boolean isCanTouch() {
        return isEnabled() && presenter != null;
    }

    /** Drops a gesture in progress. */
    public void reset() {
        tracking = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanTouch()) {
            return false;
        }
        onTouchHandle(event);
        return true;
    }

    /** Turns one touch event into keys. */
    public void onTouchHandle(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tracking = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!tracking) {
                    break;
                }
                tracking = false;
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int key;
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    key = KeyEvent.KEYCODE_DPAD_CENTER;
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    key = dx > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
                } else {
                    key = dy > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
                }
                presenter.selectInput(key);
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 3 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, dotPaint);
    }
}
