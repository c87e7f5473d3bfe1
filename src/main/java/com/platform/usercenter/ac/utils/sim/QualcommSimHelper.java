/*
 * Reads SIM state and IMSI and sends SMS on builds that use long subscription ids, all by
 * reflection on SubscriptionManager, TelephonyManager and SmsManager. getImsi and sendTextMessage
 * first map a slot to an id with getSubId and act only when it is above 0. sendTextMessage then
 * obtains a per-subscription SmsManager through getSmsManagerForSubscriber.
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
 * 获取IMSI Qualcomm 平台
 */

public class QualcommSimHelper {
    /**
     * Calls getSimState(int) for slot pos reflectively and returns its raw value; -1 signals that
     * the lookup or the call failed.
     */
    public static int getSimState(Context context, int pos) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method mtdSimStat = telephonyManager.getClass().getDeclaredMethod("getSimState", new Class[]{int.class});
            return (Integer) mtdSimStat.invoke(telephonyManager, pos);
        } catch (Exception ex) {
            Logger.exception(ex);
        }
        return -1;
    }

    /**
     * Builds a throwaway SmsManager with its first declared constructor and subId, then calls
     * getSmsManagerForSubscriber(long) on it to get the manager bound to that subscription. Any
     * failure returns null.
     */
    private static SmsManager getSmsManagerForSubscriber(Context context, long subId) {
        try {
            Class<?> clsSmsManager = Class.forName("android.telephony.SmsManager");
            Constructor<?>[] cons = clsSmsManager.getDeclaredConstructors();
            cons[0].setAccessible(true);
            Object instance = cons[0].newInstance(subId);
            Method mtdSmsManager = instance.getClass().getDeclaredMethod("getSmsManagerForSubscriber", long.class);
            return (SmsManager) mtdSmsManager.invoke(instance, subId);
        } catch (Exception ex) {
            Logger.exception(ex);
            return null;
        }
    }

    /**
     * Does the same mapping as SubscriptionSimHelper.getSubId, except that the SubscriptionManager
     * is created without arguments and getSubId must return long[]. A result of 0 means no
     * subscription or a failure.
     */
    public static long getSubId(Context context, int pos) {
        try {
            Class<?> clsSubScriptionManager = Class.forName("android.telephony.SubscriptionManager");
            Constructor<?>[] cons = clsSubScriptionManager.getDeclaredConstructors();
            cons[0].setAccessible(true);
            Object instance = cons[0].newInstance();
            Method mtdSubId = clsSubScriptionManager.getDeclaredMethod("getSubId", int.class);
            long[] subId = (long[]) mtdSubId.invoke(instance, pos);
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
        try {
            long subId = getSubId(context, pos);
            if (subId > 0) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The parameter type is long.class, so this finds only a getSubscriberId(long)
                // overload; otherwise NoSuchMethodException is logged and null is returned.
                Method mtdSubScriberId = telephonyManager.getClass().getDeclaredMethod("getSubscriberId", new Class[]{long.class});
                String imsi = (String) mtdSubScriberId.invoke(telephonyManager, subId);
                Logger.debug("test", "imsi:" + (imsi == null ? "" : imsi.toString()));
                return imsi;
            }
        } catch (Exception ex) {
            Logger.exception(ex);
        }
        return null;
    }

    public static boolean sendTextMessage(Context context, String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int pos) {
        Logger.info("test", "使用高通双卡方案发送message---");
        // isSend becomes true only after sendTextMessage returns, so a subId of 0 or a null
        // manager yields false even though the completion log still runs.
        boolean isSend = false;
        try {
            long subId = getSubId(context, pos);
            if (subId > 0) {
                SmsManager smsManager = getSmsManagerForSubscriber(context, subId);
                if (smsManager != null) {
                    smsManager.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
                    isSend = true;
                }
            }
            Logger.info("test", "使用Qualcomm双卡方案发送message---完毕");
        } catch (Exception e) {
            Logger.exception(e);
        }
        return isSend;
    }
}
