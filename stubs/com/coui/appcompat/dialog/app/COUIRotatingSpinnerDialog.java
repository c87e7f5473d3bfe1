// Stands in for the vendor UI kit's spinner dialog (com.coui.appcompat.dialog.app.COUIRotatingSpinnerDialog):
// a dialog with an indeterminate spinner next to its title.
package com.coui.appcompat.dialog.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class COUIRotatingSpinnerDialog extends AppCompatDialog {
    private TextView titleView;
    private CharSequence title;

    public COUIRotatingSpinnerDialog(Context context) {
        super(context);
    }

    public COUIRotatingSpinnerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        root.addView(bar);
        titleView = new TextView(getContext());
        titleView.setPadding(pad / 2, 0, 0, 0);
        titleView.setText(title);
        root.addView(titleView);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence text) {
        title = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }
}
