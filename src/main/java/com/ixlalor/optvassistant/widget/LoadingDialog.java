/*
 * A progress dialog that is made cancelable once it is created, so the back key can dismiss it.
 */
package com.ixlalor.optvassistant.widget;

import android.content.Context;
import android.os.Bundle;

import com.ixlalor.lib.app.OPProgressDialog;

public class LoadingDialog extends OPProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }
}
