/*
 * Base activity for web screens. onCreate tints the system bars and records whether the screen was
 * opened from a push. The activity is registered on EventBus from onStart until onDestroy, reports
 * a page view on each resume, and on finish hides the keyboard and may return to a main screen.
 * Subclasses call setupToolbarLayout after setting content to install the toolbar and pad content
 * below the app bar, and receive handler messages through handleMessage. The handler is made in
 * the constructor and dropped in onDestroy after its pending messages are cleared.
 */
package com.platform.usercenter.support.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.utils.NearStatusBarUtil;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.calrario.usercenter.webview.R;
import com.calrario.usercenter.webview.account.UcAccountApiProvider;
import com.platform.usercenter.startup.StartupTipPrefs;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.core.handler.ActivityHandler;
import com.platform.usercenter.core.handler.HandlerFactory;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.support.analytics.StatisticsHelper;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ViewUtils;
import com.platform.usercenter.utils.WBTranslucentBarUtil;
import com.platform.usercenter.utils.WebViewSpHelper;

import org.greenrobot.eventbus.EventBus;

public class WebviewBaseActivity extends AppCompatActivity {

	/**
	 * Set in onCreate by parseFromPushIntent and read by returnToMainIfNeeded.
	 */
	public boolean fromPush = false;

	// 是否透明状态栏
	public boolean useTranslucentBar = false;
	/**
	 * Both this and useTranslucentBar are read once in onCreate, so they must be set before
	 * super.onCreate to change the bar made there.
	 */
	protected int statusBarTint = 0;
	protected ActivityHandler<WebviewBaseActivity> handler;
	public NearToolbar toolbar;
	public NearAppBarLayout appBarLayout;
	public View dividerLine;

	public WebviewBaseActivity() {
		// The factory passes the activity back into the lambda, which forwards each message to
		// handleMessage.
		handler = HandlerFactory.create(this, (msg, webviewBaseActivity) -> webviewBaseActivity.handleMessage(msg));
	}

	protected void handleMessage(Message message) {

	}

