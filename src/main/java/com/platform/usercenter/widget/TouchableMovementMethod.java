package com.platform.usercenter.widget;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that shows a ColorClickableSpan pressed while the finger is on it, and clicks it
 * when the finger lifts on the same span.
 */
public class TouchableMovementMethod extends LinkMovementMethod {
    private ColorClickableSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(textView, spannable, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(spannable, spannable.getSpanStart(pressedSpan), spannable.getSpanEnd(pressedSpan));
                textView.invalidate();
                return true;
            }
            return super.onTouchEvent(textView, spannable, event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            ColorClickableSpan touched = findSpan(textView, spannable, event);
            if (pressedSpan != null && touched != pressedSpan) {
                release(textView, spannable);
            }
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            ColorClickableSpan touched = findSpan(textView, spannable, event);
            ColorClickableSpan span = pressedSpan;
            if (span != null) {
                release(textView, spannable);
                if (touched == span) {
                    span.onClick(textView);
                }
                return true;
            }
            return super.onTouchEvent(textView, spannable, event);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            if (pressedSpan != null) {
                release(textView, spannable);
            }
            return true;
        }
        return super.onTouchEvent(textView, spannable, event);
    }

    private void release(TextView textView, Spannable spannable) {
        pressedSpan.setPressed(false);
        pressedSpan = null;
        Selection.removeSelection(spannable);
        textView.invalidate();
    }

    private ColorClickableSpan findSpan(TextView textView, Spannable spannable, MotionEvent event) {
        if (textView.getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = textView.getLayout().getLineForVertical(y);
        if (x < textView.getLayout().getLineLeft(line) || x > textView.getLayout().getLineRight(line)) {
            return null;
        }
        int offset = textView.getLayout().getOffsetForHorizontal(line, x);
        ColorClickableSpan[] spans = spannable.getSpans(offset, offset, ColorClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
