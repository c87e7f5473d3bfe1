package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Waiting dialog of the UI kit: a spinning progress indicator with an optional title.
 */
public class NearRotatingSpinnerDialog extends AppCompatDialog {
    private CharSequence title;
    private TextView titleView;

    public NearRotatingSpinnerDialog(Context context) {
        this(context, false, null);
    }

    public NearRotatingSpinnerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public NearRotatingSpinnerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        root.addView(progressBar);
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        setContentView(root);
        applyTitle();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public CharSequence getTitle() {
        return title;
    }

    private void applyTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null || title.length() == 0 ? TextView.GONE : TextView.VISIBLE);
        }
    }
}
