/*
 * Turns method calls and executions in the app's UI, presenter, DLNA and connection code into
 * analytics events, and adds a few static report methods that callers invoke directly. Each piece
 * of advice matches one pointcut, builds a small JSONObject of properties and passes it with an
 * event group id and event name to ReporterUtils. Most reports use onEventIfEnabled; the privacy,
 * connect-state and app-start reports use onEvent. One aspect instance is created in the static
 * initializer and returned by getInstance. Three timing fields on that instance are shared across
 * calls, so paired advice must run in order: multicast success before stop, background before
 * foreground, touch down before up. A JSONException from building properties is caught and logged,
 * not thrown into the intercepted code.
 */
package com.ixlalor.optvassistant.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixlalor.lib.preference.Preference;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.account.AccountManager;
import com.ixlalor.optvassistant.base.vod.data.WhateverData;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;
import com.ixlalor.optvassistant.manager.AppForegroundTracker;
import com.ixlalor.optvassistant.report.ReporterUtils;
import com.ixlalor.optvassistant.state.TvConnectionManager;
import com.ixlalor.optvassistant.ui.activity.OPHomeActivity;
import com.ixlalor.optvassistant.ui.activity.OPVODSearchActivity;
import com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment;
import com.ixlalor.optvassistant.utils.AppUtil;
import com.ixlalor.optvassistant.utils.NetworkUtil;
import com.ixlalor.optvassistant.utils.PreferenceUtils;
import com.ixlalor.optvassistant.widget.OPWhateverItemView;
import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.optvassistant.R;

import java.text.SimpleDateFormat;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as an AspectJ aspect. The advice methods are instance methods, so the multicast,
 * app-start and touch timestamps live on the single instance held in the static field below. The
 * "keycode" values sent to remote_key_click come from this file's own mapping, not from Android
 * KeyEvent codes: back 0, home 1, menu 2, voice 3, screenshot 4, power 5, settings 6, input 7,
 * hardware volume 9, mute 10, menu long press 11, on-screen volume 12.
 */
@Aspect
public class ConnectAspect {

    /**
     * Assigned once by the static initializer. It stays null only if createInstance threw, and in
     * that case getInstance throws instead of returning it.
     */
    public static ConnectAspect instance;

