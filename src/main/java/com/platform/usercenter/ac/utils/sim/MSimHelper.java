/*
 * Routes per-slot SIM state, IMSI and SMS requests to one of three back ends by API level. Exactly
 * API 21 uses QualcommSimHelper, above 21 uses DualSimManager, and below 21 uses the reflective
 * MSimTelephonyManager and MSimSmsManager calls in this class. getSimSlotMode combines the
 * multi-SIM system feature with the ready state of slots 0 and 1 into one code. The reflective
 * calls here log caught failures and report them as -1, null or false.
 */
package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.platform.usercenter.basic.provider.PropertyKeys;
import com.platform.usercenter.common.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MSimHelper {

    public static int getSimState(Context context, int pos) {
        int simState = -1;
        try {
            // Builds an instance from the second declared constructor with the context and passes
            // the slot index straight to getSimState(int). -1 remains after any caught reflection
            // error. Other exceptions, such as a failed cast or a class with fewer than two
            // constructors, reach the caller.
            Constructor<?> constructor = Class.forName("android.telephony.MSimTelephonyManager").getDeclaredConstructors()[1];
            constructor.setAccessible(true);
            Object telephonyManager = constructor.newInstance(new Object[]{context});
            simState = ((Integer) telephonyManager.getClass().getDeclaredMethod("getSimState", new Class[]{Integer.TYPE}).invoke(telephonyManager, new Object[]{Integer.valueOf(pos)})).intValue();
        } catch (ClassNotFoundException e) {
            Logger.error(e);
        } catch (NoSuchMethodException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InstantiationException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        }
        return simState;
    }

    private static int getSimStateBySdk(Context context, int pos) {
        // The slot index pos reaches each back end unchanged; the branches split at exactly API
        // 21, above it and below it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return QualcommSimHelper.getSimState(context, pos);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return DualSimManager.getSimState(context, pos);
        } else {
          return  getSimState(context, pos);
        }
    }

    public static String getSubscriberId(Context context, int pos) {
        try {
            // Built the same way as in getSimState. The IMSI returned may itself be null, and null
            // is also returned after any caught reflection error.
            Constructor<?> constructor = Class.forName("android.telephony.MSimTelephonyManager").getDeclaredConstructors()[1];
            constructor.setAccessible(true);
            Object telephonyManager = constructor.newInstance(new Object[]{context});
            return (String) telephonyManager.getClass().getDeclaredMethod("getSubscriberId", new Class[]{Integer.TYPE}).invoke(telephonyManager, new Object[]{Integer.valueOf(pos)});
        } catch (ClassNotFoundException e) {
            Logger.error(e);
        } catch (NoSuchMethodException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalAccessException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (IllegalArgumentException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InvocationTargetException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        } catch (InstantiationException e) {
            Logger.debug("err", "catch exception = " + e.getMessage());
        }
        return null;
    }


    /**
     * pos is a slot index. Above API 21 it is first mapped to a subscription id, and a failed
     * mapping yields null.
     */
    public static String getSubscriberIdBySdk(Context context, int pos) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return QualcommSimHelper.getImsi(context, pos);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return DualSimManager.getSubscriberId(context, pos);
        }
        return getSubscriberId(context, pos);
    }


    // 1: both slots ready, 2: only slot 0 ready, 3: only slot 1 ready, 4: neither ready, 5: no multi-SIM support
     public static int getSimSlotMode(Context context) {
        if (!hasMultiSimFeature(context)) {
            // 5 is returned before any SIM state is read, so devices without the feature never
            // reach the reflective calls.
            return 5;
        }
        // A failed read such as -1 counts as not ready, just like an absent card. Example: slot 0
        // ready and slot 1 absent gives 2; only slot 1 ready gives 3.
        boolean isSlot0Ready = getSimStateBySdk(context, 0) == TelephonyManager.SIM_STATE_READY;
        boolean isSlot1Ready = getSimStateBySdk(context, 1) == TelephonyManager.SIM_STATE_READY;
        if (isSlot0Ready && isSlot1Ready) {
            return 1;
        }
        if (isSlot0Ready && !isSlot1Ready) {
            return 2;
        }
        // isSlot0Ready is always false at this point, so this returns 4 when neither slot is ready. Otherwise
        // only slot 1 is ready and 3 is returned.
        if (isSlot0Ready || !isSlot1Ready) {
            return (isSlot0Ready || isSlot1Ready) ? 5 : 4;
        }
        return 3;
    }

    public static boolean hasMultiSimFeature(Context context) {
        // The feature name comes from PropertyKeys.multiSimFeature().
        return context.getPackageManager().hasSystemFeature(PropertyKeys.multiSimFeature());
    }


    public static boolean sendSmsReflect(String destinationAddress,
                                         String scAddress, String text,
                                         PendingIntent sentIntent,
                                         PendingIntent deliveryIntent, int pos) {
        Logger.info("test", "使用高通双卡方案发送message---");
        try {
            // The last parameter type is int and carries the slot index pos.
            Class<?>[] parameterTypes =
                    {String.class, String.class, String.class, Class.forName("android.app.PendingIntent"), Class.forName("android.app.PendingIntent"),
                            Integer.TYPE};
            Constructor<?> constructor = Class.forName("android.telephony.MSimSmsManager").getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            // MSimSmsManager is created from its first declared constructor with no arguments.
            Object smsManager = constructor.newInstance(new Object[0]);
            Method sendTextMessage = smsManager.getClass().getDeclaredMethod("sendTextMessage", parameterTypes);
            Object[] args = {destinationAddress, scAddress, text, sentIntent, deliveryIntent, Integer.valueOf(pos)};
            Logger.info("test","反射调用发送短信----");
            sendTextMessage.invoke(smsManager, args);
            Logger.info("test","使用Qualcomm双卡方案发送message---完毕");
            // True only means sendTextMessage was invoked without throwing; delivery results
            // arrive through the intents. Every exception, including types not listed separately,
            // is caught and gives false.
            return true;
        } catch (ClassNotFoundException e) {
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
        return false;
    }


    /**
     * Uses the same API-level routing as getSimStateBySdk, and pos is the slot index in every
     * branch.
     */
    public static boolean sendSms(Context context, String destinationAddress,
                                  String scAddress, String text,
                                  PendingIntent sentIntent,
                                  PendingIntent deliveryIntent, int pos) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return QualcommSimHelper.sendTextMessage(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, pos);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return DualSimManager.sendSms(context, destinationAddress, scAddress, text, sentIntent, deliveryIntent, pos);
        }
        // Below API 21 no context is needed, because the slot index goes as the last argument of
        // MSimSmsManager.sendTextMessage.
        return sendSmsReflect(destinationAddress, scAddress, text, sentIntent, deliveryIntent, pos);
    }
}
