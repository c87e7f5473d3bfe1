package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * A settings entry that can carry a subscript label (from the server's entry list), a second
 * summary line and a red dot. All three are folded into the summary the list shows.
 */
public class SubscriptPreference extends Preference {
    private CharSequence subscript;
    private CharSequence subSummary;
    private CharSequence baseSummary;
    private boolean redDot;

    public SubscriptPreference(Context context) {
        super(context);
    }

    public SubscriptPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseSummary = super.getSummary();
    }

    public void setSubscript(CharSequence subscript) {
        this.subscript = subscript;
        refreshSummary();
    }

    public CharSequence getSubscript() {
        return subscript;
    }

    public void setSubSummary(CharSequence subSummary) {
        this.subSummary = subSummary;
        refreshSummary();
    }

    public CharSequence getSubSummary() {
        return subSummary;
    }

    public void showRedDot(boolean show) {
        redDot = show;
        refreshSummary();
    }

    public boolean isRedDotShown() {
        return redDot;
    }

    @Override
    public void setSummary(CharSequence summary) {
        baseSummary = summary;
        refreshSummary();
    }

    private void refreshSummary() {
        StringBuilder text = new StringBuilder();
        if (redDot) {
            text.append("\u25CF ");
        }
        if (!TextUtils.isEmpty(baseSummary)) {
            text.append(baseSummary);
        }
        if (!TextUtils.isEmpty(subSummary)) {
            text.append(text.length() > 0 ? "  " : "").append(subSummary);
        }
        if (!TextUtils.isEmpty(subscript)) {
            text.append(text.length() > 0 ? "  " : "").append('[').append(subscript).append(']');
        }
        super.setSummary(text.length() == 0 ? null : text.toString());
    }
}
