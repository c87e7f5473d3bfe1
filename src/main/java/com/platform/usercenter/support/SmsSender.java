/*
 * Sends one SMS and reports its outcome through SmsCallback. sendMessage() registers two
 * receivers, builds sent and delivered PendingIntents tagged with this instance's token, and
 * starts a 60-second timeout. It then hands the text to SmsManager, or to DoubleSimHelper for a
 * chosen subscription. The first matching broadcast, or the timeout, sets finished and calls the
 * callback, and the receivers ignore later results. finished, registered and the callback are
 * shared between the receivers, the timeout runnable and release(). Call release() when done to
 * drop the receivers, pending tasks, the callback and the context.
 */
package com.platform.usercenter.support;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.ac.utils.sim.DoubleSimHelper;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.tools.ui.ToastUtils;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 发送短信，并监听发送及送达结果
 */
public class SmsSender {

    /**
     * Each action string is used both as the IntentFilter action and as the broadcast Intent
     * action, so the two must match.
     */
    private static String sendAction = "SMS_SEND_ACTIOIN";
    private static String deliveredAction = "SMS_DELIVERED_ACTION";
    private SmsSendReceiver sendReceiver = null;
    private SmsSendReceiver deliveredReceiver = null;
    /**
     * Set once a result has been reported; the receivers skip the callback while it is true.
     */
    private boolean finished = false;
    /**
     * True only between registerReceivers() and unregisterReceivers(); the receivers report
     * nothing while it is false.
     */
    private boolean registered = false;
    private SmsCallback callback;
    private Context context;
    private static final String EXTRA_TOKEN = "sms_sender_token";
    /**
     * Random per instance and put into both broadcasts, so a receiver can ignore broadcasts that
     * carry another sender's token.
     */
    private final String token = UUID.randomUUID().toString();