	private void parseFromPushIntent() {
		// True if either the extra is true or the intent action equals the same string.
		fromPush = getIntent().getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false)
				|| "com.usercenter.action.activity.FROM_PUSH".equals(getIntent().getAction());
	}

	protected void setupToolbar(boolean useTranslucentBar, ViewGroup container) {
		setupToolbarLayout(useTranslucentBar, container, container);
	}

	/**
	 * 设置toolbar
	 * @param useTranslucentBarParam 是否启用透明状态栏
	 * @param container 需要根据toolbar高度设置padding的view
	 * @param contentScrollingView 内容布局滚动view
	 */
	public void setupToolbarLayout(boolean useTranslucentBarParam, ViewGroup container,View contentScrollingView) {
		// The content view must contain tb and abl, since both are used without a null check
		// below.
		toolbar = findViewById(R.id.tb);
		dividerLine = ViewUtils.findById(this, R.id.divider_line);
		appBarLayout = findViewById(R.id.abl);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		// (no divider call: the kit's toolbar here draws no bottom divider)

		Window window = getWindow();
		// In translucent mode, content is laid out behind the status bar and the bar colour is
		// cleared; both need API 21 or higher.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && useTranslucentBarParam) {
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		WBTranslucentBarUtil.setStatusBarTextColor(window, DensityUtil.getStatusBarTextColor(this));

        ViewCompat.setNestedScrollingEnabled(contentScrollingView,true);
        appBarLayout.addOnScaleRangeChangedListener(new NearAppBarLayout.OnScaleRangeChangedListener() {
            @Override
            public void onScaleRangeChanged(NearAppBarLayout appBarLayout, float scaleWeight) {
            }
        });
        // In translucent mode, or where scroll layouts are not supported, this listener stays
        // registered and runs on every layout pass without doing anything.
        appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                if(!useTranslucentBarParam){//不启用透明状态栏的时候才需要做下padding的调整
                	//是否可滚动布局的平台
                	if (DeviceUtils.isScrollLayoutSupported()) {
						// Removing itself first means the padding is set once, from the first
						// layout pass that gets this far.
						appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						int height = appBarLayout.getMeasuredHeight();
						container.setPadding(0, height, 0, 0);
						container.setClipToPadding(false);
					}
                }
				}
		});

		if (useTranslucentBarParam) { // 如果启用透明状态栏
			// (no divider call: the kit's toolbar here draws no bottom divider)
			appBarLayout.setBackgroundColor(getResources().getColor(R.color.webview_transparent));
		}

		// 如果启用透明状态栏，toolbar整体下移
		if (useTranslucentBarParam) {
			// Moves the toolbar down by the status bar height so it is not drawn under the
			// now-transparent status bar.
			appBarLayout.setPadding(0, WBTranslucentBarUtil.getStatusBarHeight(this), 0, 0);
		}
	}

	public void setAppBarColor(int color) {
		appBarLayout.setBackgroundColor(color);
	}

	/**
	 * 关闭前收起键盘，必要时返回主页
	 */
	@Override
	public void finish() {
		// Order matters: the keyboard is hidden while the window still exists, and the
		// return-to-main activity starts before this one finishes.
		KeyboardUtils.hideKeyboard(this);
		returnToMainIfNeeded();
		super.finish();
	}

	@Override
	public Resources getResources() {
		// Every resource lookup in this activity, including the colours read in onCreate, goes
		// through DensityUtil.adjustResources.
		return DensityUtil.adjustResources(this, super.getResources());
	}

	@Override
	public void onBackPressed() {
		// Back is routed through finish instead of super, so keyboard hiding and the
		// return-to-main check apply here too.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DeviceUtils.isNotch()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().setNavigationBarColor(getResources().getColor(R.color.webview_navigation_bar_color));
			}
		}
		if (useTranslucentBar) {
			WBTranslucentBarUtil.generateTranslucentBar(this);
		} else {
			WBTranslucentBarUtil.generateTintBar(this, statusBarTint);
		}
		NearStatusBarUtil.getInstance().applyStatusBarIconColor(this);
		parseFromPushIntent();

	}

	@Override
	public void onDestroy() {
		// After the first onDestroy the handler is null, so a second call skips this block.
		if (getHandler() != null) {
			getHandler().removeCallbacksAndMessages(null);
			handler = null;
		}
		// Registration made in onStart is undone only here, so the activity keeps receiving events
		// while it is stopped.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
			default:
				break;
		}
		// After finishing on the home item, the result from super is still returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		//IC埋点统计
		statisticsStartPage();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The check stops EventBus from throwing when onStart runs again on an activity that is
		// already registered.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * Returns null by default; subclasses return their page id for statisticsStartPage.
	 */
	protected String currentPageId() {
		return null;
	}

	/**
	 * 原生埋点 开始页面
	 */
	protected void statisticsStartPage() {
		// A page view is reported only once the startup tip has been accepted or no longer needs
		// showing; otherwise it is just logged.
		if (StartupTipPrefs.getCTAStartupTip(getApplicationContext()) || !WebViewSpHelper.shouldShowStartupTipDialog(getApplicationContext())) {
			Logger.log("CTA done");
		} else {
			Logger.log("CTA not done");
			return;
		}
		StatisticsHelper.onPageChanged(currentPageId(),
                this.getClass().getName(), String.valueOf(getTitle()), null);
	}

	protected void returnToMainIfNeeded() {
		// 返回主页的特殊逻辑
		if (AppSignatureUtil.getVersionCode(this) >= 300 && fromPush && getIntent().getBooleanExtra("needBackMain", false)) {
			Intent intent = new Intent("com.usercenter.action.activity.vip_main");
			// The flag is cleared so the main screen does not treat itself as opened from a push.
			intent.putExtra("com.usercenter.action.activity.FROM_PUSH", false);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	public Handler getHandler() {
		return handler;
	}

	protected WebviewBaseActivity getSelf(){
		return this;
	}
}
