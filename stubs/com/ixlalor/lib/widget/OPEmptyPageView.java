// Stands in for the vendor widget library's empty-page view (com.ixlalor.lib.widget.OPEmptyPageView): an
// image above a text, centred.
package com.ixlalor.lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OPEmptyPageView extends LinearLayout {
    private final ImageView emptyImageView;
    private final TextView emptyTextView;
    private final TextView topActionTextView;

    public OPEmptyPageView(Context context) {
        this(context, null);
    }

    public OPEmptyPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        emptyImageView = new ImageView(context);
        addView(emptyImageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyTextView = new TextView(context);
        emptyTextView.setGravity(Gravity.CENTER);
        addView(emptyTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topActionTextView = new TextView(context);
        topActionTextView.setGravity(Gravity.CENTER);
        topActionTextView.setVisibility(GONE);
        addView(topActionTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The action (e.g. retry) shown under the text. */
    public void setTopActionText(CharSequence text) {
        topActionTextView.setText(text);
        topActionTextView.setVisibility(VISIBLE);
    }

    public void setTopActionColor(int color) {
        topActionTextView.setTextColor(color);
    }

    public void setTopActionOnClickListener(OnClickListener listener) {
        topActionTextView.setOnClickListener(listener);
    }

    public TextView getTopActionTextView() {
        return topActionTextView;
    }

    public void setEmptyText(CharSequence text) {
        emptyTextView.setText(text);
    }

    public void setEmptyDrawable(Drawable drawable) {
        emptyImageView.setImageDrawable(drawable);
    }

    public TextView getEmptyTextView() {
        return emptyTextView;
    }

    public ImageView getEmptyImageView() {
        return emptyImageView;
    }
}
