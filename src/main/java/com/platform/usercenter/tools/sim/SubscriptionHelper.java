/*
 * Resolves the subscription ids for a SIM slot, through the platform SubscriptionManager where the
 * device supports it and through reflection otherwise; both methods log any failure and return
 * null.
 */
package com.platform.usercenter.tools.sim;

import android.content.Context;
import android.telephony.SubscriptionManager;

import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 *
 * Description : SubscriptionManager 的反射调用
 */
class SubscriptionHelper {

    /**
     * Uses the public getSubscriptionIds when supported and the hidden getSubId(int) otherwise,
     * which must return an int array for the cast to succeed.
     */
    static int[] getSubscriptionIds(Context context, int i) {
        if (!DeviceUtils.supportsSubscriptionManager()) {
            return null;
        }
        try {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                if (DeviceUtils.supportsSubscriptionManager()) {
                    if(DeviceUtils.supportsGetSubscriptionIds()){
                        return subscriptionManager.getSubscriptionIds(i);
                    }else{
                        Method method = subscriptionManager.getClass().getDeclaredMethod("getSubId", int.class);
                        return (int[]) method.invoke(subscriptionManager,i);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }

    /**
     * Creates a SubscriptionManager through its first declared constructor with no arguments, then
     * calls getSubId(int) and expects a long array; if that constructor takes parameters,
     * newInstance throws and the result is null.
     */
    public static long[] getSubIdsViaReflection(Context context, int i) {
        long[] subIds = null;
        try {
            Class subscriptionManagerClass = Class.forName("android.telephony.SubscriptionManager");
            Constructor[] constructors = subscriptionManagerClass.getDeclaredConstructors();
            Constructor constructor = constructors[0];
            constructor.setAccessible(true);
            Object subscriptionManagerObj = constructor.newInstance();
            Method getSubId = subscriptionManagerObj.getClass().getDeclaredMethod("getSubId", int.class);
            subIds = (long[]) getSubId.invoke(subscriptionManagerObj, i);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return subIds;
    }
}
