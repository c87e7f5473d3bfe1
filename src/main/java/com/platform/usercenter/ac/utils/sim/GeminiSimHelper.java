/*
 * Reads IMSI and SIM state and sends SMS on MTK dual-SIM devices, choosing an implementation by
 * Android version. getImsi and getSimStateAny route to SubscriptionSimHelper (SDK 23 and up, IMSI
 * only) or MtkSimHelper (SDK 19 and up), and fall back to this class's reflective Gemini calls on
 * older releases. sendTextMessageAuto does the same for SMS, after first checking
 * DeviceUtils.isMtkSubscriptionSmsSupported. The Gemini methods reflect on TelephonyManager or
 * GeminiSmsManager and turn reflection failures into null, state code 5 or false.
 */
package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * MTK 双卡 平台  获取IMSI,   检测SIM卡是否存在
 */

public class GeminiSimHelper {
    /**
     * 获取IMSI信息
     *
     * @param context 上下文
     * @param simId   simId
     */
    public static String getSubscriberIdGemini(Context context, int simId) {
        // Looks up getSubscriberIdGemini(int) on TelephonyManager at runtime. When the method does
        // not exist or the call fails, the exception is logged and null is returned.
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Method getSubscriberIdGemini = TelephonyManager.class
                    .getMethod("getSubscriberIdGemini", int.class);
            return (String) getSubscriberIdGemini.invoke(telephony, simId);
        } catch (NoSuchMethodException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        }
        return null;
    }

    /**
     * Chooses by SDK level: 23 or above uses SubscriptionSimHelper, 19 to 22 uses MtkSimHelper,
     * and anything older uses getSubscriberIdGemini. Example: SDK 21 fails the first test and
     * passes the KITKAT test, so MtkSimHelper.getSubscriberId runs with pos as its slot.
     */
    public static String getImsi(Context context, int pos) {
        int bulid_version = android.os.Build.VERSION.SDK_INT;
        if (bulid_version >= Build.VERSION_CODES.M) {
            return SubscriptionSimHelper.getImsi(context, pos);
        } else if (bulid_version >= Build.VERSION_CODES.KITKAT) {
            return MtkSimHelper.getSubscriberId(context, pos);
        } else {
            return getSubscriberIdGemini(context, pos);
        }
    }

    /**
     * 检测SIM卡状态
     */
    public static int getSimState(Context context) {
        Logger.info("test", "进入检测sim卡状态");
        // Both slots are read with getSimStateGemini(0) and (1). isGetSimState is set only after
        // both calls return, so any failure before that point leaves it false and the method
        // returns 5.
        boolean isGetSimState = false;
        Object simState_0 = null;
        Object simState_1 = null;
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Method getPhoneID = TelephonyManager.class.getMethod("getSimStateGemini", int.class);
            simState_0 = getPhoneID.invoke(telephony, new Integer(0));
            simState_1 = getPhoneID.invoke(telephony, new Integer(1));
            isGetSimState = true;
            Logger.info("test", "simState_0:" + simState_0.toString() + "simState_1" + simState_1.toString());
        } catch (SecurityException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (NoSuchMethodException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (Exception e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        }
        // Each slot counts as present only when its state's string is exactly "5". Example: slot 0
        // gives 5 and slot 1 gives 1, so the first two tests fail and the third returns 2.
        if (isGetSimState) {
            // "5" 即 TelephonyManager.SIM_STATE_READY：有sim卡并且可用
            if (simState_0.toString().equals("5") && simState_1.toString().equals("5")) {
                return 1;// sim1、sim2都插入sim卡
            } else if (!simState_0.toString().equals("5") && simState_1.toString().equals("5")) {
                return 3;// 只有sim2被插入
            } else if (simState_0.toString().equals("5") && !simState_1.toString().equals("5")) {
                return 2;// 只有sim1被插入
            } else {
                return 4;// 没有sim卡
            }
        } else {
            return 5;// 检测不到sim
        }
    }

    /**
     * Uses MtkSimHelper.getSimState from SDK 19 on and the Gemini reflection before that; both
     * return the same 1 to 5 codes.
     */
    public static int getSimStateAny(Context context) {
        int bulid_version = android.os.Build.VERSION.SDK_INT;
        if (bulid_version >= Build.VERSION_CODES.KITKAT) {
            return MtkSimHelper.getSimState(context);
        } else {
            return getSimState(context);
        }
    }

    /**
     * android.telephony.gemini.GeminiSmsManager
     * 直接处理单卡多卡发短信的情况  sendTextMessageGemini
     *
     * @param mSimId             sim卡编号
     * @param destinationAddress to:目标电话号码
     * @param scAddress          短信运营商编号
     * @param text               短信内容
     * @param sentIntent         从GSM网络发送短信时触发
     * @param deliveryIntent     发送短信到达目标号码时触发
     */
    public static boolean sendGeminiTextMessage(int mSimId, String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        Logger.info("test", "使用MTK双卡方案发送message---");
        // isSend starts true and is cleared only in the catch blocks, so it reports that the
        // reflective call returned, not that the message was delivered. Exceptions outside the
        // listed types propagate to the caller.
        boolean isSend = true;
        try {
            Class<?> localClass = Class
                    .forName("android.telephony.gemini.GeminiSmsManager");
            // getDeclaredMethod needs these parameter types to match the target exactly: three
            // Strings, the SIM id as an int in fourth place, then the sent and delivery
            // PendingIntents.
            Class[] localObject1 = {String.class, String.class,
                    String.class, int.class,
                    Class.forName("android.app.PendingIntent"),
                    Class.forName("android.app.PendingIntent")};

            Method localMethod = localClass.getDeclaredMethod(
                    "sendTextMessageGemini", localObject1);

            Object[] localObject2 = {destinationAddress, scAddress, text,
                    mSimId, sentIntent, deliveryIntent};
            Logger.info("test", "反射调用发送短信----");

            // Passing null as the receiver requires sendTextMessageGemini to be static; the
            // argument order mirrors localObject1.
            localMethod.invoke(null, localObject2);
            Logger.info("test", "使用MTK双卡方案发送message---完毕");
        } catch (ClassNotFoundException e) {
            isSend = false;
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (NoSuchMethodException e) {
            isSend = false;
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            isSend = false;
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalAccessException e) {
            isSend = false;
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            isSend = false;
            Logger.debug("err", "catch exception = " + e.getMessage());
        }
        return isSend;
    }

    /**
     * 自动判定执行双卡单卡发送方法
     *
     * @param subId              sim卡代理
     * @param destinationAddress to:目标电话号码
     * @param scAddress          短信运营商编号
     * @param text               短信内容
     * @param sentIntent         从GSM网络发送短信时触发
     * @param deliveryIntent     发送短信到达目标号码时触发
     */
    public static boolean sendTextMessageAuto(Context context, int subId,
                                              String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        boolean isSend = true;
        // The checks run in this order: MTK subscription SMS support wins regardless of SDK, then
        // SDK 19 or above uses MtkSimHelper, and only older releases reach sendGeminiTextMessage
        // below. The subId argument goes to SubscriptionSimHelper as its slot position, which that
        // class maps to a subscription id; the other two helpers receive it unchanged.
        if (DeviceUtils.isMtkSubscriptionSmsSupported()) {
            return SubscriptionSimHelper.sendTextMessage(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, subId);
        } else {
            int buildVersion = Build.VERSION.SDK_INT;
            //4.4 及以上的mtk平台使用mtk反射方法，之前使用gemini反射方法
            if (buildVersion >= Build.VERSION_CODES.KITKAT) {
                return MtkSimHelper.sendTextMessage(subId, destinationAddress, scAddress, text, sentIntent, deliveryIntent);
            }
        }

        isSend = sendGeminiTextMessage(subId, destinationAddress, scAddress, text, sentIntent, deliveryIntent);
        return isSend;
    }
}
