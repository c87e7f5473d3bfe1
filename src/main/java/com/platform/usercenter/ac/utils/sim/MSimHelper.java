package com.platform.usercenter.ac.utils.sim;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.platform.usercenter.basic.provider.PropertyKeys;
import com.platform.usercenter.common.log.Logger2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes SIM queries and SMS by API level. Level 21 goes to QualcommSimHelper, levels above 21 go
 * to DualSimManager, and lower levels use MSimTelephonyManager or MSimSmsManager through
 * reflection in this class.
 */
class MSimHelper {

    /**
     * Builds MSimTelephonyManager through its declared constructor at index 1, passing a Context.
     * Returns -1 on the caught reflection errors. Other runtime exceptions, such as an
     * out-of-range constructor index, reach the caller.
     */
    public static int getSimState(Context context, int i) {
        int i2 = -1;
        try {
            Constructor<?> declaredConstructors = Class.forName("android.telephony.MSimTelephonyManager").getDeclaredConstructors()[1];
            declaredConstructors.setAccessible(true);
            Object newInstance = declaredConstructors.newInstance(new Object[]{context});
            i2 = ((Integer) newInstance.getClass().getDeclaredMethod("getSimState", new Class[]{Integer.TYPE}).invoke(newInstance, new Object[]{Integer.valueOf(i)})).intValue();
        } catch (ClassNotFoundException e) {
            Logger2.error(e);
        } catch (NoSuchMethodException e2) {
            Logger2.debug("err", "catch exception = " + e2.getMessage());
        } catch (IllegalAccessException e3) {
            Logger2.debug("err", "catch exception = " + e3.getMessage());
        } catch (IllegalArgumentException e4) {
            Logger2.debug("err", "catch exception = " + e4.getMessage());
        } catch (InvocationTargetException e5) {
            Logger2.debug("err", "catch exception = " + e5.getMessage());
        } catch (InstantiationException e6) {
            Logger2.debug("err", "catch exception = " + e6.getMessage());
        }
        return i2;
    }

    private static int getSimStateBySdk(Context context, int i) {
        if (Build.VERSION.SDK_INT == 21) {
            return QualcommSimHelper.getSimState(context, i);
        } else if (Build.VERSION.SDK_INT > 21) {
            return DualSimManager.getSimState(context, i);
        } else {
          return  getSimState(context, i);
        }
    }

    /**
     * Uses the same constructor lookup as getSimState and returns null on the caught reflection
     * errors.
     */
    public static String getSubscriberId(Context context, int i) {
        try {
            Constructor<?> declaredConstructors = Class.forName("android.telephony.MSimTelephonyManager").getDeclaredConstructors()[1];
            declaredConstructors.setAccessible(true);
            Object newInstance = declaredConstructors.newInstance(new Object[]{context});
            return (String) newInstance.getClass().getDeclaredMethod("getSubscriberId", new Class[]{Integer.TYPE}).invoke(newInstance, new Object[]{Integer.valueOf(i)});
        } catch (ClassNotFoundException e) {
            Logger2.error(e);
        } catch (NoSuchMethodException e2) {
            Logger2.debug("err", "catch exception = " + e2.getMessage());
        } catch (IllegalAccessException e3) {
            Logger2.debug("err", "catch exception = " + e3.getMessage());
        } catch (IllegalArgumentException e4) {
            Logger2.debug("err", "catch exception = " + e4.getMessage());
        } catch (InvocationTargetException e5) {
            Logger2.debug("err", "catch exception = " + e5.getMessage());
        } catch (InstantiationException e6) {
            Logger2.debug("err", "catch exception = " + e6.getMessage());
        }
        return null;
    }


    /**
     * i is a slot index. Above API 21 it is first mapped to a subscription id, and a failed
     * mapping yields null.
     */
    public static String getSubscriberIdBySdk(Context context, int i) {
        if (Build.VERSION.SDK_INT == 21) {
            return QualcommSimHelper.getImsi(context, i);
        }
        if (Build.VERSION.SDK_INT > 21) {
            return DualSimManager.getSubscriberId(context, i);
        }
        return getSubscriberId(context, i);
    }


