/*
 * Activity base that inflates a shared toolbar layout in onCreate and wires up its views: the
 * title text, the content container and an error view. The title text comes from the VIP provider
 * found through ARouter when one exists, otherwise from the app name. After the app bar is
 * measured, the container is padded down by its height so content starts below the bar. Subclasses
 * add their own layout with setContentLayout, and may override shouldShowToolbar, setupToolbar and
 * setToolbarDivider.
 */
package com.platform.usercenter.support.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.StatusBarHelper;

/**
 * 带有toolbar的基类
 */
public class BaseToolbarActivity extends BaseCommonActivity {
	protected NearToolbar toolbar2;
	protected NearAppBarLayout appBarLayout2;
	protected ConstraintLayout container;
	protected View errorView;

	protected void initViews() {
		toolbar2 = findViewById(R.id.toolbar);
		IVipProvider vipInfoProvider = (IVipProvider) ARouter.getInstance()
				.build("/Vip/vip_provider").navigation();
		((TextView) findViewById(R.id.toolbar_title)).setText(vipInfoProvider != null ? getResources().getString(vipInfoProvider.getTitleResId()) : AppSignatureUtil.getAppName(this, getPackageName()));
		container = findViewById(R.id.container);
		appBarLayout2 = findViewById(R.id.abl);
		errorView = findViewById(R.id.error_loading_view);
		errorView.findViewById(R.id.empty_setting_btn);
		// Posted so the app bar has been measured before its height is read; read directly here,
		// the measured height would still be 0.
		appBarLayout2.post(new Runnable() {
			@Override
			public void run() {
				Logger.debug("contentLayout add appbarLayout height top padding");
				int height = appBarLayout2.getMeasuredHeight();
				container.setPadding(0, height, 0, 0);
				container.setClipToPadding(false);
			}
		});
		// When the toolbar is shown it becomes the action bar, with the back arrow on and no
		// built-in title. With useNormalStatusBar set on a device that needs it, the app bar is
		// also padded by the status bar height.
		if (shouldShowToolbar()) {
			setSupportActionBar(toolbar2);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			setToolbarTitle(getTitleText());
			if (useNormalStatusBar) {
				if (DeviceUtils.needStatusBarPadding()) {
					appBarLayout2.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
				}
			}
		}

		// setupToolbar runs whether or not the toolbar is shown.
		setupToolbar();
	}

	protected void setupToolbar(){
		// (no divider call: the kit's toolbar here draws no bottom divider)
	}

	protected void setContentLayout(@LayoutRes int layout) {
		if (container != null) {
			// Inflated without a parent, so the layout's own root LayoutParams are dropped and
			// replaced by MATCH_PARENT in both directions.
			View contentLayout = LayoutInflater.from(this).inflate(layout, null);
			ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
					ConstraintLayout.LayoutParams.MATCH_PARENT,
					ConstraintLayout.LayoutParams.MATCH_PARENT);
			container.addView(contentLayout, params);
		} else {
			// With no container, the given layout replaces the whole content view, including the
			// toolbar.
			setContentView(layout);
		}
	}

	protected String getTitleText(){
		CharSequence title = getTitle();

		// A null or empty title becomes an empty string.
		if (TextUtils.isEmpty(title)){
			return "";
		}

		return title.toString();
	}

	protected void setToolbarTitle(String title){
		toolbar2.setTitle(title);
		// A divider is requested only for a non-empty title; setToolbarDivider is empty here, so a
		// subclass decides what happens to the drawable.
		if (!TextUtils.isEmpty(title)){
			setToolbarDivider(getResources().getDrawable(R.drawable.nx_navigation_linear_divider));
		}
	}

	protected void setToolbarDivider(Drawable drawable) {
	}

	protected void setHomeAsUpEnabled(boolean displayHomeAsUp) {
		if (shouldShowToolbar()) {
			// Guarded because toolbar2 is installed as the action bar only when shouldShowToolbar
			// is true.
			getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUp);
		}
	}

	public void setTitleCenterStyle(boolean isCenterStyle) {
		// the kit's toolbar here has one title style (no setIsTitleCenterStyle)
	}

	public void setNavigationIconRes(int imageResId) {
		toolbar2.setNavigationIcon(imageResId);
	}

	protected boolean shouldShowToolbar() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, which looks up its views by id.
		setContentView(R.layout.usercenter_ui_activity_fragment_toolbar);
		initViews();
	}
}
