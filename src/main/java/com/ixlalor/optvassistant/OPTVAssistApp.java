/*
 * Sets up the process when it starts: it turns night mode off, installs multidex, publishes the
 * application context, starts the account, device and config libraries, and may start the reporter
 * and a background service. It then listens on the default EventBus for multicast bind events. For
 * each event it reads the connected TV's version code, then starts and binds one of two mirroring
 * services and unbinds the other. The bound binders live in static fields, so any code can fetch
 * them through the static getters, which return null until the matching connection reports in.
 */
package com.ixlalor.optvassistant;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.heytap.ars.source.ARSSource;
import com.heytap.ars.source.ArsControl;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.account.AccountConfig;
import com.vellania.ars.server.ARSServer;
import com.vellania.ars.server.RemoteControl;
import com.ixlalor.optvassistant.account.StatisticsLogger;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.manager.AppForegroundTracker;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.service.OPTVBackgroundService;
import com.ixlalor.optvassistant.utils.DeviceImages;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.tv.util.Logger;
import com.oplus.mydevices.sdk.DeviceSdk;

import common.config.setup.GlobalConfig;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OPTVAssistApp extends Application {
    private static final String TAG = "TVAssistantApp";
    /**
     * Binder of ARSSource, set by sourceConnection; null while unbound or disconnected.
     */
    private static ArsControl sourceService;
    /**
     * Binder of ARSServer, set by serverConnection; null while unbound or disconnected.
     */
    private static RemoteControl serverService;
    private static Context appContext;
    /**
     * Version code used for the last bind; -1 means nothing has been bound yet, so the first event
     * always binds.
     */
    private int lastBoundVersion = -1;
    private int tvVersion = -1;

    static {
        // Runs when the class loads, so night mode is already off before any activity is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private final ServiceConnection sourceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "IARSMirror Service Connected");
            // The cast assumes the binder implements ArsControl; this connection is only bound to
            // ARSSource, on the path for version codes above 410.
            sourceService = (ArsControl) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "IARSMirror Service DisConnected");
            sourceService = null;
        }
    };
    private final ServiceConnection serverConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i(TAG, "IARSMirror-old Service Connected");
            serverService = (RemoteControl) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "IARSMirror-old Service DisConnected");
            serverService = null;
        }
    };

    public static ArsControl getSourceService() {
        return sourceService;
    }

    public static RemoteControl getServerService() {
        return serverService;
    }

    /**
     * Throws IllegalStateException when called before onCreate has stored the context, for example
     * from a static initializer that runs too early.
     */
    public synchronized static Context getAppContext() {
        if (appContext == null) {
            throw new IllegalStateException("TVAssistantApp has not been initialized yet!");
        }
        return appContext;
    }

    /**
     * Registers the foreground tracker before any activity starts, then builds the shared
     * GlobalConfig and the device libraries. The account SDK gets setExp(false), country "CHN" and
     * a StatisticsLogger that only logs its callbacks.
     */
    private void initSdks() {
        Logger.debug(TAG, "init");
        registerActivityLifecycleCallbacks(new AppForegroundTracker());
        initSdkConfig();
        DeviceImages.init(this);
        DeviceSdk.init(this);
        AccountConfig.Builder builder = new AccountConfig.Builder();
        builder.setExp(false);
        builder.setCountry("CHN");
        builder.setStatistics(new StatisticsLogger());
        AccountSdk.init(this, builder.build());
    }

    private void initSdkConfig() {
        GlobalConfig.Builder builder = GlobalConfig.newBuilder(this);
        builder.settings(GlobalConfig.defaultSettings(this));
        builder.options(GlobalConfig.defaultOptions(this));
        GlobalConfig.init(builder.build());
    }

    /**
     * On API 26+ the service is started as a foreground service, which must then call
     * startForeground promptly. Any exception is logged and swallowed, so app start goes on.
     */
    private void startBackgroundService(Context context) {
        try {
            Intent intent = new Intent(context, OPTVBackgroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d(TAG, "start foreground OptvService");
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "failed to start service: " + e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so classes in secondary dex files
        // can load before onCreate.
        MultiDex.install(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindMultiCastService(TvConnectionManager.MulticastBindEvent event) {
        Log.d(TAG, "bindMultiCastService");
        tvVersion = TvControlModel.getInstance().getCurrentDevice().getVersionCode();
        // Skips the event when the TV's version is on the same side of 410 as the version already
        // bound. For example, bound 400 then event 405 returns early, but bound 400 then event 500
        // rebinds.
        if ((tvVersion <= 410 && lastBoundVersion != -1 && lastBoundVersion <= 410)) {
            Log.d(TAG, "===same old version, return");
            return;
        } else if ((tvVersion > 410 && lastBoundVersion != -1 && lastBoundVersion > 410)) {
            Log.d(TAG, "===same new version, return");
            return;
        } else {
            lastBoundVersion = tvVersion;
        }

        Log.d(TAG, "####start bind multicast service, tv version is " + lastBoundVersion);
        Intent intent;
        // Version codes up to 410 get ARSServer, higher ones get ARSSource.
        if (lastBoundVersion <= 410) {
            intent = new Intent(this, ARSServer.class);
        } else {
            intent = new Intent(this, ARSSource.class);
        }
        Log.i(TAG, "bindMutiCastService");
        // Starting and binding both happen only on API 26 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d(TAG, "startForegroundService ARSServer");
            startForegroundService(intent);
        }
        // Before binding one service, the other is handled if its binder is set: it is unbound,
        // its static field is cleared and the service is stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (lastBoundVersion <= 410) {
                if (sourceService != null) {
                    unbindService(sourceConnection);
                    sourceService = null;
                    stopService(new Intent(this, ARSSource.class));
                }
                bindService(intent, serverConnection, BIND_AUTO_CREATE);
            } else {
                if (serverService != null) {
                    unbindService(serverConnection);
                    serverService = null;
                    stopService(new Intent(this, ARSServer.class));
                }
                bindService(intent, sourceConnection, BIND_AUTO_CREATE);
            }
        }
    }

    @Override
    public void onCreate() {
        try {
            // Set before super.onCreate and library setup, so getAppContext works while they run,
            // including in AccountManager's static field.
            appContext = getApplicationContext();
            super.onCreate();
            initSdks();
            Logger.debug(
                    TAG,
                    "temp uuid: " + PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()));
            Resources resources = this.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            // Rewrites the resource configuration's locale to the current default locale.
            config.locale = Locale.getDefault();
            resources.updateConfiguration(config, metrics);
            // The reporter is set up only when PreferenceUtils.isStatementHidden returns true.
            if (PreferenceUtils.isStatementHidden(this)) {
                Logger.debug(TAG, "ReporterBaseUtils init");
                ReporterUtils.getInstance().init(this);
            }
            // Needed for bindMultiCastService to receive MulticastBindEvent.
            EventBus.getDefault().register(this);
            // The background service starts only when isStatementShown returns false.
            if (!PreferenceUtils.isStatementShown(this)) {
                startBackgroundService(this);
            }
        } finally {
            // In finally, so the switch defaults are set even if an earlier setup step throws;
            // that exception still propagates.
            ConnectAspect.getInstance().initSwitchDefaults();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases both service connections and the EventBus registration.
        unbindService(sourceConnection);
        unbindService(serverConnection);
        EventBus.getDefault().unregister(this);
    }
}
