package com.ixlalor.optvassistant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlalor.optvassistant.network.HostOverrideInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.BackendStandIn;
import standin.tv.TvStandIn;
import standin.vod.VodStandIn;

/**
 * The start example (not a test: Surefire's default includes skip it). Run with
 * {@code mvn -B -q test -Dtest=StartApp [-Dactivity=ui.activity.OPRemoteActivity]}: it starts the
 * stand-in hosts (a TV, the video/search and service back ends), boots the manifest's Application
 * (as {@link NoDeviceHostApp}, robolectric.properties), launches the launcher activity (or the
 * named one, as an intent would), prints the visible view tree and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (TvStandIn tv = new TvStandIn("127.0.0.2").start()) {
            VodStandIn vod = new VodStandIn();
            vod.start();
            vod.pointAppHostsHere();
            BackendStandIn backend = new BackendStandIn();
            backend.start();
            backend.pointAppHostsHere();
            System.setProperty(HostOverrideInterceptor.PROPERTY, backend.address());
            launch();
        }
    }

    private void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            launch = new Intent().setClassName(app, name.startsWith(".") || !name.contains(".") || name.startsWith("ui.")
                    ? app.getPackageName() + "." + name.replaceFirst("^\\.", "") : name);
        }
        System.out.println("Application: " + app.getClass().getName() + ", activity: " + launch.getComponent().getClassName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView().getRootView();
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // dialogs (such as the first-run statement) have windows of their own, drawn over the activity
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                View decor = dialog.getWindow().getDecorView();
                System.out.println("Dialog " + dialog.getClass().getSimpleName() + ":");
                dump(decor, "  ");
                canvas.save();
                canvas.translate(0, Math.max(0, root.getHeight() - decor.getHeight()));
                decor.draw(canvas);
                canvas.restore();
            }
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: " + png.getAbsolutePath());
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
