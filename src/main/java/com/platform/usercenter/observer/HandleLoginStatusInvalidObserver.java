/*
 * Retries a login whose status has gone invalid. A non-empty errorMessage is treated as a password
 * and used for a password login against boundSsoid. A failed login falls back to asking the
 * cloud-service provider for find-phone state, and that state decides whether
 * RefreshLoginStatusFragment is shown or registerFlag is set. The constructor attaches the
 * observer to the activity lifecycle, and onCreate then wires up the errorMessage listener.
 * boundSsoid and destroyed are shared between the LiveData callbacks and the delayed handler task.
 */
package com.platform.usercenter.observer;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.account.utils.NetUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.data.LoginRegisterBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.RefreshLoginStatusFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

public class HandleLoginStatusInvalidObserver implements DefaultLifecycleObserver {
    private static final String TAG = "HandleLoginStatusInvalidObserver";
    private final LoginViewModel loginViewModel;
    private final FragmentActivity activity;
    private final SessionViewModel sessionViewModel;
    /**
     * Main-looper handler used only to delay showing RefreshLoginStatusFragment.
     */
    private final WeakHandler handler;
    /**
     * Set from the cloud-service bundle in queryFindPhoneStatus; validatePasswordAndLogin sends
     * whatever value was stored last, which is null until a bundle has arrived.
     */
    private String boundSsoid;
    /**
     * Set true in onDestroy and checked by the callbacks and the delayed task so they skip work
     * after the activity is gone.
     */
    private boolean destroyed = false;

    public HandleLoginStatusInvalidObserver(@NonNull FragmentActivity activity, @NonNull ViewModelProvider.Factory factory) {
        this.activity = activity;
        sessionViewModel = ViewModelProviders.of(activity, factory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(activity, factory).get(LoginViewModel.class);
        this.handler = new WeakHandler(Looper.getMainLooper());
        // Adding the observer brings it up to the activity's current lifecycle state, so onCreate
        // below runs and installs the errorMessage listener.
        activity.getLifecycle().addObserver(this);
    }

    private void validatePasswordAndLogin(String password) {
        if (destroyed || NetUtils.isNetworkConnected(activity)) {
            // Each call observes a new LiveData with the activity as owner, so a login attempt's
            // updates stop when the activity is destroyed.
            loginViewModel.loginWithPassword(boundSsoid, password).observe(activity, (resource) -> {
                if (Resource.isSuccessful(resource.status)) {
                    // A successful reply first hides the login progress (show flag false) before
                    // the user data is checked.
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
                    UserInfo userInfo = resource.data;
                    // A successful status with no UserInfo is handled as a server error: a toast
                    // is shown and registerFlag is set false.
                    if (userInfo == null) {
                        ToastUtils.show(activity, R.string.ac_ui_network_status_tips_server_error);
                        Logger.info(TAG, "doValidatePasswordAndLogin#isSuccessed userInfo is null");
                        AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin", TAG));
                        sessionViewModel.registerFlag.setValue(false);
                        return;
                    } else {
                        // The user is stored under the "ssoid_login" tag, and progressFlag true
                        // then signals that the login finished.
                        sessionViewModel.loginRegisterInfo = new LoginRegisterBean("ssoid_login", userInfo);
                    }
                    sessionViewModel.progressFlag.setValue(true);
                    Logger.info(TAG, "validatePasswordAndLogin login pass loginComplete");
                    AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin, ssoid login done", TAG));
                } else if (Resource.isError(resource.status)) {
                    Logger.info(TAG, "doValidatePasswordAndLogin#isError :" + resource.code);
                    // On error the progress is hidden, the server message is shown when there is
                    // one, and control moves on to the find-phone check.
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
                    if (!TextUtils.isEmpty(resource.message)) {
                        ToastUtils.showText(activity, resource.message);
                    }
                    AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleLoginStatusExp("validatePasswordAndLogin ssoid login fail " + resource.message, TAG));
                    queryFindPhoneStatus();
                } else if (Resource.isLoading(resource.status)) {
                    // While loading, the same progress title is shown with the show flag true.
                    sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, true, false));
                }
            });
        } else {
            // Without a network no request is made: a toast is shown and registerFlag is set
            // false.
            ToastUtils.show(activity, R.string.ac_ui_dialog_net_error_title);
            Logger.info(TAG, "net disconnect");
            sessionViewModel.registerFlag.setValue(false);
        }
    }

    public void queryFindPhoneStatus() {
        Logger.info(TAG, "doQueryFindPhoneStatus");
        try {
            // getProvider can throw ComponentException, which the catch below turns into
            // registerFlag true, the same result as an empty bundle.
            HtClient.getInstance().getProviders().getProvider(ICloudServiceProvider.class).getBundleLiveData().observe(activity, (accountInfo) -> {
                if (accountInfo == null || destroyed) {
                    Logger.info(TAG, "accountInfo is  null, check findphone apk support  ?");
                    sessionViewModel.registerFlag.setValue(true);
                    AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleLoginStatusExp("accountInfo is null", TAG));
                } else {
                    Logger.info(TAG, "accountInfo is not null");
                    // If keys are absent, the switch defaults to false, the account name to an
                    // empty string and the ssoid to null.
                    boolean findPhoneSwitch = accountInfo.getBoolean("find_phone_switch", false);
                    String nearestUser = accountInfo.getString("bound_account_name", "");
                    boundSsoid = accountInfo.getString("bound_ssoid", null);
                    Logger.info(TAG, "findPhoneSwitch=" + findPhoneSwitch);
                    AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleLoginStatusExp("findPhoneSwitch=" + findPhoneSwitch, TAG));
                    if (findPhoneSwitch) {
                        // Shown after 1000 ms; destroyed is checked again inside the task because
                        // the activity may have finished during the delay.
                        handler.postDelayed(() -> {
                            if (!destroyed) {
                                Logger.info(TAG, "RefreshLoginStatusFragment SHOW");
                                RefreshLoginStatusFragment.showFragment(this.activity.getSupportFragmentManager(), nearestUser, this.boundSsoid, true);
                            }
                        }, 1000);
                    } else {
                        // With the find-phone switch off, registerFlag true is the only result.
                        sessionViewModel.registerFlag.setValue(true);
                    }
                }
            });
        } catch (ComponentException e) {
            Logger.logException(e);
            sessionViewModel.registerFlag.setValue(true);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        destroyed = false;
        sessionViewModel.errorMessage.observe(owner, (msg) -> {
            if (!TextUtils.isEmpty(msg)) {
                // 有密码，密码登录
                validatePasswordAndLogin(msg);
            } else {
                // An empty or null message skips the login and sets registerFlag false.
                sessionViewModel.registerFlag.setValue(false);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroyed = true;
    }

}
