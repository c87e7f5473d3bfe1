/*
 * Factory methods that build the app's alert, progress and policy dialogs on the COUI and OP
 * dialog builders, wiring caller-supplied click or dismiss listeners to buttons. Each create...
 * method returns the dialog unshown, so the caller must show it. showGpsDialog,
 * showLocationPermissionDialog and showAgreementDialog display the dialog themselves.
 * showAgreementDialog builds on createAgreePolicyDialog. On agreement it hides the statements
 * through PreferenceUtils, starts reporting and calls the ConfirmCallback; on refusal it cancels
 * and reports the refusal.
 */
package com.ixlalor.optvassistant.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coui.appcompat.dialog.app.COUIAlertDialog;
import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.lib.app.OPProgressDialog;
import com.ixlalor.optvassistant.analytics.ConnectAspect;
import com.ixlalor.optvassistant.config.ConfirmCallback;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.ui.activity.OPCopyrightActivity;
import com.ixlalor.optvassistant.widget.LoadingDialog;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

public class DialogUtils {
    
    /**
     * Used only by the debug log in reportAgreeIssue.
     */
    private static String logTag = "OPDialogUtils";

    /**
     * Text comes from two fixed string resources; the caller's listener is paired with the OK
     * label, so any follow-up after acknowledgment lives in the caller.
     */
    public static COUIAlertDialog createConnectFailDialog(Context context, DialogInterface.OnClickListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.connect_fail_tips);
        builder.n(R.string.blacklist);
        builder.s(R.string.zh_ok, l);
        return builder.create();
    }

    /**
     * Takes an Activity because the dark-theme check reads from it. The OK label gets no click
     * listener, so follow-up belongs in the dismiss listener l, which runs however the dialog
     * closes.
     */
    public static OPAlertDialog createAnotherDeviceDialog(Activity activity, DialogInterface.OnDismissListener l) {
        boolean isDarkTheme = WifiApHelper.isDarkTheme(activity);
        return new OPAlertDialog.Builder(activity)
                                .setMessage(R.string.another_device_connected)
                                .setOnlyDarkTheme(isDarkTheme)
                                .setNegativeButton(android.R.string.ok, null)
                                .setOnDismissListener(l)
                                .create();
    }

    public static COUIAlertDialog createConnectTvConfirmDialog(Context context, DialogInterface.OnClickListener l) {
    	// The connection type is read once at creation: if NetworkUtil reports Wi-Fi connected,
    	// the wifi string is put into connect_tv_confirm, otherwise the hotspot string. A later
    	// network change does not update an existing dialog.
    	String msg = context.getString(R.string.connect_tv_confirm, context.getString((NetworkUtil.isWifiConnected() ? R.string.wifi : R.string.hotspot)));
    	COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.L(msg);
        // The caller's listener goes with the share label, while the cancel label is paired with
        // null.
        builder.C(R.string.share, l);
        builder.s(android.R.string.cancel, null);
        return builder.create();
    }

    public static COUIAlertDialog createWifiToHotspotMsgDialog(Context context, DialogInterface.OnClickListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.connect_dlg_wifi_to_hotspot_msg);
        builder.s(android.R.string.cancel, null);
        builder.C(android.R.string.ok, l);
        return builder.create();
    }

    /**
     * Same buttons as createWifiToHotspotMsgDialog, but passes connect_dlg_wifi_to_hotspot first
     * and moves the _msg string to the second builder call.
     */
    public static COUIAlertDialog createWifiToHotspotDialog(Context context, DialogInterface.OnClickListener l) {
    	COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.connect_dlg_wifi_to_hotspot);
        builder.n(R.string.connect_dlg_wifi_to_hotspot_msg);
        builder.s(android.R.string.cancel, null);
        builder.C(android.R.string.ok, l);
        return builder.create();
    }

    /**
     * Same as createProgressDialog(context, true), so the result is always a LoadingDialog.
     */
    public static OPAlertDialog createCancelableProgressDialog(Context context) {
        return createProgressDialog(context, true);
    }

    /**
     * The class depends on cancelability: true gives a LoadingDialog that back-press and outside
     * taps can close, and false gives a plain OPProgressDialog that ignores both. Either is
     * returned unshown and typed as OPAlertDialog.
     */
    public static OPAlertDialog createProgressDialog(Context context, boolean cancelable) {
        OPProgressDialog progressDialog;
        if (cancelable) {
            progressDialog = new LoadingDialog(context);
        } else {
            progressDialog = new OPProgressDialog(context);
        }
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        return progressDialog;
    }

    /**
     * Shares its title and button setup with createMessageDialog. It differs only in body: a
     * caller-built view here, against text from messageId there.
     */
    public static COUIAlertDialog createViewDialog(Context context, int titleId, View view, DialogInterface.OnClickListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.L(context.getString(titleId));
        builder.N(view);
        builder.C(R.string.iknow, l);
        builder.c(false);
        return builder.create();
    }

    public static COUIAlertDialog createMessageDialog(Context context, int titleId, int messageId, DialogInterface.OnClickListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.L(context.getString(titleId));
        builder.o(context.getString(messageId));
        builder.C(R.string.iknow, l);
        builder.c(false);
        return builder.create();
    }

    public static COUIAlertDialog createInstallWarningDialog(Context context, DialogInterface.OnClickListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.warm_tip);
        builder.n(R.string.install_tip);
        builder.s(android.R.string.cancel, null);
        builder.C(R.string.still_install_tip, l);
        return builder.create();
    }

    /**
     * Takes raw strings rather than resource ids, so text built at runtime can be shown; only the
     * OK label carries the caller's listener.
     */
    public static COUIAlertDialog createTextDialog(Context context, String title, String message, DialogInterface.OnClickListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.L(title);
        builder.o(message);
        builder.s(android.R.string.cancel, null);
        builder.C(android.R.string.ok, l);
        return builder.create();
    }

    /**
     * l is a dismiss listener handed to the builder, while the OK label itself is paired with
     * null.
     */
    public static COUIAlertDialog createSimpleDialog(Context context, int resId, DialogInterface.OnDismissListener l) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(resId);
        builder.s(android.R.string.ok, null);
        builder.z(l);
        return builder.create();
    }

    /**
     * No listener parameter: the confirm label is paired with null, so the caller gets no click
     * callback.
     */
    public static COUIAlertDialog createSpaceNotEnoughDialog(Context context) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.warm_tip);
        builder.n(R.string.dialog_space_not_enough);
        builder.C(R.string.dialog_confirm, null);
        return builder.create();
    }

    /**
     * Builds, but does not show, a dialog whose body is a whole-text link to OPCopyrightActivity.
     * agreeListener goes to the agree label and denyListener to the deny label.
     */
    public static COUIAlertDialog createAgreePolicyDialog(final Context context,
            DialogInterface.OnClickListener agreeListener, DialogInterface.OnClickListener denyListener) {
        String title = context.getString(R.string.agree_user_policy_title);
        SpannableString spannableString = new SpannableString(
                context.getString(R.string.user_information_privacy_policy));
        // Because updateDrawState does not call super, the default link underline is not applied;
        // only the color is set.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, OPCopyrightActivity.class);
                intent.putExtra("click_about", 2);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3778E6"));
            }
        };
        // The span runs from 0 to the full length, so the entire policy string is a single link.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inflated with a null parent because the view is handed to the dialog builder rather than
        // attached here.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_layout, null);
        TextView textView = view.findViewById(R.id.addition_fuction_txt);
        // Appending keeps any text the layout already puts in the TextView ahead of the link. The
        // full-width period is appended after the span, so it is not clickable.
        textView.append(spannableString);
        textView.append("。");
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.L(title);
        builder.N(view);
        // The agree label comes from the account library's resources, not this app's R.
        builder.C(com.heytap.msp.account.R.string.agree, agreeListener);
        builder.s(R.string.deny, denyListener);
        return builder.create();
    }

    public static void reportAgreeIssue(String isAgree) {
        Logger.debug(logTag, "reportAgreeIssue");
    }

    /**
     * Unlike the create... methods, this shows the dialog and returns it already visible.
     * nolistener goes with cancel and yeslistener with the settings label.
     */
    public static COUIAlertDialog showGpsDialog(Context context, DialogInterface.OnClickListener yeslistener, DialogInterface.OnClickListener nolistener) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.dlg_gps_title);
        builder.n(R.string.dlg_gps_msg);
        builder.s(android.R.string.cancel, nolistener);
        builder.C(R.string.go_to_setting, yeslistener);
        builder.c(false);
        return builder.show();
    }

    /**
     * Shown immediately like showGpsDialog; only yesl is attached, to the iknow label.
     */
    public static COUIAlertDialog showLocationPermissionDialog(Context context, DialogInterface.OnClickListener yesl, DialogInterface.OnClickListener nol) {
        COUIAlertDialog.Builder builder = new COUIAlertDialog.Builder(context);
        builder.K(R.string.permission_notify);
        builder.n(R.string.dlg_location_msg);
        builder.C(R.string.iknow, yesl);
        builder.c(false);
        return builder.show();
    }

    /**
     * Shows the policy dialog without returning it, so callers learn the outcome only through the
     * ConfirmCallback.
     */
    public static void showAgreementDialog(final Context context, final ConfirmCallback callback, final Application application) {
        COUIAlertDialog dialog = createAgreePolicyDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Order matters: the statement flags are cleared before the reporter is
                // initialised and the callback runs, so code reached from onConfirm already sees
                // isStatementShown return false.
                PreferenceUtils.hideStatements(context);
                ReporterUtils.getInstance().init(application);
                callback.onConfirm();
                reportAgreeIssue("1");
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Refusal leaves the statement flags as they were.
                callback.onCancel();
                ConnectAspect.reportUserStatementRefuse();
            }
        });
        dialog.show();
    }
}