    /**
     * Created with the Looper of the constructing thread, which therefore needs one; the timeout
     * runs there.
     */
    private final Handler handler = new Handler();

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // A null callback, as after release(), makes a late timeout do nothing; otherwise the
            // timeout tears down the receivers and reports -1.
            if (callback != null) {
                Logger.debug("time out");
                handler.removeCallbacks(timeoutRunnable);
                finished = true;
                unregisterReceivers();
                callback.onFail(-1);
            } 
        }
    };

    public SmsSender(Context context, SmsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * @Description 初始化广播接收者：接收发送短信及服务端到达的广播事件
     */
    private void registerReceivers() {
        if (context == null) {
            if (callback != null) {
                // 5001 is reported when there is no context to register on.
                callback.onFail(5001);
            }
            return;
        }
        // Drops receivers from an earlier send so that a second sendMessage() does not leave two
        // pairs registered.
        unregisterReceivers();
        IntentFilter sendFilter = new IntentFilter(sendAction);
        sendReceiver = new SmsSendReceiver();
        context.registerReceiver(sendReceiver, sendFilter);

        IntentFilter deliveredFilter = new IntentFilter(deliveredAction);
        deliveredReceiver = new SmsSendReceiver();
        context.registerReceiver(deliveredReceiver, deliveredFilter);
        
        registered = true;
        finished = false;
        
        // Clears any timeout left from an earlier send; sendMessage() posts a fresh one after this
        // returns.
        handler.removeCallbacks(timeoutRunnable); 
    }

    private class SmsSendReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            Logger.info("SMSSendReceiver", "action = " + action + ",getResultCode() = " + getResultCode());
            // Broadcasts without this instance's token, such as results for another SmsSender, are
            // ignored.
            if (!token.equals(intent.getStringExtra(EXTRA_TOKEN))) {
                return;
            }
            // Both the sent and the delivered broadcasts can call onSuccess, and each part of a
            // split message triggers its own broadcasts; the first result sets finished, so the
            // callback is invoked once per send.
            if (sendAction.equals(action)) {
                switch (getResultCode()) {
                    case Activity.RESULT_OK://表明服务中心已经收到短信
                        Logger.info("SMSSendReceiver", "短信发送成功");
                        handler.removeCallbacks(timeoutRunnable);
                        if (callback != null && !finished && registered) {
                            finished = true;
                            callback.onSuccess();
                        }
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:// RESULT_ERROR_GENERIC_FAILURE 这个常量值是1。 [这属于发送短信失败]
                    case SmsManager.RESULT_ERROR_RADIO_OFF:// RESULT_ERROR_RADIO_OFF 这个常量值是2。 [这里意思就是你关闭了手机上的无线信号]
                    case SmsManager.RESULT_ERROR_NULL_PDU:// RESULT_ERROR_NULL_PDU 这个常量值是3。 [空的PDU意思是所发送的短信是空的]
                        handler.removeCallbacks(timeoutRunnable);
                        if (callback != null && !finished && registered) {
                            finished = true;
                            callback.onFail(getResultCode());
                            Logger.debug("SMS_SEND_ACTIOIN");    
                        }
                        break;
                    // Any other sent result code also counts as a failure and is passed to onFail
                    // unchanged.
                    default:
                        handler.removeCallbacks(timeoutRunnable);
                        if (callback != null && !finished && registered) {
                            finished = true;
                            callback.onFail(getResultCode());
                        }
                        break;
                }
            } else if (deliveredAction.equals(action)) {
                // 接收到“服务器”的返回
                switch (getResultCode()) {
                    // Result codes not listed in this switch are ignored, so the timeout still
                    // runs unless an earlier broadcast cleared it.
                    case Activity.RESULT_OK://表明短信已经到达手机
                        Logger.info("SMSSendReceiver", "短信发送成功");
                        handler.removeCallbacks(timeoutRunnable);
                        if (callback != null && !finished && registered) {
                            finished = true;
                            callback.onSuccess();
                        }
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        handler.removeCallbacks(timeoutRunnable);
                        if (callback != null && !finished && registered) {
                            finished = true;
                            callback.onFail(getResultCode());
                            Logger.debug("SMS_DELIVERED_ACTION");
                            // Only the delivery-failure path shows a toast.
                            ToastUtils.show(SmsSender.this.context, R.string.one_key_reg_error_sendsms_fail);
                        }
                        break;
                }

            }
            
        }
        
    }


    /**
     * 发送短信
     *
     * @Param phoneNumber
     * @Param text
     * @Param sentPI
     * @Param deliveredPI
     */
    private void sendText(String phoneNumber, String text, PendingIntent sentPI, PendingIntent deliveredPI) {
        SmsManager smsManager = SmsManager.getDefault();
        // With no SmsManager the method returns silently, and the timeout set by sendMessage()
        // later reports -1.
        if (smsManager == null) {
            return;
        }
        //仅在短信有内容的时候才发送
        if (!TextUtils.isEmpty(text)) {
            // 如果短信的长度大于70就拆分文本
            if (text.length() > 70) {
                ArrayList<String> texts = smsManager.divideMessage(text);
                // Each non-empty part from divideMessage is sent separately with the same two
                // PendingIntents.
                for (String subText : texts) {
                    if (!TextUtils.isEmpty(subText)) {
                        smsManager.sendTextMessage(phoneNumber, null, subText, sentPI, deliveredPI);
                    }
                }
            } else {
                smsManager.sendTextMessage(phoneNumber, null, text, sentPI, deliveredPI);
            }
        }
    }

    /**
     * 释放资源，取消注册的广播及handler延时任务
     */
    public void release() {
        // Receivers go first, then every pending handler task; nulling callback afterwards means
        // any broadcast or timeout already queued reports nothing.
        unregisterReceivers();
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(timeoutRunnable);
        callback = null;
        context = null;
    }
 
    /**
     * @Description 通过短信发送
     */
    public void sendMessage(boolean isDualSimPhone, int subId, String phoneNumber, String content) {
        if (context == null) {
            Logger.warn("sendSMSMessage", "context is null");
            return;
        }
        // An empty number or empty text shows a toast and returns without any callback.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(content)) {
            ToastUtils.showToast(context.getApplicationContext(), "参数异常");
            return;
        }    
        // Receivers are registered before the message is sent, so no early result broadcast is
        // missed.
        registerReceivers();
        Intent sendIntent = new Intent(sendAction);
        Intent deliveredIntent = new Intent(deliveredAction);
        // Limits the broadcasts to this app's package, and the token lets a receiver match them to
        // this sender.
        sendIntent.setPackage(context.getPackageName());
        sendIntent.putExtra(EXTRA_TOKEN, token);
        deliveredIntent.setPackage(context.getPackageName());
        deliveredIntent.putExtra(EXTRA_TOKEN, token);
        PendingIntent sentPI;
        PendingIntent deliveredPI;

        // Both PendingIntents use request code 0 with FLAG_UPDATE_CURRENT, so the existing one for
        // each action takes the extras, including the token, of the latest send.
        if (DeviceUtils.needImmutableFlag()) {
            sentPI = PendingIntent.getBroadcast(AppContextHolder.appContext, 0, sendIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            deliveredPI = PendingIntent.getBroadcast(AppContextHolder.appContext, 0, deliveredIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            sentPI = PendingIntent.getBroadcast(AppContextHolder.appContext, 0, sendIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            deliveredPI = PendingIntent.getBroadcast(AppContextHolder.appContext, 0, deliveredIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // 60 * 1000 = 60000 ms: with no result within one minute the timeout reports -1.
        handler.postDelayed(timeoutRunnable, 60 * 1000);

        if (!isDualSimPhone) {
            try {
                sendText(phoneNumber, content, sentPI, deliveredPI);
            } catch (Exception e) {
                Logger.errorMessage("SmsSendHelper", e.getMessage());
                e.printStackTrace();
            }
        } else {
            // On dual-SIM phones subId picks the SIM; this call is not wrapped in the try used on
            // the single-SIM path.
            DoubleSimHelper.sendTextMessage(context, subId, phoneNumber, null,  content,  sentPI, deliveredPI);
        }


    }

    public void unregisterReceivers() {
        try {
            // Each receiver is unregistered only while registered is true, and any exception from
            // unregisterReceiver is swallowed.
            if (sendReceiver != null && registered) {
                context.unregisterReceiver(sendReceiver);
            }
            if (deliveredReceiver != null && registered) {
                context.unregisterReceiver(deliveredReceiver);
            }
        } catch (Exception e) {

        }

        // Cleared in every case, which makes the receivers ignore any result that still arrives.
        registered = false;
    }

    /**
     * onFail gets -1 on timeout, 5001 when there is no context, or else the broadcast result code.
     */
    public interface SmsCallback {
        void onSuccess();

        void onFail(int errorCode);
    }

}
