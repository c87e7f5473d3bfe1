/*
 * Wraps the input connection so that small IME deletions become DEL key down and up events. Every
 * key event that passes through the connection is also reported to the listener registered with
 * setWatchDeleteEvent, so callers see deletions even when the keyboard sends them as text edits.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.ixlalor.lib.widget.OPEditText;

public class SearchEditText extends OPEditText {

    private OnKeyListener deleteKeyListener;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        return new DeleteKeyInputConnection(super.onCreateInputConnection(editorInfo), true);
    }

    public void setWatchDeleteEvent(OnKeyListener listener) {
        deleteKeyListener = listener;
    }

    private class DeleteKeyInputConnection extends InputConnectionWrapper {
        public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            Log.d("SearchEditText", "deleteSurroundingText: beforeLength="+beforeLength +
                ", afterLength="+afterLength);
            // A deletion with beforeLength 1, or with either length 0, becomes a key press. The
            // result is true only when both events succeed, and the up event is skipped if the
            // down event fails. Larger deletions pass through unchanged.
            if (beforeLength == 1 || afterLength == 0 || beforeLength == 0) {
                return this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // The listener sees every key event, not only DEL. Its return value is ignored, so it
            // cannot consume the event.
            if (deleteKeyListener != null) {
                deleteKeyListener.onKey(SearchEditText.this, event.getKeyCode(), event);
            }
            return super.sendKeyEvent(event);
        }
    }
}
