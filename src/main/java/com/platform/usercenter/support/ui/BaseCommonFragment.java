/*
 * Abstract fragment base that forwards handler messages to handleMessage only while the fragment
 * is added. On each resume it reports a page change, but only once the user is logged in or the
 * startup tip no longer needs to show. It also tells the event tracker when the fragment is hidden
 * or shown. Subclasses supply the page name used for tracking.
 */
package com.platform.usercenter.support.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.core.handler.HandlerFactory;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.startup.StartupTipPrefs;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.track.event.EventTracker;

/**
 * fragment额外的功能的基类
 * 默认统计
 */
public abstract class BaseCommonFragment extends Fragment {
	protected Handler handler = HandlerFactory.create(this, new HandlerFactory.Callback<BaseCommonFragment>() {
		@Override
		public void handleMessage(Message msg, BaseCommonFragment fragment) {
			if (fragment != null && fragment.isAdded()) {
				fragment.handleMessage(msg);
			}
		}
	});

	protected abstract String getPageName();

	@Override
	public void onResume() {
		super.onResume();
		checkCtaStatus();
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	protected void handleMessage(Message msg) {
	}

	/**
	 * 是否同意cta 协议
	 */
	protected void checkCtaStatus() {
		// Returns early when the fragment is detached, because the check below reads the host
		// activity.
		if (!isAdded()) {
			return;
		}
		IAccountCoreProvider accountCoreProvider = (IAccountCoreProvider)
				ARouter.getInstance().build("/account_core/account_base_main").navigation();
		if (accountCoreProvider.isLogin() || !StartupTipPrefs.shouldShowStartupTipDialog(getActivity())) {
			// The host activity's title goes through String.valueOf, so a null title is sent as
			// the text "null".
			StatisticsHelper.trackPageChange(getPageName(), getClass().getName(), String.valueOf(getActivity().getTitle()), null);
			Logger.info("cta done");
		} else {
			Logger.info("cta not done");
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Hiding and showing a fragment does not run onPause and onResume, so these changes are
		// reported to the tracker as pause and resume.
		if (hidden) {
			EventTracker.getInstance().onFragmentPaused(this);
		} else {
			EventTracker.getInstance().onFragmentResumed(this);
		}
	}
}
