/*
 * Turns a launch request carried in the "extra" string of the starting intent into one TV action:
 * taking a screenshot, opening mirroring, showing a tip or opening the remote activity. A
 * ShelfPresenter created in onCreate reports whether a TV is connected. When no TV is connected
 * and the mode is not "open_mode", the activity starts and binds the background service, then
 * replays the same pendingMode once onServiceConnected fires. onNewIntent swaps in the new intent
 * and rereads the extra, so a running instance also handles later requests. onDestroy detaches the
 * presenter and unbinds the service if a bind was made.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.optvassistant.base.ColorOSBaseActivity;
import com.ixlalor.optvassistant.mvp.StartListener;
import com.ixlalor.optvassistant.presenter.ShelfPresenter;
import com.ixlalor.optvassistant.manager.CastManager;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;
import com.ixlalor.optvassistant.utils.ToastUtil;
import com.ixlalor.optvassistant.utils.DialogUtils;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.tv.call.api.ReadyListener;
import com.oplus.mydevices.sdk.DeviceInfoManager;
import com.ixlalor.optvassistant.R;

public class OPSelfCardActionActivity extends ColorOSBaseActivity implements StartListener {
	/**
	 * Mode from the latest launch intent, kept so the service connection callback can replay it
	 * after binding; null when the extra is absent.
	 */
	private String pendingMode = null;

	/**
	 * Progress dialog shown while mirroring opens; its dismiss listener finishes the activity, and
	 * onMirrorModeEnd dismisses it.
	 */
	private OPAlertDialog mirrorDialog;
	/**
	 * Set in onServiceConnected and cleared on disconnect. It stops a bind loop: if the TV is
	 * still not connected after binding, handleLaunchMode finishes instead of binding again.
	 */
	private boolean serviceBound = false;
	/**
	 * Set only after bindService returns without throwing, so onDestroy unbinds only a connection
	 * this instance opened.
	 */
	private boolean bindRequested = false;
	private ShelfPresenter launchPresenter;
	/**
	 * Static, so one lazily created listener is shared by every screenshot request across activity
	 * instances.
	 */
	private static ReadyListener screenshotCallback;

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * Any exception from reading the extra or handling the mode is logged and swallowed rather
	 * than crashing the launch.
	 */
	private void readLaunchExtra() {
		try {
			pendingMode = getIntent().getStringExtra("extra");
			handleLaunchMode(pendingMode);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("OPSelfCardActionActivityTAG", "ERROR GET StringExtra: " + e);
		}
	}

	private void handleLaunchMode(String mode) {
		Logger.debug("OPSelfCardActionActivityTAG", "handleLaunchMode:" + mode
				+ " status: " + launchPresenter.isTvConnected());

		// A null mode, or a TV that is not connected with any mode other than "open_mode", skips
		// all branches and goes to the bind-or-finish fallback below. For example, "screen_shot"
		// with no TV and no bound service leads to bindBackgroundService.
		if (mode != null && (launchPresenter.isTvConnected() || mode.equals("open_mode"))) {
			if (mode.equals("screen_shot")) {
				// Without storage write permission no screenshot is sent. A toast is shown, the
				// screenshot shortcut state is set to 0, and the device info with rebuilt
				// shortcuts is pushed through DeviceInfoManager before the activity finishes.
				if (!hasStoragePermission()) {
					Toast.makeText(this, R.string.mydevice_tip_need_storage_permission, Toast.LENGTH_SHORT).show();
					try {
						OPTVBackgroundService.screenshotShortcut.setState(0);
						OPTVBackgroundService.currentDeviceInfo.
								setShortcuts(OPTVBackgroundService.buildShortcuts(true));
						DeviceInfoManager.INSTANCE.update(OPTVBackgroundService.currentDeviceInfo);
					} catch (Exception e) {
						e.printStackTrace();
						Logger.error("OPSelfCardActionActivityTAG", "contentprovider call error:" + e);
					}
					finish();
					return;
				}

				// On Q and later, a missing overlay permission sends the overlay settings intent,
				// wrapped in a Bundle under "tvIntent", to the content provider's
				// "optv.startActivity" method instead of starting it here.
				if (!Settings.canDrawOverlays(this)
						&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					Logger.debug("OPSelfCardActionActivityTAG",
							"need DrawOverlays permission, transfer intent to mydevice");
					Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
							Uri.parse("package:" + getPackageName()));
					permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle param = new Bundle();
					param.putParcelable("tvIntent", permissionIntent);
					try {
						getContentResolver().call(Uri.parse("content://com.oplus.mydevices.authority.launcher_cards"), "optv.startActivity", null, param);
					} catch (Exception e) {
						e.printStackTrace();
						Logger.error("OPSelfCardActionActivityTAG", "contentprovider call error:" + e);
					}
					finish();
					return;
				}

				if (screenshotCallback == null) {
					screenshotCallback = createScreenshotCallback();
				}

				// The command is sent and the activity finishes at once; the outcome arrives later
				// in the static listener, which only logs it.
				launchPresenter.sendCommand(true, screenshotCallback);
				Logger.debug("OPSelfCardActionActivityTAG", "mydevice -1 page report screenshot finish ");
				finish();
			} else if (mode.equals("mirror_mode")) {
				// A cancelable progress dialog covers the mirroring request. The activity finishes
				// when the dialog is dismissed, either by the user or by onMirrorModeEnd.
				if (CastManager.isTvCastInstalled(getContext())) {
					mirrorDialog = DialogUtils.createCancelableProgressDialog(this);
					mirrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							finish();
						}
					});
					mirrorDialog.show();
					launchPresenter.openMirrorMode();
				} else {
					// Falls back to the system cast settings screen. resolveActivity is checked
					// first, so a device without that screen gets a toast instead of an
					// ActivityNotFoundException.
					Intent castSettingIntent = new Intent(Settings.ACTION_CAST_SETTINGS);
					castSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					if (castSettingIntent.resolveActivity(getContext().getPackageManager()) != null) {
						startActivity(castSettingIntent);
					} else {
						ToastUtil.showToast(R.string.device_not_support_mirror_cast);
					}
					finish();
				}
			} else if (mode.equals("open_mode")) {
				// Also reached with no TV connected; the tip is shown only when the presenter
				// reports the TV online.
				if (launchPresenter.isTvOnline()) {
					ToastUtil.showToast(R.string.no_ble_tips);
				}
				finish();
			} else if (mode.equals("start_service")) {
			} else if (mode.equals("control_mode")) {
				// Starts the remote activity in a new task hidden from recents, then closes this
				// one.
				Intent intent = new Intent(getApplicationContext(), OPRemoteActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				Logger.debug("OPSelfCardActionActivityTAG", "###start OPRemoteActivity from Mydevice");
				startActivity(intent);
				finish();
			}
		} else if (!serviceBound) {//Service not bound yet: start and bind it, the mode is handled again once connected
			bindBackgroundService();
		} else {//Service already bound, nothing to handle
			finish();
		}
	}

	/**
	 * Starts the service before binding it: as a foreground service on O and later, a plain
	 * service before that. A started service keeps running after this activity unbinds. Any
	 * failure is logged and ends the activity.
	 */
	private void bindBackgroundService() {
		try {
			Intent intent = new Intent(this, OPTVBackgroundService.class);
			intent.setPackage("com.ixlalor.optvassistant");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				Log.d("OPSelfCardActionActivityTAG", "startForegroundService ARSServer");
				startForegroundService(intent);
			} else {
				startService(intent);
			}
			bindService(new Intent(this, OPTVBackgroundService.class), serviceConnection,
					Context.BIND_AUTO_CREATE);
			bindRequested = true;
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error("OPSelfCardActionActivityTAG",
					"" + e);
			finish();
		}
	}

	/**
	 * Connection marks the service bound and replays pendingMode. Because serviceBound is now
	 * true, a second miss finishes instead of binding again.
	 */
	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Logger.debug("OPSelfCardActionActivityTAG", "onServiceConnected");
			serviceBound = true;
			handleLaunchMode(pendingMode);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Logger.debug("OPSelfCardActionActivityTAG", "onServiceDisconnected");
			serviceBound = false;
		}
	};

	@Override
	public void onMirrorModeEnd() {
		Logger.debug("", "onMirrorModeEnd");
		if (mirrorDialog != null && mirrorDialog.isShowing()) {
			mirrorDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
		Logger.debug("OPSelfCardActionActivityTAG", "ONCREATE");
		launchPresenter = new ShelfPresenter();
		launchPresenter.attachView(OPSelfCardActionActivity.this);

		readLaunchExtra();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		launchPresenter.detachView();
		// Unbinds whenever a bind was requested.
		if (bindRequested) {
			bindRequested = false;
			unbindService(serviceConnection);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger.debug("OPSelfCardActionActivityTAG", "onNewIntent");
		setIntent(intent);
		readLaunchExtra();
	}

	public boolean hasStoragePermission() {
		return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Built in a static method, so the anonymous listener holds no activity reference and can
	 * safely sit in the static field.
	 */
	private static ReadyListener createScreenshotCallback() {
		return new ReadyListener() {
			@Override
			public void onReady() {
				Logger.debug("OPSelfCardActionActivityTAG", "mydevice -1 page screenshot success");
			}

			@Override
			public void onFail(int reason) {
				Logger.debug("OPSelfCardActionActivityTAG", "mydevice -1 page screenshot failed");
			}
		};
	}
}
