/*
 * Chooses how to read a SIM slot's IMSI, report dual-SIM state and send an SMS through a chosen
 * slot. When DeviceUtils reports subscription support, it maps the slot to a subscription id with
 * getSubId and uses the per-subscription TelephonyManager or SmsManager. Otherwise it asks
 * DeviceInfo for the platform type and hands the call to GeminiSimHelper for MTK or MSimHelper for
 * Qualcomm. Failures are logged and turned into fallbacks: 0 from getSubId, an empty IMSI, or a
 * send that is skipped without notice.
 */
package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 获取双卡IMSI，平台：mtk 、qualcomm 、单sim卡
 */

public class DoubleSimHelper {
    /**
     * Maps slot index pos to its first subscription id. It builds SubscriptionManager through its
     * first declared constructor with the context, then calls getSubId(int) reflectively. Returns
     * 0 when the array is null or empty or when any step throws, so callers treat only values
     * above 0 as usable.
     */
    public static int getSubId(Context context, int pos) {
        try {
            Class<?> clsSubScriptionManager = Class.forName("android.telephony.SubscriptionManager");
            Constructor<?>[] cons = clsSubScriptionManager.getDeclaredConstructors();
            cons[0].setAccessible(true);
            Object instance = cons[0].newInstance(context);
            Method mtdSubId = clsSubScriptionManager.getDeclaredMethod("getSubId", int.class);
            int[] subId = (int[]) mtdSubId.invoke(instance, pos);
            if (subId != null && subId.length > 0) {
                Logger.debug("test", "subId =" + subId[0]);
                return subId[0];
            } else {
                return 0;
            }
        } catch (Exception ex) {
            Logger.exception(ex);
            return 0;
        }
    }

    public static String getImsi(Context context, int pos) {
        String imsi = "";
        if (DeviceUtils.isSubscriptionTelephonySupported()) {
            try {
                int subId = getSubId(context, pos);
                if (subId > 0) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // createForSubscriptionId scopes the manager to that subscription, so
                    // getSubscriberId reads that slot's IMSI rather than the default one.
                    telephonyManager = telephonyManager.createForSubscriptionId(subId);
                    imsi = telephonyManager.getSubscriberId();
                    Logger.debug("test", "imsi:" + imsi);
                }
            } catch (Throwable e) {
                Logger.error(e.toString());
            }
        } else {

            int simPlatform = DeviceInfo.getSimPlatformType(context);

            String platformImsi;
            if (simPlatform == SimPreferences.PLATFORM_MTK) {
                platformImsi = GeminiSimHelper.getImsi(context, pos);
            } else if (simPlatform == SimPreferences.PLATFORM_QCOM) { //qualcomm
                platformImsi = MSimHelper.getSubscriberIdBySdk(context, pos);
            } else {
                platformImsi = "";
            }
            // 平台方法取不到时返回空字符串
            return !TextUtils.isEmpty(platformImsi) ? platformImsi : imsi;
        }

        return imsi;
    }

    /**
     * Returns the slot-state code from the MTK or Qualcomm helper. Any other platform gets 5, the
     * same value the MTK helpers return when the state cannot be read.
     */
    public static int getDualSimState(Context context) {

        int simPlatform = DeviceInfo.getSimPlatformType(context);

        if (simPlatform == SimPreferences.PLATFORM_MTK) {
            return GeminiSimHelper.getSimStateAny(context);
        } else if (simPlatform == SimPreferences.PLATFORM_QCOM) { // 高通
            return MSimHelper.getSimSlotMode(context);
        }
        return 5;

    }

    public static void sendTextMessage(Context context, int inputIndex, String destinationAddress, String scAddress, String text,
                                       PendingIntent sentIntent, PendingIntent deliveryIntent) {
        try {
            if (DeviceUtils.isSubscriptionSmsSupported()) {
                int subId = getSubId(context, inputIndex);
                // A subId of 0 or less leaves smsManager null, so nothing is sent and the caller
                // gets no signal. A send on a platform that is neither MTK nor Qualcomm is skipped
                // the same way.
                SmsManager smsManager = subId > 0 ? SmsManager.getSmsManagerForSubscriptionId(subId) : null;
                if (smsManager != null) {
                    smsManager.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
                }
            } else {
                int platform = DeviceInfo.getSimPlatformType(context);   // 平台类型
                if (platform == SimPreferences.PLATFORM_MTK) {
                    GeminiSimHelper.sendTextMessageAuto(context, inputIndex, destinationAddress, scAddress, text, sentIntent, deliveryIntent);
                } else if (platform == SimPreferences.PLATFORM_QCOM) { //qualcomm
                    MSimHelper.sendSms(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, inputIndex);
                }
            }
        } catch (Exception e) {
            Logger.error("DoubleSimHelper is e " + e.getMessage());
        }
    }
}
