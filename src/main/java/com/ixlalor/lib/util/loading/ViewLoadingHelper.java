/*
 * LoadingHelper counterpart of the view-based task: it shows the progress view as VISIBLE and
 * hides it as GONE, and skips both when the view is null.
 */
package com.ixlalor.lib.util.loading;

import android.view.View;

public class ViewLoadingHelper extends LoadingHelper {

	View mProgressView;
	
	public ViewLoadingHelper(View progressView) {
		mProgressView = progressView;
	}

	@Override
	protected void hideProgree(Object progreeResult) {
		if (mProgressView != null) {
			mProgressView.setVisibility(View.GONE);
		}
	}

	@Override
	protected Object showProgree() {
		if (mProgressView != null) {
			mProgressView.setVisibility(View.VISIBLE);
		}
		// Returns the view as the progress object, or null if none was supplied. hideProgree
		// ignores its argument.
		return mProgressView;
	}
	
}
