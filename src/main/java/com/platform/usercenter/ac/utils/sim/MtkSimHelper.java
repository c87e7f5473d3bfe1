/*
 * Reaches MTK's TelephonyManagerEx and SmsManagerEx only through reflection, to read a slot's
 * IMSI, report the state of slots 0 and 1, and send SMS on a given SIM. getSubscriberId and
 * getSimState both build their TelephonyManagerEx through newTelephonyManagerEx. When that class
 * is missing, getSimState falls back to hasIccCard on the stock TelephonyManager. State results
 * use the codes 1 (both slots), 2 (slot 0 only), 3 (slot 1 only), 4 (none) and 5 (unreadable).
 */
package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * MTK 双卡 平台  获取IMSI
 */

public class MtkSimHelper {
    /**
     * 实例化获取IMSI的类
     */
    private static Object newTelephonyManagerEx(Context context) throws ClassNotFoundException, InstantiationException,
            IllegalAccessException, InvocationTargetException {
        // Takes the constructor at index 1 of getDeclaredConstructors, makes it accessible and
        // calls it with the context. A fresh instance is built on every call and nothing is
        // cached.
        Class<?> clsTM2 = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
        Constructor<?>[] cons = clsTM2.getDeclaredConstructors();
        cons[1].setAccessible(true);
        return cons[1].newInstance(context);
    }

    /**
     * 获取SIM卡IMSI
     *
     * @param context context
     * @param subId   sim卡插槽
     *                {com.mediatek.telephony.TelephonyManagerEx}
     * @return String
     */
    public static String getSubscriberId(Context context, int subId) {
        // Returns the IMSI for the given slot from TelephonyManagerEx.getSubscriberId(int), or
        // null when any listed reflection step fails.
        try {
            Object instance = newTelephonyManagerEx(context);
            Method subIdMethod = instance.getClass().getDeclaredMethod("getSubscriberId", int.class);
            return (String) subIdMethod.invoke(instance, subId);
        } catch (ClassNotFoundException e) {
            Logger.exception(e);
        } catch (InstantiationException e) {
            Logger.exception(e);
        } catch (IllegalAccessException e) {
            Logger.exception(e);
        } catch (InvocationTargetException e) {
            Logger.exception(e);
        } catch (NoSuchMethodException e) {
            Logger.exception(e);
        }
        return null;
    }

    /**
     * 检测SIM卡状态
     */
    public static int getSimState(Context context) {
        Logger.info("test", "进入检测sim卡状态");
        // Starts true, unlike the Gemini variant, because only the catch blocks clear it. Reaching
        // the check below with it still set means both getSimState calls returned.
        boolean isGetSimState = true;
        Object simState_0 = null;
        Object simState_1 = null;
        try {
            Object instance = newTelephonyManagerEx(context);
            Method method = instance.getClass().getDeclaredMethod("getSimState", int.class);
            simState_0 = method.invoke(instance, new Integer(0));
            simState_1 = method.invoke(instance, new Integer(1));
        } catch (ClassNotFoundException e) {
            // Here presence comes from hasIccCard per slot instead of a ready state. Example: slot
            // 0 true and slot 1 false returns 2. Each test calls hasIccCard again, so the
            // reflection is repeated.
            if (hasIccCard(context, 0) && hasIccCard(context, 1))// 判断是否有卡
            {
                return 1;// sim1、sim2都插入sim卡
            } else if (hasIccCard(context, 0) && !hasIccCard(context, 1)) {
                return 2;// 只有sim1
            } else if (!hasIccCard(context, 0) && hasIccCard(context, 1)) {
                return 3;// 只有sim2
            } else if (!hasIccCard(context, 0) && !hasIccCard(context, 1)) {
                return 4;// 没有sim卡
            }
            isGetSimState = false;
            Logger.exception(e);
        } catch (InstantiationException e) {
            Logger.exception(e);
            isGetSimState = false;
        } catch (IllegalAccessException e) {
            Logger.exception(e);
            isGetSimState = false;
        } catch (InvocationTargetException e) {
            Logger.exception(e);
            isGetSimState = false;
        } catch (NoSuchMethodException e) {
            Logger.exception(e);
            isGetSimState = false;
        }
        if (isGetSimState) {
            // Compares each state's string to "5", TelephonyManager.SIM_STATE_READY. Example:
            // states 1 and 5 fail the first test and pass the second, giving 3.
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
     * Calls hasIccCard(int) on TelephonyManager through getMethod. Any exception, including a
     * missing method, is logged and yields false, so a failure looks the same as an empty slot.
     */
    public static boolean hasIccCard(Context ctx, int slotId) {
        boolean simState = false;
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            Method getSimState = mTelephonyManager.getClass().getMethod("hasIccCard", int.class);
            getSimState.setAccessible(true);
            simState = (Boolean) getSimState.invoke(mTelephonyManager, slotId);// 调用方法获取指定sim卡状态
        } catch (Exception e) {
            Logger.exception(e);
        }
        return simState;
    }


    /**
     * MTK双卡平台，直接处理发短信的情况  sendTextMessage
     *
     * @param subId              sim卡代理
     * @param destinationAddress to:目标电话号码
     * @param scAddress          短信运营商编号
     * @param text               短信内容
     * @param sentIntent         从GSM网络发送短信时触发
     * @param deliveryIntent     发送短信到达目标号码时触发
     */
    public static boolean sendTextMessage(int subId, String destinationAddress,
                                          String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        Logger.info("test", "使用MTK双卡方案发送message---");
        // isSend stays true unless an exception is caught, so true means the reflective call
        // returned, not that the message went out.
        boolean isSend = true;
        try {
            Class<?> localClassEx =
                    Class.forName("com.mediatek.telephony.SmsManagerEx");
            // SmsManagerEx is built with the constructor at index 0 and no arguments, after that
            // constructor is made accessible.
            Constructor<?>[] c = localClassEx.getDeclaredConstructors();

            c[0].setAccessible(true);
            Object localObjectEx = c[0].newInstance();
            // Unlike the Gemini signature, the slot id is the last parameter here, after both
            // PendingIntents; the types must match for getDeclaredMethod to find the method.
            Class[] localObject1 = {String.class, String.class,
                    String.class, Class.forName("android.app.PendingIntent"),
                    Class.forName("android.app.PendingIntent"), int.class};

            Method localObjectEx2 = localObjectEx.getClass()
                    .getDeclaredMethod("sendTextMessage", localObject1);

            Object[] localObject2 = {destinationAddress, scAddress, text,
                    sentIntent, deliveryIntent, subId};
            Logger.info("test", "反射调用发送短信----");

            localObjectEx2.invoke(localObjectEx, localObject2);

            Logger.info("test", "使用MTK双卡方案发送message---完毕");
        } catch (Exception e) {
            isSend = false;
            Logger.exception(e);
            Logger.debug("err", "catch exception = " + e.getMessage());
        }
        return isSend;
    }
}
