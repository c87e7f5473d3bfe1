package com.platform.usercenter.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens for the sign-in code arriving by SMS and hands it to the fragment's parent as the
 * fragment result "result" (key "code").
 */
public class ReceiveSmsObserver implements DefaultLifecycleObserver {
    private final Fragment fragment;
    private BroadcastReceiver receiver;
    private int codeLength = 6;

    public ReceiveSmsObserver(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts listening for a code of codeLength digits.
     */
    public void startReceive(int codeLength) {
        if (codeLength > 0) {
            this.codeLength = codeLength;
        }
        register();
    }

    public void startListening(int codeLength) {
        startReceive(codeLength);
    }

    private void register() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = findCode(readBody(intent));
                if (code != null && fragment.isAdded()) {
                    Bundle result = new Bundle();
                    result.putString("code", code);
                    fragment.getParentFragmentManager().setFragmentResult("result", result);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // the SMS broadcast comes from the system, outside this app
            fragment.requireContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            fragment.requireContext().registerReceiver(receiver, filter);
        }
    }

    private static String readBody(Intent intent) {
        StringBuilder body = new StringBuilder();
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages != null) {
            for (SmsMessage message : messages) {
                if (message != null && message.getMessageBody() != null) {
                    body.append(message.getMessageBody());
                }
            }
        }
        return body.toString();
    }

    /**
     * The first run of exactly codeLength digits in the message, or null.
     */
    String findCode(String body) {
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + codeLength + "}(?!\\d)").matcher(body == null ? "" : body);
        return matcher.find() ? matcher.group() : null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (receiver != null) {
            try {
                fragment.requireContext().unregisterReceiver(receiver);
            } catch (IllegalStateException | IllegalArgumentException ignored) {
                // fragment already detached or receiver gone
            }
            receiver = null;
        }
    }
}
