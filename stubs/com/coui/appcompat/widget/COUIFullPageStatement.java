// Stands in for the vendor UI kit's full-page statement (com.coui.appcompat.widget.COUIFullPageStatement):
// a title, a scrollable statement text, an agree button and an exit (disagree) button.
package com.coui.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class COUIFullPageStatement extends LinearLayout {
    /** Button listener: a() for the exit button, b() for the agree button. */
    public interface c {
        void a();

        void b();
    }

    private final TextView titleView;
    private final TextView appStatement;
    private final Button button;
    private final TextView exitButton;
    private c listener;

    public COUIFullPageStatement(Context context) {
        this(context, null);
    }

    public COUIFullPageStatement(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        appStatement = new TextView(context);
        appStatement.setTextColor(Color.rgb(0x40, 0x40, 0x40));
        scroll.addView(appStatement);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad / 2;
        addView(scroll, lp);
        button = new Button(context);
        button.setText(android.R.string.ok);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.b();
            }
        });
        LayoutParams blp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blp.topMargin = pad;
        addView(button, blp);
        exitButton = new TextView(context);
        exitButton.setText(android.R.string.cancel);
        exitButton.setGravity(Gravity.CENTER);
        exitButton.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        exitButton.setPadding(0, pad / 2, 0, pad / 2);
        exitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.a();
            }
        });
        addView(exitButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TextView getAppStatement() {
        return appStatement;
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void setExitButtonText(CharSequence text) {
        exitButton.setText(text);
    }

    public void setButtonListener(c l) {
        listener = l;
    }
}
