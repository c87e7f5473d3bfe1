/*
 * Abstract fragment base that builds its view from a toolbar layout, installs that toolbar as the
 * host activity's action bar, and places the subclass's content layout into the container. The
 * host is taken in onCreate and cast to BaseCommonActivity, and onCreateView relies on it.
 * Optional steps are controlled by overridable hooks. shouldShowStatusBar adds a transparent
 * spacer the height of the status bar. shouldAdjustPadding pads the container by the app bar
 * height. A getContentLayoutRes value of 0 means no content is inflated.
 */
package com.platform.usercenter.support.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.StatusBarHelper;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.tools.ui.DensityUtil;

public abstract class BaseToolbarFragment extends BaseCommonFragment {
	protected View rootView;
	protected ConstraintLayout container;
	public NearToolbar toolbar;
	protected BaseCommonActivity hostActivity;

	public View statusBarView;
	protected NearAppBarLayout appBarLayout;

	protected int getContentLayoutRes() {
		return 0;
	}

	protected boolean shouldShowStatusBar(){
		return false;
	}

	protected boolean shouldAdjustPadding(){
		return false;
	}

	protected int getToolbarLayoutRes(){
		return R.layout.usercenter_ui_activity_fragment_toolbar;
	}

	public ActionBar getSupportActionBar() {
		return hostActivity.getSupportActionBar();
	}

	@Override
	protected String getPageName() {
		return null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast throws ClassCastException if the host is any other activity type.
		hostActivity = (BaseCommonActivity) getActivity();
	}

	private void adjustContentPadding(){
		// Runs only after layout, when the measured height is known; called earlier, it would read
		// 0 and add no padding.
		int height = appBarLayout.getMeasuredHeight();
		container.setPadding(0, height, 0, 0);
		container.setClipToPadding(false);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
		rootView = layoutInflater.inflate(getToolbarLayoutRes(), viewGroup, false);
		NetStatusErrorView errorView = rootView.findViewById(R.id.error_loading_view);
		toolbar = rootView.findViewById(R.id.toolbar);
		// Each fragment's toolbar replaces the host's action bar, so the fragment that last
		// created its view owns the action bar.
		hostActivity.setSupportActionBar(toolbar);
		// Converts 6 dp to pixels for this screen; for example, density 3 gives 18 px.
		toolbar.setItemSpacing(DensityUtil.dip2px(getContext(), 6.0F));
		TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
		if (toolbarTitle != null) {
			IVipProvider vipInfoProvider = (IVipProvider) ARouter.getInstance()
					.build("/Vip/vip_provider").navigation();
			// Without a provider, the title keeps the text from the layout.
			if (vipInfoProvider != null) {
				toolbarTitle.setText(getResources().getString(vipInfoProvider.getTitleResId()));
			}
		}

		if (shouldShowStatusBar()){
			statusBarView = rootView.findViewById(R.id.status_bar);
			statusBarView.setVisibility(View.VISIBLE);
			int statusBarHeight = StatusBarHelper.getStatusBarHeight(getContext());
			statusBarView.setLayoutParams(new NearAppBarLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
					statusBarHeight));
			statusBarView.setBackgroundColor(getResources().getColor(R.color.common_business_transparent));
		}

		// The back arrow is turned off for every fragment built on this base, whatever the host
		// set.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		rootView.findViewById(R.id.divider_line);
		container = rootView.findViewById(R.id.container);
		int contentLayout = getContentLayoutRes();
		// The content is inflated without a parent, so it gets MATCH_PARENT params inside the
		// container.
		if (contentLayout != 0 && container != null) {
			View contentLayoutView = LayoutInflater.from(rootView.getContext())
					.inflate(contentLayout, null);
			ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
					ConstraintLayout.LayoutParams.MATCH_PARENT,
					ConstraintLayout.LayoutParams.MATCH_PARENT);
			container.addView(contentLayoutView, params);
		}
		appBarLayout = rootView.findViewById(R.id.abl);
		if (shouldAdjustPadding()){
			// From Android Q on, a draw listener that is never removed checks the padding on every
			// draw and pads the container once the app bar is laid out. Earlier versions pad once,
			// in a posted runnable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				appBarLayout.getViewTreeObserver().addOnDrawListener(()->{
					if (container != null && appBarLayout != null) {
						// padding 仍为 0 时再补上
						if (container.getPaddingTop() == 0) {
							adjustContentPadding();
						}
					}
				});
			}else{
				appBarLayout.post(new Runnable() {
					@Override
					public void run() {
						adjustContentPadding();
					}
				});
			}
		}
		StatusBarHelper.setIconTint(getActivity().getWindow(), !DensityUtil.isNightMode(getActivity()));
		setupToolbar();
		return rootView;
	}

	protected void setupToolbar() {
		// (no divider call: the kit's toolbar here draws no bottom divider)
	}
}
