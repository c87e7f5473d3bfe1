/*
 * Reads a SIM slot's ICCID, IMSI and phone number into a TelEntity. fillSubId first resolves the
 * slot's subscription id and records whether it is int or long, and each later reflective lookup
 * uses that recorded type as its parameter. getTelEntity then reads the three values in order and
 * cuts each one to a length limit.
 */
package com.platform.usercenter.tools.sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.lang.reflect.Method;

/**
 * TelephonyManager 反射调用工具类
 */
public class TelephonyUtils {


    /**
     * Picks the method name by the same support flag and truncates the result to 50 characters.
     */
    private static void readPhoneNum(TelephonyManager telephonyManager, TelEntity telEntity) throws Exception {
        Method phoneNumMethod;
        if (DeviceUtils.supportsCreateForSubscriptionId()) {
            phoneNumMethod = telephonyManager.getClass().getDeclaredMethod("getLine1Number", telEntity.subIdType);
        } else {
            phoneNumMethod = telephonyManager.getClass().getDeclaredMethod("getLine1NumberForSubscriber", telEntity.subIdType);
        }
        telEntity.phoneNum = (String) phoneNumMethod.invoke(telephonyManager, telEntity.subId);
        telEntity.phoneNum = StringUtils.truncate(telEntity.phoneNum, 50);
    }

    /**
     * The newer path casts subId to Integer, which holds when fillSubId took the int-array path;
     * the IMSI is cut to 100 characters.
     */
    @SuppressLint("MissingPermission")
    private static void readImsi(TelephonyManager telephonyManager, TelEntity telEntity) throws Exception {
        if (DeviceUtils.supportsCreateForSubscriptionId()) {
            telEntity.imsi = telephonyManager.createForSubscriptionId((Integer) telEntity.subId).getSubscriberId();
        } else {
            Method method = telephonyManager.getClass().getDeclaredMethod("getSubscriberId", telEntity.subIdType);
            telEntity.imsi = (String) method.invoke(telephonyManager, telEntity.subId);
        }
        telEntity.imsi = StringUtils.truncate(telEntity.imsi, 100);
    }

    /**
     * Only the first id for the slot is kept; when none is found, subId and subIdType stay
     * unchanged. Exceptions are logged, not rethrown.
     */
    public static void fillSubId(Context context, TelEntity telEntity) {
        try {
            if (DeviceUtils.supportsSubscriptionManager()) {
                int[] subIds = SubscriptionHelper.getSubscriptionIds(context, telEntity.slotIndex);
                if (subIds != null && subIds.length > 0) {
                    telEntity.subId = subIds[0];
                    telEntity.subIdType = int.class;
                }
            } else {
                long[] subIds = SubscriptionHelper.getSubIdsViaReflection(context, telEntity.slotIndex);
                if (subIds != null && subIds.length > 0) {
                    telEntity.subId = subIds[0];
                    telEntity.subIdType = long.class;
                }
            }
        } catch (Exception e) {
            Logger.log("usBasic", "TelephonyManagerUtils" + e);
        }
    }

    /**
     * Returns null when SIM info cannot be read or any read throws, which discards values already
     * read; with a null subId, the entity comes back with no SIM fields read.
     */
    @SuppressLint("MissingPermission")
    public static TelEntity getTelEntity(Context context, int slot) {
        if (!DeviceUtils.canReadSimInfo()) {
            return null;
        }
        TelEntity telEntity = new TelEntity(slot);
        try {
            fillSubId(context, telEntity);
            if (telEntity.subId != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The overload is looked up by the recorded id type, so an int id finds
                // getSimSerialNumber(int).
                Method iccidMethod = telephonyManager.getClass().getDeclaredMethod("getSimSerialNumber", telEntity.subIdType);

                //1.Iccid
                telEntity.iccid = (String) iccidMethod.invoke(telephonyManager, telEntity.subId);
                telEntity.iccid = StringUtils.truncate(telEntity.iccid, 50);

                //2.Imsi
                readImsi(telephonyManager, telEntity);

                //3.phoneNumber
                readPhoneNum(telephonyManager, telEntity);
            }
        } catch (Exception e) {
            Logger.log("usBasic", "TelephonyManagerUtils" + e);
            return null;
        }
        return telEntity;
    }
}