    /**
     * Reports consent through onEvent rather than onEventIfEnabled. The caller's agree string is
     * sent unchanged as "type". It uses the same property set and event group as
     * reportUserRecallAgreement and differs only in the event name.
     */
    public static void reportUserAgreement(String agree) {
        Logger.debug("ConnectAspect", "traceUserAgreement:");
        // getSignInAccount is called again further down, so the logged account and the reported
        // ssoid come from separate reads.
        Logger.debug("ConnectAspect", "traceUserAgreement:" + AccountManager.getInstance().getSignInAccount());
        try {
            JSONObject eventProps = new JSONObject();
            // The "uuid" value is the device-level id read through PreferenceUtils, and it is the
            // same id that reportUserStatementRefuse writes.
            eventProps.put("uuid", PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()));
            eventProps.put("time", System.currentTimeMillis());
            eventProps.put("app_name", "Acme电视助手");
            eventProps.put("app_ver", AppUtil.getVersionName());
            eventProps.put("privacy_ver", "2021-11-08");
            // When no account is signed in the value is null. Android's JSONObject.put with a null
            // value removes the name, so in that case the event has no "ssoid" key at all.
            eventProps.put("ssoid", AccountManager.getInstance().getSignInAccount() == null ? null : AccountManager.getInstance().getSignInAccount().userInfo.ssoid);
            eventProps.put("type", agree);
            // Sent under group "20_1002". The recall report uses the same group, and together the
            // two event names tell agree and recall apart.
            ReporterUtils.getInstance().onEvent("20_1002","privacy_policy_agree_click",eventProps);
        } catch (JSONException e) {
            // Only a JSONException from put is caught. Any other exception from the account or
            // preference lookups still reaches the caller.
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceConnect ERROR: " + e);
        }
    }



    /**
     * Builds exactly the same properties as reportUserAgreement, including the ssoid removal when
     * signed out, but sends "privacy_policy_recall_click". Like the agree report, it goes through
     * onEvent.
     */
    public static void reportUserRecallAgreement(String agree) {
        Logger.debug("ConnectAspect", "traceUserRecallAgreement:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("uuid", PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()));
            eventProps.put("time", System.currentTimeMillis());
            eventProps.put("app_name", "Acme电视助手");
            eventProps.put("app_ver", AppUtil.getVersionName());
            eventProps.put("privacy_ver", "2021-11-08");
            eventProps.put("ssoid", AccountManager.getInstance().getSignInAccount() == null ? null : AccountManager.getInstance().getSignInAccount().userInfo.ssoid);
            eventProps.put("type", agree);
            ReporterUtils.getInstance().onEvent("20_1002","privacy_policy_recall_click",eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceConnect ERROR: " + e);
        }
    }

    /**
     * Sends no event. It builds a single comma-separated "key:value" string and saves it in
     * preferences. For example, it produces
     * "uuid:<id>,time:<millis>,app_name:...,app_ver:<version>,privacy_ver:...". Each call
     * overwrites the value saved by the previous call.
     */
    public static void reportUserStatementRefuse() {
        Logger.debug("ConnectAspect", "traceUserStatementRefuse");
        //点击拒绝
        String uuid = "uuid:" + PreferenceUtils.getOrCreateUniqueId(OPTVAssistApp.getAppContext()) + ",time:" + System.currentTimeMillis() + ",app_name:Acme电视助手,app_ver:" + AppUtil.getVersionName() + ",privacy_ver:2021-11-08";
        // The preference key has the same text as an event name, but this call only writes local
        // storage.
        PreferenceUtils.saveString(OPTVAssistApp.getAppContext(), "privacy_policy_refuse_click", uuid);
    }

    static {
        // Catching Throwable keeps a failure here from aborting class initialization. The error is
        // kept instead and later attached to the NoAspectBoundException thrown by getInstance.
        try {
            createInstance();
        } catch (Throwable throwable) {
            initError = throwable;
        }
    }

    private static void createInstance() {
        instance = new ConnectAspect();
    }

    /**
     * Returns the shared aspect instance. If the static initializer failed, it throws
     * NoAspectBoundException naming this aspect and carrying the stored cause. It never returns
     * null.
     */
    public static ConnectAspect getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new NoAspectBoundException("com.ixlalor.optvassistant.analytics.ConnectAspect", initError);
    }

    /**
     * This field has no initializer, so the value assigned in the static block above is not reset
     * when the declarations that follow it are initialized.
     */
    private static Throwable initError;

    /**
     * Runs before the body of the application's onCreate, so the context returned by getAppContext
     * must already be available at that point. Each of the five flags is set only when it is not
     * already set, and nothing here clears one, so later launches pass through without changes.
     */
    @Before("execution(* com.ixlalor.optvassistant.OPTVAssistApp.onCreate(..))")
    public void initSwitchDefaults() {

        Context context = OPTVAssistApp.getAppContext();

            if ((!AnalyticsFlags.isFlagSet(context, "switch_frame"))) {
                AnalyticsFlags.setFlag(context, "switch_frame");
            }

            if ((!AnalyticsFlags.isFlagSet(context, "switch_volume_aware"))) {
                AnalyticsFlags.setFlag(context, "switch_volume_aware");
            }

            if ((!AnalyticsFlags.isFlagSet(context, "switch_gesture_home"))) {
                AnalyticsFlags.setFlag(context, "switch_gesture_home");

            }

            if ((!AnalyticsFlags.isFlagSet(context, "switch_gesture_back"))) {
                AnalyticsFlags.setFlag(context, "switch_gesture_back");
            }

            if ((!AnalyticsFlags.isFlagSet(context, "switch_touch_sensitivity"))) {
                AnalyticsFlags.setFlag(context, "switch_touch_sensitivity");
                // The returned touch speed is discarded. The call runs only on the launch that
                // first sets the touch-sensitivity flag.
                PreferenceUtils.getTouchSpeed(context);
            }
    }

    /**
     * A call pointcut, so the advice is woven at each woven call site of
     * OPControl.onConnectSuccess rather than into the method body. It reports "connect" with
     * numeric status 0. The fail advice below sends 1 under the same event name.
     */
    @Before("call(* com.ixlalor.optvassistant.state.OPControl.onConnectSuccess(..))")
    public void reportConnectSuccess() {
        Logger.debug("ConnectAspect", "traceConnect" + " ConnectSuccess: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", 0);
            ReporterUtils.getInstance().onEvent("20_2000", "connect", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceConnect ERROR: " + e);
        }
    }

    /**
     * The counterpart of reportConnectSuccess for onConnectFail, with numeric status 1. It also
     * goes through onEvent.
     */
    @Before("call(* com.ixlalor.optvassistant.state.OPControl.onConnectFail(..))")
    public void reportConnectFail() {
        Logger.debug("ConnectAspect", "traceConnect" + " ConnectFail: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", 1);
            ReporterUtils.getInstance().onEvent("20_2000", "connect", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceConnect ERROR: " + e);
        }
    }

    /**
     * Sends the same "connect" event name as the success and fail advice, but with a "type"
     * property instead of "status". Callers pass the type number directly.
     */
    public static void reportConnectType(int type) {
        Logger.debug("ConnectAspect", " traceConnectType: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("type", type);
            ReporterUtils.getInstance().onEvent("20_2000", "connect", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceConnect ERROR: " + e);
        }
    }

    /**
     * Sent with null properties, so only the group and event name identify the click.
     */
    public static void reportHelpClick() {
        Logger.debug("ConnectAspect", "traceHelpClick:");
        ReporterUtils.getInstance().onEventIfEnabled("20_1002", "help_click", null);
    }

    public static void reportIpConnectClick() {
        Logger.debug("ConnectAspect", "traceIpConnectClick:");
        ReporterUtils.getInstance().onEventIfEnabled("20_1002", "ip_connect_click", null);
    }

    public static void reportIpConnectStatus(int status) {
        Logger.debug("ConnectAspect", "traceIpConnectStatus:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", status);
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "ip_connect_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceConnect ERROR: " + e);
        }
    }

    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPTVWifiSettingActivity.onConnectSuccess(..)))")
    public void reportOobeSettingSuccess(){
        Logger.debug("ConnectAspect", "traceOOBESettingSuccess:");
        try {
            JSONObject eventProps = new JSONObject();
            // The property name repeats the event name, and its value is the string "0". The fail
            // advice sends "1" under the same key.
            eventProps.put("oobe_wifi_share_status", "0");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "oobe_wifi_share_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceOOBESettingSuccess ERROR: " + e);
        }
    }

    /**
     * Mirrors reportOobeSettingSuccess for onConnectFail, and also runs even if that method
     * throws.
     */
    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPTVWifiSettingActivity.onConnectFail(..)))")
    public void reportOobeSettingFail(){
        Logger.debug("ConnectAspect", "traceOOBESettingFail:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("oobe_wifi_share_status", "1");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "oobe_wifi_share_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceOOBESettingFail ERROR: " + e);
        }
    }

    /**
     * Counts each execution of the activity's reportEvents as one share click, with no properties.
     */
    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPTVWifiSettingActivity.reportEvents(..)))")
    public void reportOobeSetting(){
        Logger.debug("ConnectAspect", "traceOOBESetting:");
        ReporterUtils.getInstance().onEventIfEnabled("20_1002", "oobe_wifi_share_click", null);
    }


    /**
     * Set only by reportMulticastSuccess and read by reportMulticastStop. If stop runs before any
     * success, this is still 0, so the computed duration equals the current epoch time in seconds.
     */
    private long multicastStartTime;
    /**
     * Set by reportMulticastStop. It is kept on the instance but only read within that same call.
     */
    private long multicastEndTime;

    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPToolBoxFragment.reportMultiCastSuccess(..))")
    public void reportMulticastSuccess() {
        Logger.debug("ConnectAspect", "traceMulticastSuccess: ");
        // The session start is stamped when the success advice runs, that is, after
        // reportMultiCastSuccess has finished.
        multicastStartTime = System.currentTimeMillis();
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", "0");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "multi_mirror_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceMulticastSuccess ERROR: " + e);
        }
    }

    /**
     * Does not touch multicastStartTime. A later stop still measures from the most recent success.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPToolBoxFragment.reportMultiCastFail(..))")
    public void reportMulticastFail() {
        Logger.debug("ConnectAspect", "traceMulticastFail: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", "1");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "multi_mirror_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceMulticastFail ERROR: " + e);
        }
    }

    /**
     * The duration is whole seconds, truncated by integer division. For example, a start at
     * 10:00:00.000 and an end at 10:01:30.900 differ by 90900 ms, and 90900 / 1000 gives "dr" =
     * "90".
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPToolBoxFragment.reportMultiCastStop(..))")
    public void reportMulticastStop() {
        Logger.debug("ConnectAspect", "traceMulticastStop: ");
        multicastEndTime = System.currentTimeMillis();
        long duration = (multicastEndTime - multicastStartTime) / 1000;
        // The pattern drops the date and uses the default time zone. A session that crosses
        // midnight therefore shows an end_time earlier than its start_time, while "dr" is still
        // computed from the raw millisecond values.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String start_time = simpleDateFormat.format(multicastStartTime);
        String end_time = simpleDateFormat.format(multicastEndTime);
        Logger.debug("ConnectAspect", "traceMulticastStop: " + start_time + "   " + end_time);
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("start_time", start_time);
            eventProps.put("end_time", end_time);
            // The duration is sent as a string, like the time fields.
            eventProps.put("dr", "" + duration);
            ReporterUtils.getInstance().onEventIfEnabled("20_2004", "multi_mirror_usage", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceMulticastStop ERROR: " + e);
        }
    }



    /**
     * Reports feedback success as string status "0" once onReportSuccess exits. The failure advice
     * below sends "1".
     */
    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPFeedbackActivity.onReportSuccess(..)))")
    public void reportFeedbackSuccess() {
        Logger.debug("ConnectAspect", "traceFeedbackSuccess:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", "0");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "feedback_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceFeedbackSuccess ERROR: " + e);
        }
    }

    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPFeedbackActivity.onReportFailure(..)))")
    public void reportFeedbackFail() {
        Logger.debug("ConnectAspect", "traceFeedbackFail:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", "1");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "feedback_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceFeedbackFail ERROR: " + e);
        }
    }

    /**
     * Matches onConnectSuccess in either of two fragments. The branch is chosen by whether the
     * device's Wi-Fi hotspot is enabled at the moment the advice runs, not when the share started.
     * A hotspot share is reported as connect_hotspot_share, and anything else as
     * wifi_share_status.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPFindDeviceFragment.onConnectSuccess(..)) || " +
            "execution(* com.ixlalor.optvassistant.ui.fragment.OPChangeDeviceFragment.onConnectSuccess(..))")
    public void reportHotspotShareSuccess() {
        try {
            if (NetworkUtil.isWifiApEnabled()) {
                Logger.debug("ConnectAspect", "traceHotspotShareSuccess: ");
                JSONObject eventProps = new JSONObject();
                eventProps.put("status", "0");
                ReporterUtils.getInstance().onEventIfEnabled("20_2000", "connect_hotspot_share", eventProps);
            } else {
                Logger.debug("ConnectAspect", "traceWifiShareSuccess: ");
                JSONObject eventProps = new JSONObject();
                eventProps.put("status", "0");
                ReporterUtils.getInstance().onEventIfEnabled("20_2000", "wifi_share_status", eventProps);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceNetworkShareSuccess error: " + e);
        }

    }

    /**
     * The failure counterpart of reportHotspotShareSuccess. It matches onShareWifiFail in the same
     * two fragments, uses the same hotspot test to pick the event, and sends status "1".
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPFindDeviceFragment.onShareWifiFail(..)) ||" +
            " execution(* com.ixlalor.optvassistant.ui.fragment.OPChangeDeviceFragment.onShareWifiFail(..))")
    public void reportHotspotShareFail() {
        Logger.debug("ConnectAspect", "traceHotspotShareFail1: ");
        try {
            if (NetworkUtil.isWifiApEnabled()) {
                Logger.debug("ConnectAspect", "traceHotspotShareFail: ");
                JSONObject eventProps = new JSONObject();
                eventProps.put("status", "1");
                ReporterUtils.getInstance().onEventIfEnabled("20_2000", "connect_hotspot_share", eventProps);
            } else {
                Logger.debug("ConnectAspect", "traceWifiShareFail: ");
                JSONObject eventProps = new JSONObject();
                eventProps.put("status", "1");
                ReporterUtils.getInstance().onEventIfEnabled("20_2000", "wifi_share_status", eventProps);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceNetworkShareFail error: " + e);
        }

    }

    /**
     * Fires after every onResume of the search activity, so each return to that screen counts as
     * one usage, not just the first opening.
     */
    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPSearchActivity.onResume(..)))")
    public void reportTypeSyncUsage() {
        Logger.debug("ConnectAspect", "traceTypeSyncUsage:");
        ReporterUtils.getInstance().onEventIfEnabled("20_2001", "type_sync_usage", null);
    }



    /**
     * Reports an APK transfer result as string status "0" under apk_send_status. The failure
     * advice below sends "1".
     */
    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPLocalAppActivity.onFileUploadSuccess(..)))")
    public void reportLocalAppTransferSuccess() {
        Logger.debug("ConnectAspect", "traceLocalAppTransferSuccess:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status","0");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "apk_send_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceLocalAppTransferSuccess ERROR: " + e);
        }
    }

    @After("(execution(* com.ixlalor.optvassistant.ui.activity.OPLocalAppActivity.onFileUploadFailed(..)))")
    public void reportLocalAppTransferFail() {
        Logger.debug("ConnectAspect", "traceLocalAppTransferFail:");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status","1");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "apk_send_status", eventProps);
        } catch (JSONException e) {
            // Unlike the success path, this catch only prints the stack trace and writes nothing
            // to Logger.
            e.printStackTrace();
        }
    }


    /**
     * An execution pointcut on the presenter's mute, so every mute, whatever its caller, reports
     * keycode "10".
     */
    @After("execution(* com.ixlalor.optvassistant.ui.presenter.OPControlDevPresenter.mute(..))")
    public void reportMute() {
        Logger.debug("ConnectAspect", "traceMute: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("keycode", "" + 10);
            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "remote_key_click", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceMute ERROR: " + e);
        }
    }
    /**
     * A call pointcut that runs before openTV is invoked from woven code, so the power click is
     * counted even if openTV then fails.
     */
    @Before("call(* com.ixlalor.optvassistant.ui.presenter.OPControlDevPresenter.openTV(..))")
    public void reportPowerClick() {
        Logger.debug("ConnectAspect", "tracePower: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("keycode", "" + 5);
            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "remote_key_click", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "tracePower ERROR: " + e);
        }
    }

    /**
     * Produces only a debug log line and sends no event.
     */
    @Before("call(* com.ixlalor.optvassistant.ui.presenter.OPControlDevPresenter.onHomeLongClick(..))")
    public void reportHomeLongPress( ) {
        Logger.debug("ConnectAspect", "traceHomeLongPress: ");
    }

    /**
     * A long press on menu reports keycode "11", which is separate from the short menu click code
     * 2 in reportRemoteClick.
     */
    @Before("call(* com.ixlalor.optvassistant.ui.presenter.OPControlDevPresenter.onMenuLongClick(..))")
    public void reportMenuLongPress( ) {
        Logger.debug("ConnectAspect", "traceMenuLongPress: ");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("keycode", "" + 11);
            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "remote_key_click", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceMenuLongPress ERROR: " + e);
        }
    }

    /**
     * args(keycode) binds only a sendLongKey overload whose single argument is an int.
     */
    @Before("execution(* com.ixlalor.optvassistant.ui.presenter.OPControlDevPresenter.sendLongKey(..)) && args(keycode)")
    public void reportPowerLongPress(int keycode) {
        // It is only logged and no event is sent.
        if (keycode == KeyEvent.KEYCODE_POWER) {
            Logger.debug("ConnectAspect", "tracePowerLongPress: ");
        }
    }

    /**
     * Runs after OPRemoteFragment.onClick, even if onClick throws. Views that match none of the
     * ids below leave keycode at -1 and send nothing.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment.onClick(..))")
    public void reportRemoteClick(JoinPoint pjp) {
        // The returned context is not used.
        OPTVAssistApp.getAppContext();
        int keycode = -1;
        // The first element of pjp.getArgs() is cast to View, so the intercepted onClick must take the
        // clicked View as its first argument. The checks are independent but the ids differ, so at
        // most one matches. -1 means the view is not reported.
        View v = (View) pjp.getArgs()[0];
        if (v.getId() == R.id.back_btn) {
            keycode = 0;
        }
        if (v.getId() == R.id.home_btn) {
            keycode = 1;
        }
        if (v.getId() == R.id.menu_btn) {
            keycode = 2;
        }
        if (v.getId() == R.id.voice_btn) {
            keycode = 3;
        }
        if (v.getId() == R.id.screenshot_btn) {
            keycode = 4;
        }

        // Both on-screen volume buttons map to 12, so the reported event does not record the
        // direction.
        if (v.getId() == R.id.volume_up || v.getId() == R.id.volume_down) {
            keycode = 12;
        }

        Logger.debug("ConnectAspect", "traceControl: " + keycode);

        if (keycode != -1) {
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("keycode", "" + keycode);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "remote_key_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceControl ERROR: " + e);
            }
        }
    }

    /**
     * this(fragment) restricts the advice to OPRemoteFragment receivers and binds the receiver.
     * The execution pattern onKeyUp(int) means only the one-int overload matches.
     */
    @After("this(fragment) && execution(* com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment.onKeyUp(int)) && args(keycode)")
    public void reportVolumeAdjust(OPRemoteFragment fragment, int keycode) {
        OPTVAssistApp.getAppContext();
        // All other keys are ignored. Volume up and down both send keycode 9, unlike the 12 sent
        // for the on-screen volume buttons.
        if (keycode == KeyEvent.KEYCODE_VOLUME_UP || keycode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Logger.debug("ConnectAspect", "traceVolumeAdjust: keycode=" + keycode);
            Bundle eventProps = new Bundle();
            eventProps.putString("adjust_type", keycode == KeyEvent.KEYCODE_VOLUME_UP ? "volume_up" : "volume_down");

            try {
                JSONObject keyProps = new JSONObject();
                keyProps.put("keycode", "" + 9);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "remote_key_click", keyProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceVolumeAdjust ERROR: " + e);
            }
        }
    }

    /**
     * args(view, whateverData) matches only a two-argument playVideo. whateverData is dereferenced
     * in the log line outside the try, so a null value throws a NullPointerException here.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPWhateverFragment.WhateverAdapter.playVideo(..)) && args(view,whateverData)")
    public void reportWhateverCardClick(OPWhateverItemView view, WhateverData whateverData) {
        Logger.debug("ConnectAspect", "traceWhateverCardClick: whateverData= " + whateverData.getContentId() + "  " + whateverData.getAlbumName());

        try {
            JSONObject eventProps = new JSONObject();
            // The content id and album name are passed to put unchanged. A null name removes the
            // key, as with any JSONObject.put.
            eventProps.put("card_cast_movie_id", whateverData.getContentId());
            eventProps.put("card_cast_movie_name", whateverData.getAlbumName());
            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "card_click", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceWhateverCardClick ERROR: " + e);
        }
    }

    /**
     * Sends the same card_click event and properties as reportWhateverCardClick, so in the report
     * a click from the album screen cannot be told apart from one in the list.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPAlbumInfoActivity.reportEvents(..)) && args(whateverData)")
    public void reportAlbumCardClick(WhateverData whateverData) {
        Logger.debug("ConnectAspect", "traceWhateverCardClick2: whateverData= " + whateverData.getContentId() + "  " + whateverData.getAlbumName());
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("card_cast_movie_id", whateverData.getContentId());
            eventProps.put("card_cast_movie_name", whateverData.getAlbumName());
            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "card_click", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceWhateverCardClick2 ERROR: " + e);
        }
    }

    /**
     * Calls key.equals, so key must be non-null. The six checks are independent, but the keys
     * differ, so at most one sets "function_item". A key that matches none of them still sends
     * toolbox_button_click, with an empty property object.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPToolBoxFragment.onPreferenceReport(..)) && args(key)")
    public void reportToolBoxAction(String key) {
        Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
        try {
            JSONObject eventProps = new JSONObject();
            if (key.equals("pref_key_video_cast")) {
                eventProps.put("function_item", "local_video_cast_click");
                Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
            }
            if (key.equals("pref_key_mirror_cast")) {
                eventProps.put("function_item", "screenmirror_click");
                Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
            }
            if (key.equals("pref_key_app_transfer")) {
                eventProps.put("function_item", "apk_send_click");
                Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
            }
            if (key.equals("pref_key_message_board")) {
                eventProps.put("function_item", "message_board_click");
                Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
            }
            if (key.equals("pref_key_multi_cast")) {
                eventProps.put("function_item", "multimirror_click");
                Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
            }
            if (key.equals("pref_key_kids_mode")) {
                eventProps.put("function_item", "kid_mode_click");
                Logger.debug("ConnectAspect", "traceToolBoxAction: " + key);
            }

            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "toolbox_button_click", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceToolBoxAction ERROR: " + e);
        }
    }

    /**
     * args(v) binds the clicked view. Each id sets its own action string, and an unmatched view
     * leaves action null, so no event is sent.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPMineFragment.onClick(..)) && args(v)")
    public void reportProfileButtonClick(View v) {
        String action = null;

        if (v.getId() == R.id.id_miracast) {
            Logger.debug("ConnectAspect", "trace" + " MirrorCast: ");
            action = "screeenmirror";
        }

        if (v.getId() == R.id.id_multicast) {
            Logger.debug("ConnectAspect", "trace" + " multicast: ");
            action = "multimirror";
        }

        if (v.getId() == R.id.id_localApp) {
            Logger.debug("ConnectAspect", "trace" + " localApp Transfer: ");
            action = "apk_send_click";
        }

        if (v.getId() == R.id.id_feedback) {
            Logger.debug("ConnectAspect", "trace" + " feedback: ");
            action = "feedback";
        }

        if (v.getId() == R.id.id_settings) {
            Logger.debug("ConnectAspect", "trace" + " settings: ");
            action = "settings";
        }

        if (action != null) {
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("button", action);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "profile_button_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceProfileButtonClick ERROR: " + e);
            }
        }

    }

    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPVODSearchActivity.onQueryTextSubmit(..)) && args(query)")
    public void reportVodSearchSubmit(JoinPoint pjp, String query) {
        // pjp.getThis() is cast to OPVODSearchActivity, so the hook assumes that receiver type. Queries
        // the activity marks as ignored are not logged, and nothing is sent either way.
        if (!((OPVODSearchActivity) pjp.getThis()).isQueryIgnored()) {
            Logger.debug("ConnectAspect", "traceSearch: query=" + query);
        }
    }

    /**
     * A call pointcut on the library SearchView.setQuery(query, submit), woven at the calling
     * sites. Only calls with submit true are reported, and query.toString() then requires a
     * non-null query.
     */
    @After("call(* com.ixlalor.lib.widget.SearchView.setQuery(..)) && args(query, submit)")
    public void reportSearchTrendingClick(CharSequence query, boolean submit) {
        if (submit) {
            Logger.debug("ConnectAspect", "traceSearchTrending: query=" + query + ", submit=" + submit);
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("search_trending_item_name", query.toString());
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "search_trending_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceSearchTrending error: " + e);
            }
        }
    }


    /**
     * Records the time on each background event. On each foreground event it reports connect_start
     * through onEvent only if more than 60000 ms have passed. For example, returning 61000 ms
     * after backgrounding reports, while exactly 60000 ms does not. On the first foreground event
     * appStartTime is still 0, so the check passes and it reports.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPHomeActivity.onAppStatusMessageEvent(..)) && args(event)")
    public void reportAppStartStatus(AppForegroundTracker.ForegroundEvent event) {
        if (event.inBackground) {
            appStartTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - appStartTime > 60000) {
                Logger.debug("ConnectAspect", "traceStart: app start");
                ReporterUtils.getInstance().onEvent("20_1000", "connect_start", null);
            }
        }
    }

    /**
     * Despite its name, this holds the time the app last went to the background. It is read only
     * by reportAppStartStatus.
     */
    private long appStartTime;
    /**
     * Written on ACTION_DOWN and read on the next ACTION_UP.
     */
    private long touchDownTime;

    @After("execution(* com.ixlalor.optvassistant.widget.OPControlTouchView.onTouchHandle(..)) && args(event)")
    public void reportSwipeTime(MotionEvent event) {
        // Only the masked DOWN and UP actions are handled. Move and cancel events fall through
        // without changing any state.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            long duration = System.currentTimeMillis() - touchDownTime;
            Logger.debug("ConnectAspect", "traceSwipeTime: " + duration);
            // 0: < 1s, 1: 1s..3s, 2: 3s..5s, 3: >= 5s
            int swipeTime = 1;
            // For example, a 2500 ms swipe is not at least 5000, not at least 3000 and not under
            // 1000, so it keeps the default bucket 1. A 900 ms swipe goes to 0.
            if (duration >= 5000) {
                swipeTime = 3;
            } else if (duration >= 3000) {
                swipeTime = 2;
            } else if (duration < 1000) {
                swipeTime = 0;
            }
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("swipetime", "" + swipeTime);
                ReporterUtils.getInstance().onEventIfEnabled("20_2002", "touchpad_swipe", eventProps);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceSwipeTime error: " + e);
            }
        }
    }

    /**
     * Produces only a debug log line after each woven call to sendBroadcastble. No event is sent.
     */
    @After("call(* com.ixlalor.tv.call.api.utils.BLEPeripheral.sendBroadcastble(..))")
    public void reportBtBoot() {
        Logger.debug("ConnectAspect", "traceBtBoot: ");
    }

    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPHomeActivity.NavigationItemSelectedListener.switchToFragment(..)) && args(fragment)")
    public void reportHomeScreenSwitch(JoinPoint joinPoint, Fragment fragment) {
        OPHomeActivity.NavigationItemSelectedListener listener = (OPHomeActivity.NavigationItemSelectedListener) joinPoint.getThis();
        String name = fragment.getClass().getSimpleName();
        if (listener.getCurrentFragment() != fragment) {
            Logger.debug("ConnectAspect", "traceHomeActivityScreen: " + name);
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("moduleID", name);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "module_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.debug("ConnectAspect", "traceHomeActivityScreen ERROR: " + e);
            }
        }
    }

    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPKidsModeActivity.onClick(..))")
    public void reportKidsModeSwitchClick(JoinPoint pjp) {
        // The first argument is cast to View, so the intercepted onClick must take the clicked
        // View first. Any id other than the switch layout is ignored.
        View v = (View) pjp.getArgs()[0];
        if (v.getId() == R.id.kidsmode_switch_layout) {
            ReporterUtils.getInstance().onEventIfEnabled("20_1002", "kid_mode_switch_click", null);
            Logger.debug("ConnectAspect", "traceKidsModeSwitchClick: " + v.getId());
        }
    }

    /**
     * Many classes may implement BitmapCallback. Only objects from pjp.getTarget() whose class name
     * contains TvConnectionManager's full name are counted. Because this is a substring test,
     * nested and anonymous classes such as TvConnectionManager$1 also pass. A null bitmap is
     * reported as status "1" and any bitmap as "0".
     */
    @After("execution(* com.ixlalor.tv.call.api.ConnTechCallback.BitmapCallback.onCallback(..)) && args(bitmap)")
    public void reportScreenshotStatus(JoinPoint pjp, Bitmap bitmap) {
        // filter listener
        if (!pjp.getTarget().getClass().getName().contains(TvConnectionManager.class.getName())) return;
        Logger.debug("ConnectAspect", "traceScreenshot: " + pjp);
        // report status
        try {
            JSONObject eventProps = new JSONObject();
            // Argument binding succeeds even when the bitmap is null, so a failed capture still
            // reaches this line and is reported.
            eventProps.put("status", bitmap != null ? "0" : "1");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "screenshot_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceScreenshot ERROR: " + e);
        }
    }

    /**
     * A null item returns at once. Only the search menu id sets search_usage, and this is the only
     * event in this file sent under group "10_1003".
     */
    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPHomeActivity.onOptionsItemSelected(..)) && args(item)")
    public void reportHomeSearchClick(MenuItem item) {
        if (item == null) return;
        String search_usage = null;
        if (item.getItemId() == R.id.id_menu_search) {
            Logger.debug("ConnectAspect", "traceInputs: ");
            search_usage = "search_click";
        }
        if (search_usage != null) {
            try {
                JSONObject eventProps = new JSONObject();
                // Appending "" leaves the value as the plain string "search_click".
                eventProps.put("search_usage", search_usage + "");
                ReporterUtils.getInstance().onEventIfEnabled("10_1003", "search_usage", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceOPHomeActivityItemSelected ERROR: " + e);
            }
        }
    }

    /**
     * The input icon reports keycode 7 and the settings icon 6. Any other menu item leaves -1 and
     * sends nothing.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPRemoteFragment.onOptionsItemSelected(..)) && args(item)")
    public void reportRemoteOptionsItemSelected(MenuItem item) {
        if (item == null) return;
        int keycode = -1;
        if (item.getItemId() == R.id.inputIcon) {
            keycode = 7;
            Logger.debug("ConnectAspect", "traceInputs: " + item.getItemId());
        } else if (item.getItemId() == R.id.settingIcon) {
            keycode = 6;
            Logger.debug("ConnectAspect", "traceSettings: " + item.getItemId());
        }

        if (keycode != -1) {
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("keycode", "" + keycode);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "remote_key_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceRemoteOptionsItemSelected ERROR: " + e);
            }
        }
    }

    /**
     * Counts each completed execution of toPlayActivity as a local video click, with no
     * properties.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPVideoListActivity.VideoOnItemClickListener.toPlayActivity(..))")
    public void reportLocalVideoClick() {
        Logger.debug("ConnectAspect", "traceLocal");
        ReporterUtils.getInstance().onEventIfEnabled("20_1002", "local_video_click", null);
    }

    @After("execution(* com.ixlalor.optvassistant.dlna.ControlPointPresenter.setAVURI(..))")
    public void reportLocalCastSuccess() {
        Logger.debug("ConnectAspect", "traceLocalSuccess");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", "0");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "cast_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceLocalSuccess error: " + e);
        }
    }

    /**
     * The failure status "1" comes from the list listener's reportEvents, a different join point
     * from the setAVURI one that reports success.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPVideoListActivity.VideoOnItemClickListener.reportEvents(..))")
    public void reportLocalCastFail() {
        Logger.debug("ConnectAspect", "traceLocalFail");
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("status", "1");
            ReporterUtils.getInstance().onEventIfEnabled("20_2000", "cast_status", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("ConnectAspect", "traceLocalFail error: " + e);
        }
    }

    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPMyDeviceActivity.onClick(..))")
    public void reportMyDeviceDetailsClick(JoinPoint pjp) {
        // The first argument is cast to View. The "more" button maps to 4 and close to 0. The
        // widget advice below covers 1 to 3 under the same event name, but it uses the property
        // "keycode" instead of "details_click_button".
        View v = (View) pjp.getArgs()[0];
        int action = -1;
        if (v.getId() == R.id.mDeviceMore) {
            action = 4;
        } else if (v.getId() == R.id.mActionClose) {
            action = 0;
        }
        Logger.debug("ConnectAspect", "traceMydeviceDetailsOnClick: " + action);
        if (action != -1) {
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("details_click_button", "" + action);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "TV_card_details_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceMydeviceDetailsOnClick ERROR: " + e);
            }
        }
    }

    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPMyDeviceActivity.handleDataReport(..))")
    public void reportMyDeviceDataWidgetClick(JoinPoint pjp) {
        // The first argument is unboxed from Integer, so handleDataReport must take an int or
        // Integer first. The mapping is id + 1 for ids 0 to 2. For example, id 1 gives action 2.
        // Any other id gives -1, and nothing is sent.
        int id = (Integer) pjp.getArgs()[0];
        int action = -1;
        if (id == 0) {
            action = 1;
        } else if (id == 2) {
            action = 3;
        } else if (id == 1) {
            action = 2;
        }
        Logger.debug("ConnectAspect", "traceMydeviceDetailsWigdetClick: " + action);
        if (action != -1) {
            try {
                JSONObject eventProps = new JSONObject();
                eventProps.put("keycode", "" + action);
                ReporterUtils.getInstance().onEventIfEnabled("20_1002", "TV_card_details_click", eventProps);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("ConnectAspect", "traceMydeviceDetailsWigdetClick ERROR: " + e);
            }
        }
    }

    /**
     * args(info) requires an onClick that takes a single AppInfo. The info is only logged, and the
     * event is sent with null properties.
     */
    @After("execution(* com.ixlalor.optvassistant.adapter.OPAppListAdapter.OnItemChangeListener.onClick(..)) && args(info)")
    public void reportAppSwitchClick(AppInfo info) {
        Logger.debug("ConnectAspect", "traceSwitchApp: info =" + info);
        ReporterUtils.getInstance().onEventIfEnabled("20_1002", "app_switch_click", null);
    }

    /**
     * Binds only a two-argument onPreferenceChange. It calls preference.getKey().equals, so the
     * key must be non-null, and it compares that key with two string resources.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.fragment.OPQuickGesturesFragment.onPreferenceChange(..)) && args(preference, newValue)")
    public void reportGestureSwitchChange(Preference preference, Object newValue) {
        Logger.debug("ConnectAspect", String.format("traceGestureHomeAndBack: preference=%s, newValue=%s", preference, newValue));
        Context mContext = OPTVAssistApp.getAppContext();


        if (preference.getKey().equals(mContext.getString(R.string.home_switch_key))) {
        } else if (preference.getKey().equals(mContext.getString(R.string.slide_switch_key))) {
        }

    }

    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPWriteMessagePanelActivity.onMessageSendReport(..)) ")
    public void reportMessageSend(){
        Logger.debug("ConnectAspect", "traceMessageSend");
        ReporterUtils.getInstance().onEventIfEnabled("20_2006", "msg_send",null);
    }

    /**
     * When isEmpty is false, content type 2 is reported as "4" and 3 as "5". Every other type, and
     * every type when isEmpty is true, is sent as its own number. For example, type 2 gives "4"
     * when isEmpty is false and "2" when it is true.
     */
    @After("execution(* com.ixlalor.optvassistant.ui.activity.OPWriteMessagePanelActivity.onMessageSendSuccessReport(..)) && args(message,isEmpty)")
    public void reportMessageSendSuccess(OPMessage message,boolean isEmpty){
        // message is dereferenced outside the try, so a null message throws a NullPointerException
        // here instead of being logged.
        String contentType = message.getContentType() + "";
        if(!isEmpty) {
            if (message.getContentType() == 2) {
                contentType = "" + 4;
            } else if (message.getContentType() == 3) {
                contentType = "" + 5;
            }
        }
        try {
            JSONObject eventProps = new JSONObject();
            eventProps.put("msg_type", contentType);
            // The template id is converted to a string, like the other numeric properties in this
            // file.
            eventProps.put("template_type", "" + message.getTemplateId());
            Logger.debug("ConnectAspect", "traceMessageSendSuccess, type:" + contentType+" template:"+message.getTemplateId());
            ReporterUtils.getInstance().onEventIfEnabled("20_2006", "msg_send_success", eventProps);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("ConnectAspect", "traceMessageSend ERROR: " + e);
        }
    }


}