    // 1: both slots ready, 2: only slot 0 ready, 3: only slot 1 ready, 4: neither ready, 5: no multi-SIM support
     public static int getSimSlotMode(Context context) {
        if (!hasMultiSimFeature(context)) {
            return 5;
        }
        // 5 is TelephonyManager.SIM_STATE_READY.
        boolean z = getSimStateBySdk(context, 0) == 5;
        boolean z2 = getSimStateBySdk(context, 1) == 5;
        if (z && z2) {
            return 1;
        }
        if (z && !z2) {
            return 2;
        }
        // z is always false at this point, so this returns 4 when neither slot is ready. Otherwise
        // only slot 1 is ready and 3 is returned.
        if (z || !z2) {
            return (z || z2) ? 5 : 4;
        }
        return 3;
    }

    public static boolean hasMultiSimFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PropertyKeys.multiSimFeature());
    }


    /**
     * Passes the slot index directly as the trailing int, with no subscription lookup.
     * MSimSmsManager is built from its constructor at index 0 with no arguments. Every exception
     * is caught, so false covers any failure; true only means sendTextMessage returned.
     */
    public static boolean sendSmsReflect(String str,
                                         String str2, String str3,
                                         PendingIntent pendingIntent,
                                         PendingIntent pendingIntent2, int i) {
        Logger2.info("test", "使用高通双卡方案发送message---");
        try {
            // Class.forName on PendingIntent resolves the same class as PendingIntent.class. The
            // lookup therefore targets sendTextMessage(String, String, String, PendingIntent,
            // PendingIntent, int).
            Class<?>[] clsArr =
                    {String.class, String.class, String.class, Class.forName("android.app.PendingIntent"), Class.forName("android.app.PendingIntent"),
                            Integer.TYPE};
            Constructor<?> declaredConstructors = Class.forName("android.telephony.MSimSmsManager").getDeclaredConstructors()[0];
            declaredConstructors.setAccessible(true);
            Object newInstance = declaredConstructors.newInstance(new Object[0]);
            Method declaredMethod = newInstance.getClass().getDeclaredMethod("sendTextMessage", clsArr);
            Object[] objArr = {str, str2, str3, pendingIntent, pendingIntent2, Integer.valueOf(i)};
            Logger2.info("test","反射调用发送短信----");
            declaredMethod.invoke(newInstance, objArr);
            Logger2.info("test","使用Qualcomm双卡方案发送message---完毕");
            return true;
        } catch (ClassNotFoundException e) {
            Logger2.debug("err", "catch exception = " + e.getMessage());
        } catch (NoSuchMethodException e2) {
            Logger2.debug("err", "catch exception = " + e2.getMessage());
        } catch (IllegalArgumentException e3) {
            Logger2.debug("err", "catch exception = " + e3.getMessage());
        } catch (IllegalAccessException e4) {
            Logger2.debug("err", "catch exception = " + e4.getMessage());
        } catch (InvocationTargetException e5) {
            Logger2.debug("err", "catch exception = " + e5.getMessage());
        } catch (Exception e6) {
            Logger2.debug("err", "catch exception = " + e6.getMessage());
        }
        return false;
    }


    /**
     * Uses the same API-level routing as getSimStateBySdk, and i is the slot index in every
     * branch.
     */
    public static boolean sendSms(Context context, String str,
                                  String str2, String str3,
                                  PendingIntent pendingIntent,
                                  PendingIntent pendingIntent2, int i) {
        if (Build.VERSION.SDK_INT == 21) {
            return QualcommSimHelper.sendTextMessage(context, str, str2, str3, pendingIntent, pendingIntent2, i);
        }
        if (Build.VERSION.SDK_INT > 21) {
            return DualSimManager.sendSms(context, str, str2, str3, pendingIntent, pendingIntent2, i);
        }
        return sendSmsReflect(str, str2, str3, pendingIntent, pendingIntent2, i);
    }
}
