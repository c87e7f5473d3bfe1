package com.platform.usercenter.observer;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.platform.usercenter.data.SimCardInfoBean;

import java.util.List;

/**
 * Sends the one-key login SMS (the random code, to the carrier number the server gave) from the
 * chosen SIM, and reports whether it went out as the fragment result "sms_result" ("status").
 */
public class SendSmsObserver implements DefaultLifecycleObserver {
    private static final String ACTION_SENT = "com.platform.usercenter.action.ONE_KEY_SMS_SENT";

    private final Fragment fragment;
    private BroadcastReceiver sentReceiver;

    public SendSmsObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public void sendSms(SimCardInfoBean sim, boolean isEmergency) {
        Context context = fragment.requireContext();
        if (sim == null || TextUtils.isEmpty(sim.mNumber) || TextUtils.isEmpty(sim.mRandCode)) {
            postResult(false);
            return;
        }
        registerSentReceiver(context);
        Intent sent = new Intent(ACTION_SENT).setPackage(context.getPackageName());
        PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0, sent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            smsManagerFor(context, sim.mUsefulCardIndex).sendTextMessage(sim.mNumber, null, sim.mRandCode, sentIntent, null);
        } catch (RuntimeException e) {
            // no permission, no SIM or no SMS service
            postResult(false);
        }
    }

    /** The SMS manager of the SIM in the given slot, or the default one. */
    private static SmsManager smsManagerFor(Context context, int slotIndex) {
        try {
            SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
            List<SubscriptionInfo> active = subscriptions == null ? null : subscriptions.getActiveSubscriptionInfoList();
            if (active != null) {
                for (SubscriptionInfo info : active) {
                    if (info.getSimSlotIndex() == slotIndex) {
                        return SmsManager.getSmsManagerForSubscriptionId(info.getSubscriptionId());
                    }
                }
            }
        } catch (SecurityException ignored) {
            // without READ_PHONE_STATE the default SIM sends
        }
        return SmsManager.getDefault();
    }

    private void registerSentReceiver(Context context) {
        if (sentReceiver != null) {
            return;
        }
        sentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                postResult(getResultCode() == android.app.Activity.RESULT_OK);
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_SENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(sentReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(sentReceiver, filter);
        }
    }

    private void postResult(boolean status) {
        if (!fragment.isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        result.putBoolean("status", status);
        fragment.getParentFragmentManager().setFragmentResult("sms_result", result);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (sentReceiver != null) {
            try {
                fragment.requireContext().unregisterReceiver(sentReceiver);
            } catch (IllegalStateException | IllegalArgumentException ignored) {
                // already detached
            }
            sentReceiver = null;
        }
    }
}
