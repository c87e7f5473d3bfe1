/*
 * Abstract base activity that adds push-launch handling, a message handler, toolbar and status bar
 * setup, a loading dialog and timing of how long the page is shown, on top of the dialog tracking
 * in BaseClientActivity. onCreate applies the status bar style chosen by useNormalStatusBar and
 * statusBarMode, then reads the push flags from the launch intent; finish later uses fromPush to
 * decide whether to open the main screen. Messages posted to handler are forwarded to
 * handleMessage, which subclasses override, and onDestroy clears the queue and drops the handler.
 * onResume stamps resumeTime, and onPause adds the elapsed milliseconds to totalDuration.
 */
package com.platform.usercenter.support.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.utils.NearStatusBarUtil;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.core.handler.ActivityHandler;
import com.platform.usercenter.core.handler.HandlerFactory;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import com.platform.usercenter.common.business.R;
import com.platform.usercenter.support.StatusBarHelper;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewUtils;
import com.platform.usercenter.utils.WebViewSpHelper;

public abstract class BaseCommonActivity extends BaseClientActivity {
	/*
	 * 是否通过消息启动
	 */
	public boolean fromPush = false;
	/**
	 * 是否使用正常模式沉浸式状态栏
	 */
	public boolean useNormalStatusBar = false;

	/**
	 * handler
	 */
	protected ActivityHandler<BaseCommonActivity> handler = HandlerFactory.create(this,
			new HandlerFactory.Callback<BaseCommonActivity>() {
				@Override
				public void handleMessage(Message msg, BaseCommonActivity activity) {
					// Messages reach handleMessage on the activity the factory passes in;
					// subclasses override it.
					activity.handleMessage(msg);
				}
			});
	/**
	 * 状态栏的显示的类型，比如黑色字体，白色字体等
	 */
	protected int statusBarMode = 0;
	/**
	 * Filled by initToolbar from R.id.tb and stays null until that method is called.
	 */
	public NearToolbar toolbar;
	public NearAppBarLayout appBarLayout;
	private Dialog loadingDialog;
	/**
	 * lastStartTime and resumeTime hold System.nanoTime readings, while totalDuration is kept in
	 * milliseconds.
	 */
	protected long lastStartTime;
	protected long totalDuration; //页面累计显示的时间
	protected long resumeTime;

