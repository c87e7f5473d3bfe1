/*
 * Shows a password dialog that cannot be cancelled, for finishing the token-refresh flow. When the
 * shared view model publishes the userinfo response, the screen stores its nextProcessToken on the
 * login button and a bind type on the container. A tap then sends the trimmed password together
 * with both values through getUserInfo. loginObserver turns each result into a refresh signal,
 * into a captcha or web check that retries with the same password, or into an inline error. Links
 * switch to verify-code login or open the find-password page, whose outcome is relayed through
 * DiffViewModel, and the close button raises verifyFlagLiveData.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.AccountWebNavigator;
import com.platform.usercenter.account.utils.NetUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.diff.com.NavRefreshTokenDirections;
import com.platform.usercenter.diff.com.PasswordLoginTrack;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.observer.VerifyWebObserver;
import com.platform.usercenter.support.eventbus.UserLoginVerityEvent;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.base.BaseDiffInjectDialogFragment;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

import javax.inject.Inject;

/**
 * desc: 补全流程，密码登录
 */
public class RefreshTokenPwdLoginFragment extends BaseDiffInjectDialogFragment {
    /**
     * Both view models come from this factory against the activity, so they share state with the
     * rest of the flow in that activity.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private RefreshTokenViewModel viewModel;
    private ConstraintLayout container;
    private PasswordInputViewV3 passwordInput;
    private NearButton loginButton;
    private TextView errorMessageView;
    DiffViewModel diffViewModel;
    private VerifyWebObserver webObserver;
    private VerifyCaptchaObserver captchaObserver;
    /**
     * Source label read from the navigation arguments. It is attached to every tracking event this
     * screen uploads.
     */
    private String pageSource;

    /**
     * Runs after web verification. A null event or a null ticket is ignored; otherwise login is
     * retried with the current trimmed password and the ticket.
     */
    private final EventCallback<UserLoginVerityEvent> verifyEventCallback = new EventCallback<UserLoginVerityEvent>() {
        @Override
        public void onEvent(UserLoginVerityEvent object) {
            if (object == null || object.ticketNo == null) {
                return;
            }
            String nextProcessToken = (String) loginButton.getTag();
            performLogin(nextProcessToken, passwordInput.getInputContent().trim(), "", object.ticketNo);
        }
    };

