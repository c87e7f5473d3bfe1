/*
 * Maps a slot index to an int subscription id and uses it to read that slot's IMSI or to send an
 * SMS from it. getImsi and sendTextMessage both depend on getSubId and do nothing when it returns
 * 0 or less, reporting null or false.
 */
package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 6.0 以上版本 MTK 双卡平台获取IMSI 6.0以上做法，使用SubscriptionManager类来控制
 */
public class SubscriptionSimHelper {
    /**
     * Creates SubscriptionManager reflectively with the context and returns the first id that
     * getSubId(pos) reports. A null or empty array, or any exception, gives 0.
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
        String imsi = null;
        try {
            int subId = getSubId(context, pos);
            if (subId > 0) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getSubscriberId(int) is looked up by reflection on the manager's runtime class.
                // A missing overload or a failing call is logged and leaves imsi null.
                Method mtdSubScriberId = telephonyManager.getClass().getDeclaredMethod("getSubscriberId", new Class[]{int.class});
                imsi = (String) mtdSubScriberId.invoke(telephonyManager, subId);
                Logger.debug("test", "imsi:" + imsi);
            }
        } catch (Exception ex) {
            Logger.exception(ex);
        }
        return imsi;
    }

    public static boolean sendTextMessage(Context context, String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int pos) {
        Logger.info("test", "使用MTK双卡方案发送message---");
        boolean isSend = false;
        try {
            int subId = getSubId(context, pos);
            if (subId > 0) {
                // Uses the public per-subscription SmsManager. isSend turns true only after
                // sendTextMessage returns without throwing, so it does not mean the message was
                // delivered.
                SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(subId);
                if (smsManager != null) {
                    smsManager.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
                    isSend = true;
                }
            }
            Logger.info("test", "使用MTK双卡方案发送message---完毕");
        } catch (Exception e) {
            Logger.exception(e);
        }
        return isSend;
    }
}
