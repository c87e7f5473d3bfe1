package com.platform.usercenter.ui.onkey.loginhalf;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.SendVerifyCodeLoginBean;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 半屏验证码登录: when the carrier cannot prove the SIM's number, a code is sent to it instead and
 * the code signs the account in. A code arriving by SMS is filled in and sent at once.
 */
public class HalfLoginInputCodFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    ARouter navigator;
    String injectedString;
    String extraInjectedString;
    boolean enabledFlag;
    String clientId;
    boolean offlineMode;
    String altBasicString;
    boolean codeSent;
    String phoneNumber;
    String smsCode;

    private SessionViewModel sessionViewModel;
    private LoginViewModel loginViewModel;
    private ReceiveSmsObserver receiveSmsObserver;
    private VerifyCaptchaObserver captchaObserver;

    private EditText codeEdit;
    private Button loginButton;
    private TextView messageView;
    private TextView errorView;
    private String processToken = "";

    private final Observer<Resource<SendVerifyCodeLoginBean.SendVerifyCodeLoginResult>> sendObserver = resource -> {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            codeSent = true;
            processToken = resource.data.loginProcessToken;
            messageView.setText(getString(R.string.ac_ui_login_send_to_tel, phoneNumber, ""));
            receiveSmsObserver.startReceive(resource.data.codeLength);
        } else if (Resource.isError(resource.status)) {
            errorView.setText(resource.message);
        }
    };

    private final Observer<Resource<UserInfo>> loginObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, true, false));
            return;
        }
        sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            requireActivity().finish();
        } else if (Resource.isError(resource.status)) {
            if (resource.data != null && resource.data.mSecondRedirectUrlErrorData != null
                    && !TextUtils.isEmpty(resource.data.mSecondRedirectUrlErrorData.captchaHtml)) {
                captchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                getParentFragmentManager().setFragmentResultListener("captcha_result", getViewLifecycleOwner(),
                        (requestKey, result) -> {
                            String ticket = result.getString("captcha_result");
                            if (!"captcha_fail".equals(ticket)) {
                                login(codeEdit.getText().toString().trim(), ticket);
                            }
                        });
            } else {
                errorView.setText(resource.message);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        getLifecycle().addObserver(receiveSmsObserver);
        getLifecycle().addObserver(captchaObserver);
        phoneNumber = sessionViewModel.accountName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_half_login_input_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeEdit = view.findViewById(R.id.account_verify_code_login_code);
        loginButton = view.findViewById(R.id.account_verify_code_login_btn);
        messageView = view.findViewById(R.id.account_verify_code_login_message);
        errorView = view.findViewById(R.id.account_verify_code_login_error);
        loginButton.setEnabled(false);
        codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorView.setText("");
                loginButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        loginButton.setOnClickListener(v -> login(codeEdit.getText().toString().trim(), ""));
        view.findViewById(R.id.account_verify_code_login_resend).setOnClickListener(v -> sendCode());
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
        // a code that arrives by SMS is filled in and sent
        getParentFragmentManager().setFragmentResultListener("result", getViewLifecycleOwner(), (requestKey, result) -> {
            String code = result.getString("code", "");
            codeEdit.setText(code);
            login(code, "");
        });
        if (!codeSent) {
            sendCode();
        }
    }

    private void sendCode() {
        loginViewModel.sendVerifyCodeLogin(sessionViewModel.accountName, sessionViewModel.pendingTicket)
                .observe(getViewLifecycleOwner(), sendObserver);
    }

    private void login(String code, String captchaTicket) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        smsCode = code;
        loginViewModel.loginWithToken(sessionViewModel.accountName, code, processToken, captchaTicket)
                .observe(getViewLifecycleOwner(), loginObserver);
    }
}
