/*
 * Publishes, as its own LiveData value, the outcome of a one-key login that is confirmed by SMS
 * and then polling. onCreate must run before startPolling, because it creates the SendSmsObserver
 * that startPolling uses. startPolling stores the query values and sends the SMS. The "sms_result"
 * fragment result then starts the first query and arms a 60-second timeout. Each pending reply
 * schedules another query 1000 ms later through the handler, until a success, another error or the
 * timeout posts the final value.
 */
package com.platform.usercenter.observer;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

public class HandlePollingObserver extends LiveData<Resource<OneKeyCheckRandCodeBean.Result>> implements DefaultLifecycleObserver, Handler.Callback {

    private static final String TAG = "HandlePollingObserver";
    /**
     * Also used as the error code posted when polling times out.
     */
    private static final int MSG_TIMEOUT = 840;
    private static final int MSG_HANDLER_POLLING = 841;
    private static final long POLL_INTERVAL = 1000L;
    private static final long POLL_TIME_OUT = 60000L;

    private final Fragment fragment;
    private final OneKeyViewModel viewModel;
    /**
     * Built with this as the callback, so both message types arrive in handleMessage below.
     */
    private final WeakHandler timeoutHandler = new WeakHandler(this);

    private SendSmsObserver smsObserver;

    private String countryCallingCode;
    private String phoneNumber;
    private String randCode;
    /**
     * Set by the timeout so that a pending reply arriving afterwards does not schedule another
     * query; cleared each time a poll starts.
     */
    private boolean timedOut;

    /**
     * Shared by every query's LiveData. A success or any error other than 1110604 cancels both
     * messages and ends polling with that resource; loading updates are ignored.
     */
    private final Observer<Resource<OneKeyCheckRandCodeBean.Result>> pollObserver = resource -> {
        if (Resource.isSuccessful(resource.status) && resource.data != null) {
            Logger.info(TAG, "polling success");
            cancelPollingMessages();
            // 登录成功
            postResult(resource);
            // 失败时终止监听，失败的情况：
            // 1.status.code 不等于 1110604
            // 2.status.code 等于 1110604 && handleMessage(MSG_TIMEOUT)
        } else if (Resource.isError(resource.status)) {
            // Code 1110604 means keep waiting: one query runs per reply plus a 1000 ms gap, so at
            // most about 60 queries fit before the 60000 ms timeout.
            if (resource.code == 1110604) {
                if (timedOut) {
                    return;
                }
                Logger.log("loop query start---------------");
                Message message = Message.obtain();
                message.what = MSG_HANDLER_POLLING;
                timeoutHandler.sendMessageDelayed(message, POLL_INTERVAL);
            } else {
                cancelPollingMessages();
                postResult(resource);
            }
        }
    };

    public HandlePollingObserver(Fragment fragment, OneKeyViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    private void postResult(Resource<OneKeyCheckRandCodeBean.Result> resource) {
        setValue(resource);
    }

    private void queryPolling() {
        // Every call observes a new LiveData with the fragment as owner, all feeding the same
        // pollObserver.
        viewModel.checkOneKeyRandCode(randCode, countryCallingCode, phoneNumber).observe(fragment, pollObserver);
    }

    private void cancelPollingMessages() {
        timeoutHandler.removeMessages(MSG_TIMEOUT);
        timeoutHandler.removeMessages(MSG_HANDLER_POLLING);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            // Timeout stops polling and posts error 840 with the login-failure text.
            case MSG_TIMEOUT:
                Logger.info(TAG, "monitorTask execute");
                timedOut = true;
                // 清除轮询
                cancelPollingMessages();
                // 登录结果
                postResult(Resource.error(MSG_TIMEOUT, fragment.getString(R.string.ac_ui_login_fail), null));
                break;
            case MSG_HANDLER_POLLING:
                // Clears any duplicate poll message so that only one query runs for this tick.
                timeoutHandler.removeMessages(MSG_HANDLER_POLLING);
                queryPolling();
                break;
        }
        return false;
    }

    public void startPolling(SimCardInfoBean simCardInfoBean, String phoneNumber, boolean isEmergency) {
        // With no network, error 624 is posted and neither the SMS nor polling starts.
        if (!NetworkUtil.isNetworkAvailable(fragment.requireContext())) {
            postResult(Resource.error(624, fragment.getString(R.string.ac_ui_network_status_tips_no_connect), null));
            return;
        }
        // Kept in fields because every later queryPolling call resends the same three values.
        randCode = simCardInfoBean.mRandCode;
        countryCallingCode = simCardInfoBean.mCountryCallingCode;
        this.phoneNumber = phoneNumber;
        // 发送短信
        smsObserver.sendSms(simCardInfoBean, isEmergency);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // 监听短信是否发送成功
        smsObserver = new SendSmsObserver(fragment);
        owner.getLifecycle().addObserver(smsObserver);
        // The SMS result arrives on the parent fragment manager under "sms_result"; a missing or
        // false "status" posts error 881 and no polling starts.
        fragment.getParentFragmentManager().setFragmentResultListener("sms_result", owner, (key, result) -> {
            // 发送失败回调
            if (!result.getBoolean("status", false)) {
                postResult(Resource.error(881, fragment.getString(R.string.ac_ui_login_fail), null));
                return;
            }
            // 开启轮询
            queryPolling();
            // The flag is reset before the 60000 ms timeout message is queued, so the pending
            // replies of this run can reschedule queries.
            timedOut = false;
            Message message = Message.obtain();
            message.what = MSG_TIMEOUT;
            // 轮询一分钟未登录成功，提示失败
            timeoutHandler.sendMessageDelayed(message, POLL_TIME_OUT);
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Drops queued poll and timeout messages, then detaches the observers registered with this
        // owner on this LiveData.
        cancelPollingMessages();
        removeObservers(owner);
    }

}
