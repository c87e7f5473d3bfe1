package com.ixlalor.optvassistant;

import static org.junit.Assert.fail;

import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.ixlalor.optvassistant.manager.EventDispatchHandler;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.optvassistant.network.HostOverrideInterceptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;
import standin.vod.VodStandIn;

/**
 * Shared by the media and account-service tests: starts the HTTP stand-ins with the app's host
 * setting pointed at them, waits for results that arrive on other threads or through the main
 * looper, finds a text on screen, and signs an account in.
 */
public final class MediaTestSupport {
    private MediaTestSupport() {
    }

    public static VodStandIn startVod() throws Exception {
        VodStandIn vod = new VodStandIn();
        vod.start();
        vod.pointAppHostsHere();
        // any other placeholder host goes here too, so nothing leaves this machine
        System.setProperty(HostOverrideInterceptor.PROPERTY, vod.address());
        return vod;
    }

    /** Gives the video stand-in 15 films, "Comet Tale 01" to "Comet Tale 15", and two series, "Comet Watch" and "Comet Diaries". */
    public static void addComets(VodStandIn vod) {
        for (int i = 1; i <= 15; i++) {
            vod.albums.add(new VodStandIn.Album("c" + i, String.format("Comet Tale %02d", i), "movie", "eros", 2020, 7, 5400, "Asha Rao", "Kiran Das", "A comet."));
        }
        vod.albums.add(new VodStandIn.Album("cw", "Comet Watch", "tv", "jio", 2021, 7, 2700, "Dev Mehta", "Meera Iyer", "Watching a comet."));
        vod.albums.add(new VodStandIn.Album("cd", "Comet Diaries", "tv", "jio", 2022, 6, 2700, "Ravi Nair", "Sunil Pal", "A comet's diaries."));
    }

    public static BackendStandIn startBackend() throws Exception {
        BackendStandIn backend = new BackendStandIn();
        backend.start();
        backend.pointAppHostsHere();
        System.setProperty(HostOverrideInterceptor.PROPERTY, backend.address());
        return backend;
    }

    /**
     * The app's TV model is one per process: screens an earlier test left open stay subscribed to
     * it, and a TV connecting in this test would wake them (a device picker then rescans without
     * end). Drops those subscriptions; call before the test opens any screen.
     */
    public static void forgetEarlierScreens() throws Exception {
        Field model = TvControlModel.class.getDeclaredField("dataManager");
        model.setAccessible(true);
        Field listeners = EventDispatchHandler.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((java.util.List<?>) listeners.get(model.get(TvControlModel.getInstance()))).clear();
    }

    /** Runs the main looper (timers included) until the condition holds, or fails after timeoutMs. */
    public static void await(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Whether the view, or a visible view inside it, shows exactly this text. */
    public static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (showsText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Runs the main looper (timers included) for about ms of real time, for answers already on their way. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Signs an account in for the account SDK's callers: a delegate that answers as a signed-in
     * account with the given token and name; every other call gets the type's default.
     * Returns the delegate it replaced.
     */
    public static AccountSdkInterface signIn(String token, String userName) throws Exception {
        return account(true, token, userName);
    }

    /** An account SDK that reports no signed-in account. */
    public static AccountSdkInterface signOut() throws Exception {
        return account(false, null, null);
    }

    private static AccountSdkInterface account(boolean loggedIn, String token, String userName) throws Exception {
        Field field = AccountSdk.class.getDeclaredField("mDelegate");
        field.setAccessible(true);
        AccountSdkInterface previous = (AccountSdkInterface) field.get(null);
        AccountSdkInterface signedIn = (AccountSdkInterface) Proxy.newProxyInstance(
                AccountSdkInterface.class.getClassLoader(), new Class<?>[]{AccountSdkInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getToken":
                            return token;
                        case "getUserName":
                            return userName;
                        case "isLogin":
                            return loggedIn;
                        default:
                            Class<?> r = method.getReturnType();
                            if (r == boolean.class) return false;
                            if (r == int.class) return 0;
                            if (r == long.class) return 0L;
                            return null;
                    }
                });
        field.set(null, signedIn);
        return previous;
    }

    public static void restoreAccount(AccountSdkInterface previous) throws Exception {
        Field field = AccountSdk.class.getDeclaredField("mDelegate");
        field.setAccessible(true);
        field.set(null, previous);
    }
}
