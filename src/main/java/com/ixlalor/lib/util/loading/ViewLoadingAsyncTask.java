/*
 * Toggles a progress view around an asynchronous task, setting it VISIBLE when progress starts and
 * GONE when it ends. Nothing happens if the view is null.
 */
package com.ixlalor.lib.util.loading;

import android.view.View;

public abstract class ViewLoadingAsyncTask<Param, Progress, Result> extends LoadingAsyncTask<Param, Progress, Result> {
	
	private View mProgressView;
	
	public ViewLoadingAsyncTask(View progressView) {
		mProgressView = progressView;
	}

	@Override
	protected void hideProgree(Object progreeResult) {
		if (mProgressView != null) {
			// GONE rather than INVISIBLE, so the view gives up its layout space while hidden.
			mProgressView.setVisibility(View.GONE);
		}
	}

	@Override
	protected Object showProgree() {
		if (mProgressView != null) {
			// Unlike the dialog variants, visibility changes are not wrapped in try/catch.
			mProgressView.setVisibility(View.VISIBLE);
		}
		return mProgressView;
	}
}