	/**
	 * 解析Intent标记
	 */
	private void parseIntentFlags() {
		Intent intent = getIntent();
		// A push launch is marked either by a true boolean extra or by the same string arriving as
		// the intent action.
		fromPush = intent.getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false)
				|| "com.usercenter.action.activity.FROM_PUSH".equals(intent.getAction());
	}

	/**
	 * 返回首页
	 */
	protected void backToMainIfNeeded() {
		int versionCode = AppSignatureUtil.getVersionCode(this);
		// Both conditions must hold: version code at least 300 and a push launch. needBackMain
		// then opens the main screen with CLEAR_TOP, which closes the activities above it in the
		// task.
		if (versionCode >= 300 && fromPush) {
			boolean needBackMain = getIntent().getBooleanExtra("needBackMain", false);
			if (needBackMain) {
				Intent intent = new Intent("com.usercenter.action.activity.vip_main");
				// The outgoing intent sets this extra to false, so a receiver that reads it does
				// not see a push launch.
				intent.putExtra("com.usercenter.action.activity.FROM_PUSH", false);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		}
	}

	/**
	 * 请求id
	 *
	 * @return id
	 */
	public int getRequestId() {
		// Uses this instance's hashCode, so each activity object gets its own id.
		return hashCode();
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * The content view must already contain R.id.tb, R.id.abl and the divider. When the bar is not
	 * transparent and the device needs it, container is padded down by the app bar height after
	 * layout.
	 */
	public void initToolbar(final boolean transparent, final ViewGroup container, final View view) {
		toolbar = findViewById(R.id.tb);
		ViewUtils.setupDivider(this, R.id.divider_line);
		appBarLayout = findViewById(R.id.abl);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// (no divider call: the kit's toolbar here draws no bottom divider)
		Window window = getWindow();
		//透明状态栏
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (transparent) {
				// On Lollipop and later, a transparent bar lets the layout extend under the status
				// bar and clears the status bar colour.
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				window.setStatusBarColor(Color.TRANSPARENT);
			}
		}
		// The flag passed for icon tint is true outside night mode and false in night mode.
		StatusBarHelper.setIconTint(window, !DensityUtil.isNightMode(context));
		ViewCompat.setNestedScrollingEnabled(view, true);  //不隐藏appbarlayout
		appBarLayout.addOnScaleRangeChangedListener(new NearAppBarLayout.OnScaleRangeChangedListener() {
			@Override
			public void onScaleRangeChanged(NearAppBarLayout nearAppBarLayout, float scaleRange) {

			}
		});
		appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (!transparent && DeviceUtils.needContentPadding()) {
					// The listener removes itself after the first padding pass, so the padding is
					// applied only once. In transparent mode, or when no padding is needed, it
					// stays registered and does nothing.
					appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					int height = appBarLayout.getMeasuredHeight();
					container.setPadding(0, height, 0, 0);
					container.setClipToPadding(false);
				}
			}
		});
		if (transparent) {
			// (no divider call: the kit's toolbar here draws no bottom divider)
			appBarLayout.setBackgroundColor(getResources().getColor(R.color.common_business_transparent));
		}

		// With a transparent bar, the app bar is pushed down by the status bar height so the
		// toolbar content sits below the status bar.
		if (transparent) {
			// 实现全局沉浸式，透明电池条
			appBarLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0);
		}
	}

	/**
	 * 条件取消
	 *
	 * @param queueId id
	 */
	protected void cancleRequestById(int queueId) {
		if (WebViewSpHelper.getCTAStartupTip(context)) {
			return;
		}
	}

	/**
	 * 弹窗点击取消回调
	 *
	 * @param dialogId id
	 */
	@Override
	public void dialogCancelListener(int dialogId) {
		super.dialogCancelListener(dialogId);
		// Only the spinner dialog, id 1, cancels its task and hides the loading dialog.
		if (1 == dialogId) {
			onTaskCancel(dialogId);
			hideLoadingDialog();
		}
	}

	@Override
	public void finish() {
		KeyboardUtils.hideSoftInput(this);
		// The keyboard is hidden and the main screen is started before the superclass removes the
		// tracked dialog and finishes.
		backToMainIfNeeded();

		super.finish();
	}

	/**
	 * fontscale !=1 字体问题
	 */
	@Override
	public Resources getResources() {
		// Every resource lookup through this activity passes through adjustResources, including
		// the colour and string lookups in this class.
		return DensityUtil.adjustResources(this, super.getResources());
	}

	// 关闭wating
	public void hideLoadingDialog() {
		if (null != loadingDialog && loadingDialog.isShowing()) {
			try {
				// loadingDialog is set to null only after a dismiss that succeeds; if dismiss
				// throws, the reference is kept.
				loadingDialog.dismiss();
				loadingDialog = null;
			} catch (Exception e) {
			}
		}
	}

	/*
	 * 如果是通过消息启动的，在退出应用的时候，退回首页
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields are read here, so a subclass must set them before calling super.onCreate.
		if (useNormalStatusBar) {
			StatusBarHelper.setTransparentStatusBar(this);
		} else {
			StatusBarHelper.setStatusBarColor(this, statusBarMode);
		}
		NearStatusBarUtil.getInstance().applyStatusBarIconColor(this);
		parseIntentFlags();
	}

	@Override
	public void onDestroy() {
		// 取消请求
		cancleRequestById(getRequestId());
		cancleRequestById(hashCode());
		if (null != getHandler()) {
			// 取消请求
			cancleRequestById(getHandler().hashCode());
			// Clearing the queue and nulling the field stops deliveries to handleMessage after
			// destroy; from then on, getHandler returns null.
			getHandler().removeCallbacksAndMessages(null);
			handler = null;
		}
		hideLoadingDialog();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (lastStartTime != 0) {
			// Time is counted from the later of lastStartTime and resumeTime. For example,
			// 2,500,000,000 ns divided by 1000 and then by 1000 adds 2500 ms. Nothing is added
			// while lastStartTime is 0.
			long activeTime = (lastStartTime > resumeTime) ? lastStartTime : resumeTime;
			long tempTime = System.nanoTime() - activeTime;
			totalDuration = totalDuration + tempTime / 1000 / 1000;
		}
	}

	/**
	 * 结果为空时传入默认数组
	 *
	 * @param requestCode   code
	 * @param permissions   权限
	 * @param grantResults 结果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		// The replacement holds a single PackageManager.PERMISSION_DENIED.
		if (grantResults.length <= 0) {
			// The platform can deliver an empty array when the request is interrupted. The
			// permissions array may still be empty, so after this the two arrays can differ in
			// length.
			grantResults = new int[]{PackageManager.PERMISSION_DENIED};
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
		statisticsStartPage();
		// resumeTime is stamped after the check, and onPause measures from that stamp.
		resumeTime = System.nanoTime();
	}

	/**
	 * 取消任务
	 *
	 * @param taskId id
	 */
	protected void onTaskCancel(int taskId) {
		if (1 == taskId) {
			hideLoadingDialog();
			cancleRequestById(getRequestId());
		}
	}

	public boolean showNetErrorToast() {
		dismissCurrentDialog();
		// Returns true only when the activity is not finishing and no network is available, in
		// which case a toast is shown. The tracked dialog is removed in every case.
		if (!isFinishing() && !NetworkUtil.isNetworkAvailable(this)) {
			ToastUtils.show(this, R.string.network_status_tips_no_connect);
			return true;
		}
		return false;
	}

	/**
	 * cta协议弹窗完成后的界面埋点
	 */
	protected void statisticsStartPage() {
		// Counted as done when the user is logged in or the startup tip no longer needs to show;
		// either way the result is only logged.
		if (UcAccountApiProvider.getAccountBaseProvider().isLogin()
				|| !WebViewSpHelper.shouldShowStartupTipDialog(getApplicationContext())) {
			Logger.info("CTA done");
		} else {
			Logger.info("CTA not done");
		}
	}

	protected BaseCommonActivity getSelf() {
		return this;
	}

	/**
	 * Empty by default; receives each message sent through handler until onDestroy drops it.
	 */
	protected void handleMessage(Message msg) {
	}
}
