/*
 * Gives per-slot SIM access through reflection. getSubId maps a slot index to a subscription id,
 * and getSubscriberId and sendSms use that id to read the IMSI or to send a text through a
 * per-subscription SmsManager. A subscription id of 0 or below counts as no SIM, so those two stop
 * there and return null or false. Failures are logged and turned into these sentinels or -1
 * instead of being thrown.
 */
package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class DualSimManager {

    public static int getSimState(Context context, int pos) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeclaredMethod looks only at methods declared by the runtime class itself, not
            // inherited ones. When getSimState(int) is not found there, the result is -1, which
            // callers read as not ready.
            Method method = telephonyManager.getClass().getDeclaredMethod("getSimState", new Class[]{int.class});
            return ((Integer) method.invoke(telephonyManager, new Object[]{pos})).intValue();
        } catch (Exception e) {
            Logger.error(e);
        }
        return -1;
    }


    private static SmsManager getSmsManager(Context context, int subId) {
        Constructor<?> constructor;
        try {
            // Builds an SmsManager through its first declared constructor with subId, then asks
            // that instance for the manager of the same subscription. Any failure returns null.
            // The context is not used.
            constructor = Class.forName("android.telephony.SmsManager").getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Object smsManager = constructor.newInstance(new Object[]{subId});
            return (SmsManager) smsManager.getClass().getDeclaredMethod("getSmsManagerForSubscriber", new Class[]{int.class}).invoke(smsManager, new Object[]{subId});
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }


    public static int getSubId(Context context, int pos) {
        Constructor<?> constructor;
        try {
            // Creates a SubscriptionManager from its first declared constructor with the context,
            // then calls its getSubId(int) for the slot, which answers with an array of ids.
            constructor = Class.forName("android.telephony.SubscriptionManager")
                    .getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            Object subscriptionManager = constructor.newInstance(new Object[]{context});
            int[] subscriptionIds = (int[]) subscriptionManager.getClass()
                    .getDeclaredMethod("getSubId", new Class[]{
                        int.class
                    })
                    .invoke(subscriptionManager, new Object[]{
                                Integer.valueOf(pos)});
            // Only the first id is used. A null or empty array, or any failure, yields 0, which
            // both callers here read as no subscription.
            if (subscriptionIds != null && subscriptionIds.length > 0) {
                Logger.debug("test", "subId =" + subscriptionIds[0]);
                return subscriptionIds[0];
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }




    public static String getSubscriberId(Context context, int pos) {
        try {
            int subId = getSubId(context, pos);
            // Example: a slot mapped to subscription 3 queries getSubscriberId(3). A slot with no
            // subscription gives subId 0 and returns null without touching TelephonyManager.
            if (subId > 0 ) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Method method = telephonyManager.getClass().getDeclaredMethod("getSubscriberId", new Class[]{int.class});
                String imsi = (String) method.invoke(telephonyManager, new Object[]{Integer.valueOf(subId)});
                Logger.debug("test","imsi:" + (imsi == null ? "" : imsi.toString()));
                return imsi;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    /**
     * Arguments follow SmsManager.sendTextMessage: destination, service centre, text, sent intent
     * and delivery intent. pos is a slot index and is mapped to a subscription id first. True only
     * means the send call returned without throwing; the outcome arrives through the intents.
     */
    public static boolean sendSms(Context context,
                                  String destinationAddress, String scAddress, String text,
                                  PendingIntent sentIntent,
                                  PendingIntent deliveryIntent, int pos) {
        Logger.info("test", "使用高通双卡方案发送message---");
        boolean isSend = false;
        try {
            int subId = getSubId(context, pos);
            // Without a subscription id or a per-subscription SmsManager, nothing is sent and
            // false is returned.
            if (subId > 0) {
                SmsManager smsManager = getSmsManager(context, subId);
                if (smsManager != null) {
                    smsManager.sendTextMessage(destinationAddress, scAddress, text, sentIntent, deliveryIntent);
                    isSend = true;
                }
            }
            Logger.info("test", "使用Qualcomm双卡方案发送message---完毕");
        } catch (Exception e) {
            Logger.error(e);
        }
        return isSend;
    }
}
