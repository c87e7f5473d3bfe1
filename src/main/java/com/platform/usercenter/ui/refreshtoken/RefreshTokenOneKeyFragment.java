/*
 * Shows a dialog that cannot be cancelled, where the user finishes the token-refresh flow with one
 * tap or switches to password login. A tap hands the current userinfo response to
 * OneKeyLoginClickListener. Once a verify code has been sent, an SMS code that arrives within
 * three seconds through ReceiveSmsObserver goes to performLogin; otherwise the dialog is swapped
 * for the verify-code screen. Every login attempt reports to loginObserver, which raises
 * refreshFlagLiveData on success, reopens a captcha or web check and retries with its result, or
 * shows the error. The button tag holding nextProcessToken and the processToken field carry state
 * between these retries.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.diff.com.NavRefreshTokenDirections;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.SelfLoginTrack;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

/**
 * desc: 补全流程，一键登录
 */
public class RefreshTokenOneKeyFragment extends BaseDiffInjectDialogFragment {
    /**
     * Injected factory. Both view models are fetched from it against the activity, so their
     * LiveData is scoped to the activity rather than to this dialog.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ConstraintLayout container;
    RefreshTokenViewModel viewModel;
    private NearButton loginButton;
    private WeakHandler handler;
    private ReceiveSmsObserver receiveSmsObserver;
    private VerifyCaptchaObserver captchaObserver;
    private VerifyWebObserver webObserver;
    /**
     * Holds the SMS code delivered under the "result" key. It is passed again as the second login
     * argument when a captcha or web check forces a retry.
     */
    private String processToken;
    private DiffViewModel diffViewModel;

