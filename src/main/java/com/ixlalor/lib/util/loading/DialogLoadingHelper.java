/*
 * Gives LoadingHelper the same dialog show and hide behaviour as the dialog-based async task. A
 * null dialog makes both hooks do nothing.
 */
package com.ixlalor.lib.util.loading;

import android.app.Dialog;

public class DialogLoadingHelper extends LoadingHelper {

	Dialog mDialog;
	
	public DialogLoadingHelper(Dialog progressDialog) {
		this.mDialog = progressDialog;
	}

	@Override
	protected void hideProgree(Object progreeResult) {
		if (mDialog != null) {
			try {
				mDialog.dismiss();
			} catch (Throwable ex) {}
		}
	}

	@Override
	protected Object showProgree() {
		if (mDialog != null) {
			try {
				// A throwable from show is swallowed, and the dialog is still returned as the
				// progress object.
				mDialog.show();
			} catch (Throwable ex) {}
		}
		return mDialog;
	}
	
}