    private final Observer<Resource<UserInfo>> loginObserver = new Observer<Resource<UserInfo>>() {

        @Override
        public void onChanged(Resource<UserInfo> resource) {
            // Loading hides the form and the keyboard, shows progress and returns early. Every
            // other state falls through to the end, which restores the form and hides progress.
            if (Resource.isLoading(resource.status)) {
                container.setVisibility(View.INVISIBLE);
                AutoTrace.Companion.getInstance().upload(PasswordLoginTrack.loginBtnEvent("loading", pageSource));
                diffViewModel.progressEvent.setValue(
                        ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, true));
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return;
            } else if (Resource.isSuccess(resource.status) && resource.data != null) {
                AutoTrace.Companion.getInstance().upload(PasswordLoginTrack.loginBtnEvent("success", pageSource));
                viewModel.refreshFlagLiveData.setValue(true);
            } else if (Resource.isError(resource.status)) {
                // 11205 shows the captcha page and retries with its result unless that result is
                // "captcha_fail". 1116001 opens the in-app browser and continues in
                // verifyEventCallback. Any other error is shown as text under the password field.
                if (resource.code == 11205) {
                    if (resource.data != null) {
                        captchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                        // A new registration under the same key replaces the previous listener, so
                        // repeated captcha errors do not stack retries.
                        getParentFragmentManager().setFragmentResultListener("captcha_result",
                                getViewLifecycleOwner(), (requestKey, result) -> {
                            String captchaResult = result.getString("captcha_result");
                            if ("captcha_fail".equals(captchaResult)) {
                                return;
                            }
                            String nextProcessToken = (String) loginButton.getTag();
                            performLogin(nextProcessToken, passwordInput.getInputContent().trim(), captchaResult, "");
                        });
                    }
                } else if (resource.code == 1116001) {
                    //need verify web h5
                    if (resource.data != null) {
                        webObserver.openInnerBrowser(requireActivity(), resource.data.mSecondRedirectUrlErrorData.redirectUrl);
                    }
                } else {
                    errorMessageView.setText(resource.message);
                }
                // Every error, including the two verification codes, is tracked as code and
                // message joined by a comma: 7 with Busy gives "7,Busy".
                AutoTrace.Companion.getInstance().upload(PasswordLoginTrack.loginBtnEvent(resource.code + "," + resource.message, pageSource));
            }
            container.setVisibility(View.VISIBLE);
            diffViewModel.progressEvent.setValue(
                    ProgressBean.create(R.string.ac_ui_onekey_login_dialog_ing, false));
        }
    };

    /**
     * A password that is empty after trimming sends nothing. The bind type is read from the
     * container tag, which resolveBindType fills when the userinfo response arrives. Results are
     * observed with the view lifecycle, so delivery stops when the view is destroyed.
     */
    private void performLogin(String nextProcessToken, String password, String captchaResult, String ticketNo) {
        if (!TextUtils.isEmpty(password)) {
            String bindType = (String) container.getTag();
            viewModel.getUserInfo(nextProcessToken, password, bindType, captchaResult, ticketNo)
                    .observe(getViewLifecycleOwner(), loginObserver);
        }
    }

    /**
     * Hides progress, then shows a fixed network toast for error code 2 and NetUtils tips for any
     * other code.
     */
    final void showLoginError(int errorCode) {
        diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false));
        if (errorCode == 2) {
            ToastUtils.show(requireContext(), R.string.network_status_tips_need_login_no_op);
        } else {
            String tips = NetUtils.getErrorTips(requireContext(), errorCode);
            ToastUtils.showText(requireContext(), tips);
        }
    }

    /**
     * Mobile wins over email, and NAME is the fallback. A response with only boundEmail set gives
     * EMAIL; one with neither field set gives NAME.
     */
    private String resolveBindType(QueryUserinfoTokenBean.Response response) {
        String bindType = "NAME";
        if (!TextUtils.isEmpty(response.boundMobile)) {
            bindType = "MOBILE";
        } else if (!TextUtils.isEmpty(response.boundEmail)) {
            bindType = "EMAIL";
        }
        return bindType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 6000, posts to urlTrigger the same key that the find-password link
        // uses.
        if (requestCode == 6000) {
            diffViewModel.urlTrigger.setValue("unLoginFindPassword");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RefreshTokenPwdLoginFragmentArgs args = RefreshTokenPwdLoginFragmentArgs.fromBundle(requireArguments());
        pageSource = args.getSource();
        trace(PasswordLoginTrack.pageEvent(pageSource));
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        webObserver = new VerifyWebObserver(verifyEventCallback);
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        getLifecycle().addObserver(captchaObserver);
        getLifecycle().addObserver(webObserver);
        diffViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(DiffViewModel.class);
        // Observed for the whole life of the fragment. A successful URL result is opened in the
        // web activity; an error shows its message.
        diffViewModel.urlResult.observe(this, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                AccountWebNavigator.startWebActivity(requireActivity(), false, result.data.getRequestUrl(), true, 652, false);
            } else if (Resource.isError(result.status)) {
                showToast(result.message);
            }
        });
        // Back presses and outside taps cannot dismiss the dialog, so leaving goes through the
        // close button or the navigation links.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature is requested before the layout is inflated. The transparent window
        // background leaves only the inflated layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment_refresh_token_pwd_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        container = view.findViewById(R.id.constraintLayout);
        TextView loginTitleTv = view.findViewById(R.id.tvLoginTitle);
        errorMessageView = view.findViewById(R.id.tvErrorMessage);
        passwordInput = view.findViewById(R.id.edtPassword);
        loginButton = view.findViewById(R.id.btnLogin);
        loginButton.setButtonDisableColor(ContextCompat.getColor(requireContext(), R.color.button_disable_bg_color));
        TextView loginWithVerifyCodeTv = view.findViewById(R.id.tvLoginWithVerifyCode);
        // Each response rewires the screen. The tag and the click listener get its
        // nextProcessToken, the title prefers expiredCause over the formatted account name, and
        // the bind type goes on the container for performLogin.
        viewModel.userinfoTokenLiveData.observe(getViewLifecycleOwner(), response -> {
            loginButton.setTag(response.nextProcessToken);
            loginButton.setOnClickListener(v -> {
                performLogin(response.nextProcessToken, passwordInput.getInputContent().trim(), "", "");
            });
            String title;
            if (!TextUtils.isEmpty(response.expiredCause)) {
                title = response.expiredCause;
            } else {
                title = getString(R.string.ac_com_refresh_token_title, response.accountName);
            }
            loginTitleTv.setText(title);
            container.setTag(resolveBindType(response));
            // Verify-code login is offered only when a mobile or an email is bound. A click pops
            // this dialog and opens that login for the mobile if one is bound, otherwise for the
            // email.
            if (TextUtils.isEmpty(response.boundEmail) && TextUtils.isEmpty(response.boundMobile)) {
                loginWithVerifyCodeTv.setVisibility(View.GONE);
            } else {
                loginWithVerifyCodeTv.setVisibility(View.VISIBLE);
            }
            loginWithVerifyCodeTv.setOnClickListener(v -> {
                trace(PasswordLoginTrack.verifyLoginBtnEvent(pageSource));
                getNavigator().popBackStack();
                if (!TextUtils.isEmpty(response.boundMobile)) {
                    getNavigator().navigate(NavRefreshTokenDirections.actionLoginWithVerifyCode(false, "MOBILE"));
                } else if (!TextUtils.isEmpty(response.boundEmail)) {
                    getNavigator().navigate(NavRefreshTokenDirections.actionLoginWithVerifyCode(false, "EMAIL"));
                }
            });
        });

        // Any edit clears the last error and enables login only for a non-blank password; three
        // spaces, for example, keep the button disabled.
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorMessageView.setText("");
                String password = passwordInput.getInputContent().trim();
                loginButton.setEnabled(!TextUtils.isEmpty(password));
            }
        });

        View findPasswordTv = view.findViewById(R.id.tvLoginTvForgetPwd);
        findPasswordTv.setOnClickListener(v -> {
            trace(PasswordLoginTrack.forgetPasswordBtnEvent(pageSource));
            // Opens the find-password page with a progress listener built on this fragment.
            AccountWebNavigator.openWebPage(requireActivity(), new PwdLoginProgressListener(this), null,
                    "unLoginFindPassword");
        });

        // Closing only raises verifyFlagLiveData; the dialog does not dismiss itself here.
        view.findViewById(R.id.iBtnClose).setOnClickListener(view1 -> viewModel.verifyFlagLiveData.setValue(true));
    }
}