    /**
     * Handles each emission of a login request. Loading hides the content and shows the progress
     * dialog; any other state first restores them and then branches on success or on the error
     * code.
     */
    private final Observer<Resource<UserInfo>> loginObserver = new Observer<Resource<UserInfo>>() {

        // Time of the latest loading emission. The next non-loading emission reports the elapsed
        // milliseconds: loading at 1000 and a result at 1450 logs "450".
        private long startTime;

        @Override
        public void onChanged(Resource<UserInfo> resource) {
            if (Resource.isLoading(resource.status)) {
                startTime = System.currentTimeMillis();
                container.setVisibility(View.INVISIBLE);
                diffViewModel.progressEvent.setValue(
                        ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, true));
            } else {
                String timeStr = String.valueOf(System.currentTimeMillis() - startTime);
                trace(SelfLoginTrack.autoLoginEvent(timeStr));

                container.setVisibility(View.VISIBLE);
                diffViewModel.progressEvent.setValue(
                        ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, false));
                if (Resource.isSuccess(resource.status) && resource.data != null) {
                    trace(SelfLoginTrack.selfLoginBtnEvent("success"));
                    viewModel.refreshFlagLiveData.setValue(true);
                } else if (Resource.isError(resource.status)) {
                    // Code 11205 opens the captcha page from the response data and waits for its
                    // result. Code 1116001 opens the in-app browser, whose outcome returns through
                    // verifyEventCallback.
                    if (resource.code == 11205) {
                        //need verify captcha
                        if (resource.data != null) {
                            captchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                            // Registering again under the same key replaces the earlier listener,
                            // so repeated captcha errors leave only one active listener. A
                            // "captcha_fail" result ends the attempt without retrying.
                            getParentFragmentManager().setFragmentResultListener("captcha_result",
                                    getViewLifecycleOwner(), (requestKey, bundle) -> {
                                String result = bundle.getString("captcha_result");
                                if ("captcha_fail".equals(result)) {
                                    return;
                                }
                                String nextProcessToken = (String) loginButton.getTag();
                                performLogin(nextProcessToken, processToken, result, "");
                            });
                        }
                    } else if (resource.code == 1116001) {
                        //need verify web h5
                        if (resource.data != null) {
                            webObserver.openInnerBrowser(requireActivity(), resource.data.mSecondRedirectUrlErrorData.redirectUrl);
                        }
                    } else {
                        showToast(resource.message);
                        // The tracked label joins code and message with no separator: code 7 with
                        // message Busy gives "7Busy".
                        trace(SelfLoginTrack.selfLoginBtnEvent(resource.code + resource.message));
                    }
                }
            }
        }
    };
    /**
     * Runs after web verification. A null event or a null ticket number is ignored; otherwise
     * login is retried with the ticket in place of a captcha result.
     */
    private final EventCallback<UserLoginVerityEvent> verifyEventCallback = event -> {
        if (event == null || event.ticketNo == null) {
            return;
        }
        String nextProcessToken = (String) loginButton.getTag();
        performLogin(nextProcessToken, processToken, "", event.ticketNo);
    };

    /**
     * On a successful send, stores the code length and next process token in the shared view
     * model, relabels the button as logging in, and starts the timed wait for the SMS. An error
     * only shows its message.
     */
    final Observer<Resource<SendVerifyCodeBean.Response>> sendCodeObserver = resource -> {
        //发送成功
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            trace(SelfLoginTrack.toastEvent());
            showToast(getString(R.string.half_screen_receive_sms_auto_login));
            loginButton.setText(getString(R.string.ac_ui_onekey_login_dialog_ing));
            viewModel.retryCount = resource.data.codeLength;
            viewModel.currentPhone = resource.data.nextProcessToken;
            waitForSmsCode(resource.data.codeLength, resource.data.nextProcessToken);
        } else if (Resource.isError(resource.status)) {
            showToast(resource.message);
        }
    };

    /**
     * Each call starts a new request LiveData and attaches loginObserver to it, using the fragment
     * itself as lifecycle owner, not its view.
     */
    private void performLogin(String nextProcessToken, String processToken, String captchaResult, String ticketNo) {
        viewModel.queryUserInfo(nextProcessToken, processToken, captchaResult, ticketNo)
                .observe(this, loginObserver);
    }

    /**
     * Listens for an SMS code for timeLimit and at the same time posts a fixed 3000 ms timeout.
     * Whichever comes first wins, because the code listener clears every pending handler message
     * before it logs in.
     */
    private void waitForSmsCode(int timeLimit, String nextProcessToken) {
        getParentFragmentManager().setFragmentResultListener("result",
                getViewLifecycleOwner(), (requestKey, result) -> {
                    handler.removeCallbacksAndMessages(null);
                    processToken = result.getString("code", "");
                    performLogin(nextProcessToken, processToken, "", "");
                });
        receiveSmsObserver.startListening(timeLimit);
        handler.postDelayed(() -> {
            // Timeout path: stops SMS listening, pops this dialog off the back stack and opens the
            // verify-code screen for a mobile number.
            receiveSmsObserver.onDestroy(this);
            getNavigator().popBackStack();
            getNavigator().navigate(NavRefreshTokenDirections.actionLoginWithVerifyCode(true, "MOBILE"));
        }, 3 * 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(SelfLoginTrack.pageEvent());
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DiffDialogScreen);
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        webObserver = new VerifyWebObserver(verifyEventCallback);
        // Adding the three observers to the fragment lifecycle lets them follow its events. They
        // must exist before any login result or sent code needs them.
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(captchaObserver);
        getLifecycle().addObserver(webObserver);
        handler = new WeakHandler();
        // Back presses and outside taps cannot dismiss the dialog; the close button signals
        // verifyFlagLiveData instead.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refresh_token_one_key, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing pending messages here stops the three-second timeout from navigating after the
        // view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();
        trace(SelfLoginTrack.disappearEvent());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        container = view.findViewById(R.id.constraintLayout);
        TextView loginTitleTv = view.findViewById(R.id.tvLoginTitle);
        loginButton = view.findViewById(R.id.btnOneKeyLogin);
        View loginWithPasswordTv = view.findViewById(R.id.btnLoginWithPassword);
        View iBtnClose = view.findViewById(R.id.iBtnClose);

        loginWithPasswordTv.setOnClickListener(v -> {
            trace(SelfLoginTrack.passwordLoginBtnEvent());
            getNavigator().popBackStack();
            getNavigator().navigate(NavRefreshTokenDirections.actionLoginWithPassword("self_login_window"));
        });

        iBtnClose.setOnClickListener(v -> viewModel.verifyFlagLiveData.setValue(true));

        // Each new userinfo response rewires the screen. Its nextProcessToken becomes the button
        // tag that later retries read, the title prefers expiredCause and otherwise formats the
        // account name, and the click listener is rebuilt with the latest response.
        viewModel.userinfoTokenLiveData.observe(getViewLifecycleOwner(), response -> {
            loginButton.setTag(response.nextProcessToken);
            String title;
            if (!TextUtils.isEmpty(response.expiredCause)) {
                title = response.expiredCause;
            } else {
                title = getString(R.string.ac_com_refresh_token_title, response.accountName);
            }
            loginTitleTv.setText(title);

            loginButton.setOnClickListener(new OneKeyLoginClickListener(this, response));
        });
    }
}
