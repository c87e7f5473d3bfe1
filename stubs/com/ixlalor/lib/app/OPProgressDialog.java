// Stands in for the vendor widget library's progress dialog (com.ixlalor.lib.app.OPProgressDialog): an
// OPAlertDialog whose content is a progress spinner (indeterminate) or bar.
package com.ixlalor.lib.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

public class OPProgressDialog extends OPAlertDialog {
    private boolean indeterminate = true;
    private ProgressBar progressBar;

    public OPProgressDialog(Context context) {
        super(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        progressBar = indeterminate ? new ProgressBar(getContext())
                : new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(indeterminate);
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        progressBar.setPadding(pad, pad, pad, pad);
        setView(progressBar);
        super.onCreate(savedInstanceState);
    }

    public void setIndeterminate(boolean value) {
        indeterminate = value;
        if (progressBar != null) {
            progressBar.setIndeterminate(value);
        }
    }
}
