/*
 * A text span drawn without underline whose click either opens a fixed screen chosen by a keyword
 * or calls back into the caller.
 */
package com.platform.usercenter.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

public class MyClickableSpan extends ClickableSpan {
    private SpanCallback callback;
    private String content = "";

    public MyClickableSpan(String content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // The keywords "private" and "account" start the terms and register modes from the app
        // context and return before the callback. Spans made with the callback constructor keep
        // content as "", so they reach the callback.
        if (content.equals("private")) {
            ModeMenuContainerActivity.startTermsMode(AppContextHolder.appContext);
            return;
        }else if (content.equals("account")){
            ModeMenuContainerActivity.startRegisterMode(AppContextHolder.appContext);
            return;
        }
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the link colour ClickableSpan would apply is skipped and the
        // text keeps the paint's current colour.
        ds.setUnderlineText(false);
    }

    public MyClickableSpan(SpanCallback callback) {

        this.callback = callback;
    }

    public interface SpanCallback {
        void onClick();
    }
}
