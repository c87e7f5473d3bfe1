package com.platform.usercenter.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.platform.usercenter.data.LocalSimCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The SIM cards in the phone, read from SubscriptionManager when READ_PHONE_STATE is granted; the
 * list is read once and kept until clear().
 */
public final class PhoneNumberUtil {
    private static List<LocalSimCardBean> cache;

    private PhoneNumberUtil() {
    }

    private static boolean canRead(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private static List<SubscriptionInfo> subscriptions(Context context) {
        if (!canRead(context)) {
            return new ArrayList<>();
        }
        SubscriptionManager sm = context.getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> list = sm != null ? sm.getActiveSubscriptionInfoList() : null;
        return list != null ? list : new ArrayList<>();
    }

    @SuppressWarnings("deprecation")
    public static synchronized List<LocalSimCardBean> getSimInfo(Context context) {
        if (cache == null) {
            List<LocalSimCardBean> sims = new ArrayList<>();
            for (SubscriptionInfo info : subscriptions(context)) {
                LocalSimCardBean bean = new LocalSimCardBean();
                bean.mPhone = info.getNumber();
                bean.mCountryCode = info.getCountryIso();
                bean.mSlotIndex = info.getSimSlotIndex();
                if (!TextUtils.isEmpty(bean.mPhone)) {
                    sims.add(bean);
                }
            }
            cache = sims;
        }
        return new ArrayList<>(cache);
    }

    /** The first SIM with a number, or null. */
    public static LocalSimCardBean getOneSimInfo(Context context) {
        List<LocalSimCardBean> sims = getSimInfo(context);
        return sims.isEmpty() ? null : sims.get(0);
    }

    public static synchronized void clear() {
        cache = null;
    }

    /** The default data subscription id. */
    public static int getSubId(Context context) {
        return SubscriptionManager.getDefaultDataSubscriptionId();
    }

    /** The subscription id of the SIM in slot index, or -1. */
    public static int getSimIndex(Context context, int index) {
        for (SubscriptionInfo info : subscriptions(context)) {
            if (info.getSimSlotIndex() == index) {
                return info.getSubscriptionId();
            }
        }
        return -1;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context, int subId) {
        try {
            TelephonyManager tm = context.getSystemService(TelephonyManager.class);
            return tm != null && canRead(context) ? tm.createForSubscriptionId(subId).getSubscriberId() : "";
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, int subId) {
        try {
            TelephonyManager tm = context.getSystemService(TelephonyManager.class);
            return tm != null && canRead(context) ? tm.createForSubscriptionId(subId).getImei() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
