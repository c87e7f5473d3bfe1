/*
 * Dialog that completes a token refresh by logging in with a verification code sent by SMS or
 * email. onCreate reads the login type and first-login flag, gets both view models from the
 * activity with the injected factory, and attaches the captcha, SMS and web-verification
 * observers. When the token response arrives, bindLoginInfo fills in the texts and wires every
 * control. Code sends report through sendCodeObserver, which stores the returned token in
 * refreshTokenViewModel.currentPhone. Every login attempt goes through doLogin and
 * loginResultObserver. Results are reported through refreshFlagLiveData on success and
 * verifyFlagLiveData on close, and a JSFinishEvent from the help page can switch between mobile
 * and email.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.account.utils.MaskUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.diff.com.MailLoginTrack;
import com.platform.usercenter.diff.com.NavRefreshTokenDirections;
import com.platform.usercenter.diff.com.SmsLoginTrack;
import com.platform.usercenter.diff.com.VerifyImageTrack;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;
import com.platform.usercenter.widget.AccountVerifyCodeEditText;
import com.platform.usercenter.widget.LineBreakTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefreshTokenVerifyLoginFragment extends BaseDiffInjectDialogFragment {
    /**
     * Scoped to the activity. currentPhone holds the token that login requests send, and a
     * positive retryCount is passed as the code length when SMS listening resumes in
     * bindLoginInfo.
     */
    private RefreshTokenViewModel refreshTokenViewModel;
    private DiffViewModel diffViewModel;

    private ConstraintLayout constraintLayout;
    private TextView errorMessageView;
    private LineBreakTextView loginMessageView;
    private TextView noReceiveCodeView;
    private AccountVerifyCodeEditText verifyCodeEditText;
    private NearButton loginButton;
    private VerifyCaptchaObserver verifyCaptchaObserver;
    private ReceiveSmsObserver receiveSmsObserver;

    /**
     * Either MOBILE or EMAIL, and reLoginVerifyTypeEvent can change it later, so the listeners
     * read it when they run. Tracking treats any value other than MOBILE as email.
     */
    private String loginType;
    /**
     * Reported only with email send tracking. It is set to 0 when an email code is sent
     * automatically and to 1 when the resend button is tapped.
     */
    private String verifyMode;
    private boolean isFirstLogin;

    /**
     * Set by RefreshTokenVerifyLoginInjector. onCreate reads it to get both view models, so the
     * injector has to run before then for this factory to be used.
     */
    ViewModelProvider.Factory viewModelFactory;

    private VerifyWebObserver verifyWebObserver;

    /**
     * Runs when web verification reports back. A null event or ticket number is ignored; otherwise
     * the login is retried with the current input and the ticket number, with no captcha token.
     */
    private final EventCallback<UserLoginVerityEvent> verityEventCallback = event -> {
        if (event == null || event.ticketNo == null) {
            return;
        }
        doLogin(refreshTokenViewModel.currentPhone, verifyCodeEditText.getInputEditText(), "", event.ticketNo);
    };

    /**
     * Listens for a code delivered under the fragment result key result, then starts SMS reception
     * for codeLength. A delivered code fills the input box and logs in at once using the given
     * token. Registering again for the same key replaces the earlier listener.
     */
    private void listenForVerifyCode(int codeLength, String nextProcessToken) {
        getParentFragmentManager().setFragmentResultListener("result", getViewLifecycleOwner(), (requestKey, result) -> {
            // A missing code becomes an empty string, which doLogin then drops without sending a
            // request.
            String code = result.getString("code", "");
            verifyCodeEditText.setInputEditText(code);
            String currentPhone = nextProcessToken;
            doLogin(currentPhone, code, "", "");
        });
        receiveSmsObserver.startReceive(codeLength);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered once per creation. onDestroyView unregisters only if the fragment is still
        // registered.
        EventBus.getDefault().register(this);
        // requireArguments throws if the fragment was created without an arguments bundle.
        loginType = RefreshTokenVerifyLoginFragmentArgs.fromBundle(requireArguments()).getLoginType();
        isFirstLogin = RefreshTokenVerifyLoginFragmentArgs.fromBundle(requireArguments()).getIsFirstLogin();
        if ("MOBILE".equals(loginType)) {
            trackEvent(SmsLoginTrack.pageEvent());
        } else {
            trackEvent(MailLoginTrack.pageEvent());
        }
        // Activity scope lets this dialog see the token response and flags that are shared within
        // the same activity.
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        // The observers are attached before any view exists because bindLoginInfo,
        // listenForVerifyCode and the login result observer call them later.
        verifyWebObserver = new VerifyWebObserver(verityEventCallback);
        getLifecycle().addObserver(verifyWebObserver);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        verifyCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(verifyCaptchaObserver);
        // Back presses and outside taps cannot dismiss the dialog; the close button reports
        // through verifyFlagLiveData instead.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment_refresh_token_verify_login, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if ("MOBILE".equals(loginType)) {
            trackEvent(SmsLoginTrack.disappearEvent());
        } else {
            trackEvent(MailLoginTrack.disappearEvent());
        }
        // The null check covers a view that was destroyed before onViewCreated assigned the field.
        if (verifyCodeEditText != null) {
            verifyCodeEditText.stopCountdown();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constraintLayout = view.findViewById(R.id.constraintLayout);
        errorMessageView = view.findViewById(R.id.tvErrorMessage);
        loginMessageView = view.findViewById(R.id.tvLoginMessage);
        loginButton = view.findViewById(R.id.btnLogin);
        loginButton.setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
        verifyCodeEditText = view.findViewById(R.id.mVerifyCodeEditText);
        // All text and click wiring waits for the token response, and each new response rebinds
        // the whole view and its listeners.
        refreshTokenViewModel.userinfoTokenLiveData.observe(getViewLifecycleOwner(), response -> bindLoginInfo(view, response));
    }

    private void bindLoginInfo(@NonNull View view, @NonNull QueryUserinfoTokenBean.Response response) {
        TextView loginTitleView = view.findViewById(R.id.tvLoginTitle);
        // The server's expiry cause becomes the title when present; otherwise the title is built
        // from the account name.
        loginTitleView.setText(!TextUtils.isEmpty(response.expiredCause) ? response.expiredCause : getString(R.string.ac_com_refresh_token_title, response.accountName));

        String loginMessage = "";
        if ("MOBILE".equals(loginType)) {
            // On a first mobile login the countdown starts here without a send request. For email,
            // a send request goes out immediately, and its success starts the countdown through
            // sendCodeObserver.
            if (isFirstLogin) {
                loginMessage = getString(R.string.ac_ui_login_send_to_tel, MaskUtils.maskPhone(response.boundMobile), "");
                verifyCodeEditText.startCountdown();
            } else {
                loginMessage = getString(R.string.ac_com_refresh_send_to_tel, MaskUtils.maskPhone(response.boundMobile));
            }
        } else if ("EMAIL".equals(loginType)) {
            verifyMode = "0";
            loginMessage = getString(R.string.ac_ui_login_send_to_email_ex, MaskUtils.maskEmail(response.boundEmail));
            refreshTokenViewModel.sendVerifyCode(response.nextProcessToken, loginType).observe(getViewLifecycleOwner(), sendCodeObserver);
        }

        loginMessageView.setText(loginMessage);
        // The bound response's token is kept on the view's tag, where resend and the email switch
        // in reLoginVerifyTypeEvent read it.
        verifyCodeEditText.setTag(response.nextProcessToken);
        verifyCodeEditText.setWaitTimeBtnClickListener(v -> {
            verifyMode = "1";
            String nextProcessToken = (String) verifyCodeEditText.getTag();
            refreshTokenViewModel.sendVerifyCode(nextProcessToken, loginType).observe(getViewLifecycleOwner(), sendCodeObserver);
        });

        noReceiveCodeView = view.findViewById(R.id.tvNoReceiveCode);
        // Opens help for the other channel. From mobile it requests failureEmail and stores the
        // bound email on the view's tag; from email it does the reverse. reLoginVerifyTypeEvent
        // later reads that tag to show the new address.
        noReceiveCodeView.setOnClickListener(v -> {
            String type;
            if ("MOBILE".equals(loginType)) {
                v.setTag(response.boundEmail);
                type = "failureEmail";
                trackEvent(SmsLoginTrack.notReceiveSmsBtnEvent());
            } else {
                v.setTag(response.boundMobile);
                type = "failureMobile";
                trackEvent(MailLoginTrack.notReceiveMailBtnEvent());
            }
            // The URL gets &type= plus failureEmail or failureMobile. It also gets
            // &failureVerification=true, but only when both a mobile number and an email are
            // bound.
            boolean noticeSwitch = !TextUtils.isEmpty(response.boundMobile) && !TextUtils.isEmpty(response.boundEmail);
            Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
            intent.putExtra("extra_url", response.cannotReceiveCodeUrl + "&type=" + type + (noticeSwitch ? "&failureVerification=true" : ""));
            startActivity(intent);
        });

        verifyCodeEditText.setInputTextChangeListener(text -> {
            errorMessageView.setText("");
            // Login stays disabled until there is input and the view model holds a non-empty
            // currentPhone. Any edit clears the previous error text.
            loginButton.setEnabled(text.length() > 0 && !TextUtils.isEmpty(refreshTokenViewModel.currentPhone));
        });

        // A positive retryCount resumes SMS listening, using retryCount as the code length and the
        // stored currentPhone as the token.
        if (refreshTokenViewModel.retryCount > 0) {
            listenForVerifyCode(refreshTokenViewModel.retryCount, refreshTokenViewModel.currentPhone);
        }
        view.findViewById(R.id.btnLogin).setOnClickListener(v -> doLogin(refreshTokenViewModel.currentPhone, verifyCodeEditText.getInputEditText(), "", ""));
        view.findViewById(R.id.tvLoginWithPassword).setOnClickListener(v -> {
            if ("MOBILE".equals(loginType)) {
                trackEvent(SmsLoginTrack.passwordLoginBtnEvent());
            } else {
                trackEvent(MailLoginTrack.passwordLoginBtnEvent());
            }
            // The dialog pops itself before navigating, so the password screen replaces it. The
            // tag tells that screen which window it came from.
            getNavController().popBackStack();
            getNavController().navigate(NavRefreshTokenDirections.actionLoginWithPassword("MOBILE".equals(loginType) ? "sms_login_window" : "mail_login_window"));
        });
        // Closing only sets verifyFlagLiveData; whatever observes that flag decides what happens
        // next.
        view.findViewById(R.id.iBtnClose).setOnClickListener(v -> refreshTokenViewModel.verifyFlagLiveData.setValue(true));
    }

    /**
     * Handles each login request. Loading hides the form, shows progress and starts a timer. Any
     * other state restores the form, tracks the elapsed time, then either sets refreshFlagLiveData
     * or handles the error code.
     */
    private final Observer<Resource<UserInfo>> loginResultObserver = new Observer<Resource<UserInfo>>() {
        // The observer instance is reused across requests, and each loading emission resets this
        // start time.
        private long loginStartTime;

        @Override
        public void onChanged(Resource<UserInfo> userInfoResource) {
            if (Resource.isLoading(userInfoResource.status)) {
                loginStartTime = System.currentTimeMillis();
                constraintLayout.setVisibility(View.INVISIBLE);
                diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, true));
                return;
            }
            if ("MOBILE".equals(loginType)) {
                // Elapsed time is tracked as a decimal string of milliseconds, for example 1500
                // for a login that took one and a half seconds.
                trackEvent(SmsLoginTrack.autoLoginEvent(System.currentTimeMillis() - loginStartTime + ""));
            } else {
                trackEvent(MailLoginTrack.autoLoginEvent(System.currentTimeMillis() - loginStartTime + ""));
            }
            constraintLayout.setVisibility(View.VISIBLE);
            diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, false));

            // A success that carries no data matches neither branch, so the form is simply shown
            // again.
            if (Resource.isSuccessful(userInfoResource.status) && userInfoResource.data != null) {
                if ("MOBILE".equals(loginType)) {
                    trackEvent(SmsLoginTrack.loginBtnEvent("success"));
                } else {
                    trackEvent(MailLoginTrack.loginBtnEvent("success"));
                }
                refreshTokenViewModel.refreshFlagLiveData.setValue(true);
            } else if (Resource.isError(userInfoResource.status)) {
                switch (userInfoResource.code) {
                    // image captcha has to be passed before logging in
                    case 11205:
                        // The challenge HTML comes from the error's data, and nothing happens when
                        // the data is null. The result arrives under captcha_result: captcha_fail
                        // stops the retry, and any other value is sent as the captcha token.
                        if (userInfoResource.data != null) {
                            trackEvent(VerifyImageTrack.pageEvent("MOBILE".equals(loginType) ?
                                    "sms_login_window" : "mail_login_window"));
                            verifyCaptchaObserver.showCaptchaDialog(userInfoResource.data.mSecondRedirectUrlErrorData.captchaHtml);
                            getParentFragmentManager().setFragmentResultListener("captcha_result", getViewLifecycleOwner(), (requestKey, result) -> {
                                String captchaToken = result.getString("captcha_result");
                                if ("captcha_fail".equals(captchaToken)) {
                                    return;
                                }
                                doLogin(refreshTokenViewModel.currentPhone, verifyCodeEditText.getInputEditText(), captchaToken, "");
                            });
                        }
                        break;
                    // further verification happens in a web page
                    case 1116001:
                        if (userInfoResource.data != null) {
                            // verifyWebObserver was built with verityEventCallback, which retries
                            // the login with the returned ticket number.
                            verifyWebObserver.openInnerBrowser(requireActivity(), userInfoResource.data.mSecondRedirectUrlErrorData.redirectUrl);
                        }
                        break;
                    default:
                        // Other codes show the server message under the input and track the code
                        // and message joined together. For example, code 500 with message Busy is
                        // tracked as 500Busy.
                        errorMessageView.setText(userInfoResource.message);
                        if ("MOBILE".equals(loginType)) {
                            trackEvent(SmsLoginTrack.loginBtnEvent(userInfoResource.code + userInfoResource.message));
                        } else {
                            trackEvent(MailLoginTrack.loginBtnEvent(userInfoResource.code + userInfoResource.message));
                        }
                        break;
                }
            }
        }
    };

    /**
     * The verifyMode value is included only for email sends; other login types report an empty
     * mode.
     */
    private void reportVerifyStatus(String status) {
        if ("EMAIL".equals(loginType)) {
            trackEvent(MailLoginTrack.sendMailBtnEvent(status, verifyMode));
        } else {
            trackEvent(MailLoginTrack.sendMailBtnEvent(status, ""));
        }
    }

    /**
     * Loading states are ignored. Success stores the new token, restarts the countdown, updates
     * the login button and starts listening for the code. Errors are tracked and the server
     * message is toasted.
     */
    private final Observer<Resource<SendVerifyCodeBean.Response>> sendCodeObserver = result -> {
        if (Resource.isLoading(result.status)) {
            // still loading, nothing to do yet
        } else if (Resource.isSuccessful(result.status) && result.data != null) {
            reportVerifyStatus("success");
            // Later login calls read this value, so each successful send replaces the token taken
            // from the bound response.
            refreshTokenViewModel.currentPhone = result.data.nextProcessToken;
            verifyCodeEditText.startCountdown();
            verifyCodeEditText.getWaitTimeButton().setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
            // Input is trimmed here, so whitespace-only input leaves the login button disabled.
            loginButton.setEnabled(verifyCodeEditText.getInputEditText().trim().length() > 0);
            listenForVerifyCode(result.data.codeLength, result.data.nextProcessToken);
        } else if (Resource.isError(result.status)) {
            reportVerifyStatus(result.code + result.message);
            showToast(result.message);
        }
    };

    /**
     * Nothing is sent while the view model has no currentPhone or the code is empty, so tapping
     * login with a blank box does nothing. Otherwise the LiveData returned by queryUserInfo is
     * observed with the shared loginResultObserver, bound to the view lifecycle.
     */
    private void doLogin(String currentPhone, String inputEditText, String captchaToken, String ticketNo) {
        if (TextUtils.isEmpty(refreshTokenViewModel.currentPhone) || TextUtils.isEmpty(inputEditText)) {
            return;
        }
        refreshTokenViewModel.queryUserInfo(currentPhone, inputEditText, captchaToken, ticketNo)
                .observe(getViewLifecycleOwner(), loginResultObserver);
    }

    /**
     * Delivered by EventBus on the main thread and ignored once the fragment is detached.
     * failureMobile only resets the form and shows the stored number. failureEmail also sends an
     * email code at once with the bound token. Any other operate type leaves the login type
     * unchanged, and the page event is tracked for whichever type results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoginVerifyTypeEvent(JSFinishEvent event) {
        if (event == null || event.operate == null || !isAdded()) {
            return;
        }
        String verifyInfo = (String) noReceiveCodeView.getTag();
        if ("failureMobile".equals(event.operate.operateType)) {
            loginType = "MOBILE";
            errorMessageView.setText("");
            verifyCodeEditText.setInputEditText("");
            verifyCodeEditText.resetCountdown();
            loginMessageView.setText(getString(R.string.ac_com_refresh_send_to_tel, MaskUtils.maskPhone(verifyInfo)));
        } else if ("failureEmail".equals(event.operate.operateType)) {
            loginType = "EMAIL";
            errorMessageView.setText("");
            verifyCodeEditText.setInputEditText("");
            verifyCodeEditText.resetCountdown();
            loginMessageView.setText(getString(R.string.ac_ui_login_send_to_email_ex, MaskUtils.maskEmail(verifyInfo)));
            verifyMode = "0";
            String nextProcessToken = (String) verifyCodeEditText.getTag();
            refreshTokenViewModel.sendVerifyCode(nextProcessToken, loginType).observe(getViewLifecycleOwner(), sendCodeObserver);
        }
        if ("MOBILE".equals(loginType)) {
            trackEvent(SmsLoginTrack.pageEvent());
        } else {
            trackEvent(MailLoginTrack.pageEvent());
        }
    }
}
