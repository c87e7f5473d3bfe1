/*
 * Deprecated helper that explains a denied runtime permission and offers to open the app's
 * permission settings. showDeniedDialog stops early when the activity is null or finishing; for
 * the CTA marker or a permission without a description it calls callback.onCancel and shows
 * nothing. Otherwise it builds a non-cancelable alert whose positive button sends the user to
 * settings through SettingsJumper and finishes the activity, while the cancel button and the Back
 * key report onCancel.
 */
package com.platform.usercenter.permission.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.support.permissions.PermissionCallback;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.constants.CommonUtils;

import java.lang.ref.WeakReference;

@Deprecated
public class PermissionDeniedDialog {

    /**
     * Compared case-insensitively with the denied permission; a match skips the dialog and only
     * reports cancel.
     */
    public static String ctaDeniedPermission = "USER_CENTER_CTA_DENIED";

    /**
     * @param deniedPermission 拒绝的权限
     */
    public static void showDeniedDialog(final Activity activity, final PermissionCallback callback,
                                        String deniedPermission) {

        Logger.warn("deniedPermission = " + deniedPermission);
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final WeakReference<Activity> activityRef = new WeakReference<>(activity);

        if (ctaDeniedPermission.equalsIgnoreCase(deniedPermission)) {
            if (null != callback) {
                callback.onCancel();
            }
            return;
        }

        // getPermissionDescription returns null for any permission it does not map, for example
        // RECORD_AUDIO, and that path ends in onCancel.
        String permissionString = getPermissionDescription(activityRef.get(), deniedPermission);
        if (TextUtils.isEmpty(permissionString)) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }

        AlertDialog.AlertDialogBuilder builder = new AlertDialog.AlertDialogBuilder(activityRef.get());

        // Title and message are both filled with CommonUtils.getAppKey; the message also embeds
        // the permission description.
        builder.setTitle(activity.getString(R.string.ac_color_runtime_warning_dialog_title,
                CommonUtils.getAppKey(activity)));
        builder.setMessage(activity.getString(R.string.ac_color_runtime_warning_dialog_disc,
                CommonUtils.getAppKey(activity), permissionString));
        builder.setPositiveButton(R.string.ac_color_runtime_warning_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Request code 1002 matters only if SettingsJumper falls back to
                // startActivityForResult; the activity is finished straight after, and the
                // callback is not called on this path.
                SettingsJumper.jumpToSettings(activity, 1002);
                activityRef.get().finish();
            }
        });
        builder.setNegativeButton(R.string.ac_color_runtime_warning_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        // Touch-outside and default Back dismissal are off; Back is handled by the key listener
        // below, which returns true without dismissing, so the dialog stays on screen after
        // onCancel runs.
        builder.setCancelable(false);

        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only the ACTION_DOWN half of a Back press counts, so one press calls onCancel
                // once rather than again on key up.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    return true;
                }
                return false;
            }
        });
        Dialog dialog = builder.create();

        // Checked again because the activity may have begun finishing while the dialog was being
        // built.
        if (activityRef.get() != null && !activityRef.get().isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Both location permissions and background location share the coarse-location text; background
     * location is matched as a string literal, and any unmapped permission returns null.
     */
    private static String getPermissionDescription(Context activity, String deniedPermission) {
        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(deniedPermission)
                || Manifest.permission.ACCESS_FINE_LOCATION.equals(deniedPermission)) {
            return activity.getString(R.string.color_runtime_access_coarse_location);
        } else if (Manifest.permission.SEND_SMS.equals(deniedPermission)) {
            return activity.getString(R.string.color_runtime_send_sms);
        } else if (Manifest.permission.RECEIVE_SMS.equals(deniedPermission)) {
            return activity.getString(R.string.color_runtime_receive_sms);
        } else if (Manifest.permission.READ_CONTACTS.equals(deniedPermission)) {
            return activity.getString(R.string.color_runtime_read_contacts);
        } else if (Manifest.permission.CAMERA.equals(deniedPermission)) {
            return activity.getString(R.string.color_runtime_camera);
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(deniedPermission)) {
            return activity.getString(R.string.ac_cord_color_runtime_write_external_storage);
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(deniedPermission)) {
            return activity.getString(R.string.ac_cord_color_runtime_read_external_storage);
        } else if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(deniedPermission)) {
            return activity.getString(R.string.color_runtime_access_coarse_location);
        }
        return null;
    }
}
