/*
 * Shows and hides a loading dialog around an asynchronous task by implementing the progress hooks
 * of LoadingAsyncTask. A null dialog makes both hooks do nothing.
 */
package com.ixlalor.lib.util.loading;

import android.app.Dialog;

public abstract class DialogLoadingAsyncTask<Param, Progress, Result> extends LoadingAsyncTask<Param, Progress, Result> {
	
	private Dialog mDialog;
	
	public DialogLoadingAsyncTask(Dialog dialog) {
		mDialog = dialog;
	}

	@Override
	protected void hideProgree(Object progreeResult) {
		if (mDialog != null) {
			try {
				// Any throwable from dismiss is swallowed, so hiding never throws.
				mDialog.dismiss();
			} catch (Throwable ex) {}
		}
	}

	@Override
	protected Object showProgree() {
		if (mDialog != null) {
			try {
				mDialog.show();
			} catch (Throwable ex) {}
			
		}
		// Returns the dialog itself, or null when none was given, even if show threw.
		return mDialog;
	}
}
