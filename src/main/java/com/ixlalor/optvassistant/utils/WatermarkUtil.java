/*
 * Adds a watermark layout to an activity's window next to its toolbar. The work is posted to the
 * content root, so it runs in a later main-thread message rather than during the caller's own
 * setup. The inflated view is added to the toolbar's parent, full width and centered.
 */
package com.ixlalor.optvassistant.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import com.heytap.msp.account.R;

public class WatermarkUtil {

	public static boolean watermarkShown;

	public static void addWatermark(Activity activity) {

		ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);

		// Each call adds another view; nothing here removes an earlier one.
		root.post(() -> {
			Toolbar toolbar = (com.ixlalor.lib.widget.actionbar.Toolbar) root.findViewById(R.id.toolbar);
			// No toolbar with this id means no watermark is added.
			if (toolbar == null) {
				return;
			}
			View view = LayoutInflater.from(activity).inflate(com.ixlalor.optvassistant.R.layout.op_watermark, null);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER;
			view.setLayoutParams(layoutParams);
			if (toolbar.getParent() != null) {
				ViewGroup parent = (ViewGroup) toolbar.getParent();
				parent.addView(view);
			}
		});
	}
}
