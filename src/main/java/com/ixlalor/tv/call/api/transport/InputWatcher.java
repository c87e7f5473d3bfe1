/*
 * Mirrors edits in a text field to the connected remote as add and delete requests through
 * TvCallApi's CommandSender. beforeTextChanged keeps the old text so that removed characters can
 * still be read. onTextChanged then splits each change into removed and inserted substrings with
 * their cursor offsets and sends each non-empty one, but only while ConnectHandler reports a
 * connection. Text carrying an UnderlineSpan is diffed by a different rule from plain text.
 */
package com.ixlalor.tv.call.api.transport;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;

import com.ixlalor.tv.call.api.CommandSender;
import com.ixlalor.tv.call.api.TvCallApi;
import com.ixlalor.tv.call.api.connection.ConnectHandler;
import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.util.Logger;

public class InputWatcher implements TextWatcher {

    private CommandSender sink;
    private String lastText;

    public InputWatcher() {
        sink = TvCallApi.getInstance();
    }

    /**
     * Copies the text into a SpannableString and reports whether any of its spans is an
     * UnderlineSpan.
     */
    public boolean hasUnderline(CharSequence s) {
        boolean hasUnderline = false;
        SpannableString spanText = new SpannableString(s);
        Object[] spans = spanText.getSpans(0, spanText.length(), Object.class);

        if (spans == null) {
            return false;
        }

        for (Object span : spans) {
            if (span instanceof UnderlineSpan) { // 此处可采用判断Span类型来实现不同需要
                hasUnderline = true;
                break;
            }
        }

        return hasUnderline;
    }

    /**
     * Empty or null text is dropped, so no request is sent without characters.
     */
    public void dispatch(String text, boolean add, int startCursor) {
        if (!TextUtils.isEmpty(text)) {
            sink.sendRequest(text, add, startCursor);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Saved so onTextChanged can read deleted characters, which are already gone from s when
        // it runs.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.debug(AppConstants.LOG_TAG, "" + s + " start = " + start + " count" + count + "before = " + before);
        if (hasUnderline(s)) {
            // With underlined text, when count exceeds before only the characters past the old
            // before are new. For example, start 0, before 2, count 5 sends s[2..5) as an add at
            // cursor 2.
            if (count > before) {
                String addText = s.subSequence(start + before, start + count).toString();
                Logger.debug(AppConstants.LOG_TAG, "addText = " + addText + " start = " + start + " count" + count);
                if (ConnectHandler.getInstance().isConnected()) {
                    dispatch(addText, true, start + before);
                }
            } else {
                // Otherwise the tail between count and before was removed. For example, start 0,
                // before 5, count 3 sends lastText[3..5) as a delete at cursor 3.
                String delText = lastText.subSequence(start + count, start + before).toString();
                Logger.debug(AppConstants.LOG_TAG, "delText = " + delText + " start = " + start + "before = " + before);
                if (ConnectHandler.getInstance().isConnected()) {
                    dispatch(delText, false, start + count);
                }
            }
        } else {
            if (count > 0) {
                String addText = s.subSequence(start, start + count).toString();
                Logger.debug(AppConstants.LOG_TAG, "addText = " + addText + " start = " + start + " count" + count);
                if (ConnectHandler.getInstance().isConnected()) {
                    // A plain replacement is sent as a delete of the before old characters at
                    // start, followed by an add of the count new ones at the same offset. A pure
                    // insertion has before 0, so its delete text is empty and dispatch drops it.
                    dispatch(lastText.subSequence(start, start + before).toString(), false, start);
                    dispatch(addText, true, start);
                }
            } else {
                String delText = lastText.subSequence(start, start + before).toString();
                Logger.debug(AppConstants.LOG_TAG, "delText = " + delText + " start = " + start + "before = " + before);
                if (ConnectHandler.getInstance().isConnected()) {
                    dispatch(delText, false, start);
                }
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


}
