/*
 * Opens a permission management screen for the calling app's own package. On overseas builds it
 * uses the platform MANAGE_APP_PERMISSIONS action; otherwise it first tries a decoded action and
 * switches to MANAGE_APP_PERMISSIONS when nothing resolves that. If starting the activity throws,
 * it falls back to the app details settings page, started for result only when something can
 * handle it.
 */
package com.platform.usercenter.permission.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.config.AppConfig;

import java.lang.ref.WeakReference;

public class SettingsJumper {
    /**
     * Decoded once when the class loads and used only on non-overseas builds.
     */
    private static final String preferredAction = StringDecoder.decode("gxxg&af|mf|&ik|agf&XMZEA[[AGFWIXXWLM\\IAD");

    public static void jumpToSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        WeakReference<Activity> reference = new WeakReference<>(activity);
        Intent intent = new Intent();
        // The permission page is this app's own.
        String packageName = activity.getPackageName();
        try {
            if (AppConfig.isOverseas) {
                intent.setAction("android.intent.action.MANAGE_APP_PERMISSIONS");
                intent.putExtra("android.intent.extra.PACKAGE_NAME", packageName);
            } else {
                intent.setAction(preferredAction);
                intent.putExtra("packageName", packageName);
                // On this switch the "packageName" extra set above stays on the intent next to the
                // standard package extra.
                if (!isIntentResolvable(reference.get(), intent)) {
                    intent.setAction("android.intent.action.MANAGE_APP_PERMISSIONS");
                    intent.putExtra("android.intent.extra.PACKAGE_NAME", packageName);
                }
            }
            // startActivity throws when no activity handles the intent or the start is refused,
            // and the catch below then tries the app details page.
            reference.get().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("jumpToSettings:" + e.getLocalizedMessage());
            // The same intent is reused, so the action and data change but the extras set above
            // remain; requestCode is used only on this path.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", reference.get().getPackageName(), null));
            //防止Intent不可用
            if (intent.resolveActivity(reference.get().getPackageManager()) != null) {
                reference.get().startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * resolveActivity returns null when no installed activity matches the intent.
     */
    private static boolean isIntentResolvable(@NonNull Context context, @NonNull Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
