package com.ixlalor.optvassistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.heytap.ars.source.TestKeyStoreProvider;
import com.ixlalor.optvassistant.service.BrowserUpnpService;
import com.platform.usercenter.ac.storage.provider.StorageProvider;
import com.platform.usercenter.bus.LiveBus;

import org.robolectric.Robolectric;

import standin.accountserver.AccountServerStandIn;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's own Application as it runs on a phone without the vendor device-card host: binding
 * that host's service fails, as it does on such a phone, instead of Robolectric's default of
 * "connected with a null binder". Retrofit is set up as on a phone (its callbacks come on the
 * main thread, which the screens rely on), not as on a desktop JVM. ARouter finds the route
 * tables that an installed APK's first dex scan would have cached (the scan itself cannot run on
 * the JVM), the phone's keystore is there, the app's own bound services are hosted as a phone
 * hosts them (the UPnP service from the start, the ones the Application binds, the mirroring
 * services ARSSource and ARSServer, created on their first bind), and the account center's store
 * provider starts with this start as in a new process. Everything else is OPTVAssistApp's own
 * start.
 */
public class NoDeviceHostApp extends OPTVAssistApp {
    private final Set<String> hosted = new HashSet<>();

    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, NoDeviceHostApp.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                            "com.alibaba.android.arouter.routes.ARouter$$Root$$usercenter",
                            "com.alibaba.android.arouter.routes.ARouter$$Providers$$usercenter")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(this).declareActionUnbindable("com.heytap.mydevices.ProviderMonitor");
        // the phone's keystore, which the new mirroring stack's connection check opens
        TestKeyStoreProvider.install();
        // The app's own UPnP browser service answers a bind with its binder, as on a phone
        // (Robolectric's default is a null binder).
        Intent upnp = new Intent(this, BrowserUpnpService.class);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(upnp, upnp.getComponent(),
                Robolectric.buildService(BrowserUpnpService.class).create().get().onBind(upnp));
        // The account server is up on the account center's address before the app reads it.
        try {
            AccountServerStandIn.shared();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StorageProvider store = accountStoreOfTheProcess();
        super.onCreate();
        if (store != null) {
            store.init(this);
        }
    }

    /**
     * A phone starts the app in a new process, where ARouter makes the account center's store
     * provider and inits it once; this test process hosts one start after another and keeps the
     * provider of the first. It is pointed at this start's Application and inited for this start
     * (after the app's own start, which finds it made), with a restore bus of its own. Returns the
     * provider an earlier start made, or null.
     */
    private StorageProvider accountStoreOfTheProcess() {
        LiveBus.getInstance().remove("ac_data_migrating");
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            return (StorageProvider) ((Map<?, ?>) providers.get(null)).get(StorageProvider.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A bind of one of the app's own services creates it (BIND_AUTO_CREATE) and connects its
     * binder, as on a phone (Robolectric's default is a null binder).
     */
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        ComponentName name = service.getComponent();
        if (name != null && getPackageName().equals(name.getPackageName()) && hosted.add(name.getClassName())) {
            try {
                Class<? extends Service> type = Class.forName(name.getClassName()).asSubclass(Service.class);
                shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(service, name,
                        Robolectric.buildService(type, service).create().get().onBind(service));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return super.bindService(service, conn, flags);
    }
}
