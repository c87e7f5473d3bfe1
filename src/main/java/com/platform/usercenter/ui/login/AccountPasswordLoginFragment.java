package com.platform.usercenter.ui.login;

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
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.LoginViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 账号密码登录: the account name chosen on the main login page and its password. The server may
 * ask for a captcha first; the login is then sent again with the captcha ticket.
 */
public class AccountPasswordLoginFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    ARouter navigator;
    boolean verified;
    boolean passwordVisible;
    boolean rememberAccount;
    boolean loading;
    boolean agreed;
    boolean showTips;
    boolean offlineMode;
    boolean debugMode;
    boolean featureEnabled;
    boolean flagEnabled;
    boolean open;
    boolean diffAvailable;

    private SessionViewModel sessionViewModel;
    private LoginViewModel loginViewModel;
    private VerifyCaptchaObserver captchaObserver;

    private EditText accountEdit;
    private EditText passwordEdit;
    private Button loginButton;
    private TextView errorView;

    private final Observer<Resource<UserInfo>> loginObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, true, false));
            return;
        }
        sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            // the session store has saved the account and sent the login broadcasts
            requireActivity().finish();
        } else if (Resource.isError(resource.status)) {
            if (resource.data != null && resource.data.mSecondRedirectUrlErrorData != null
                    && !TextUtils.isEmpty(resource.data.mSecondRedirectUrlErrorData.captchaHtml)) {
                captchaObserver.showCaptchaDialog(resource.data.mSecondRedirectUrlErrorData.captchaHtml);
                getParentFragmentManager().setFragmentResultListener("captcha_result", getViewLifecycleOwner(),
                        (requestKey, result) -> {
                            String ticket = result.getString("captcha_result");
                            if (!"captcha_fail".equals(ticket)) {
                                login(ticket);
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
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        getLifecycle().addObserver(captchaObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_password_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountEdit = view.findViewById(R.id.account_password_login_account);
        passwordEdit = view.findViewById(R.id.account_password_login_password);
        loginButton = view.findViewById(R.id.account_password_login_btn);
        errorView = view.findViewById(R.id.account_password_login_error);
        accountEdit.setText(sessionViewModel.accountName);
        loginButton.setEnabled(false);
        passwordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorView.setText("");
                loginButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        loginButton.setOnClickListener(v -> login(""));
        view.findViewById(R.id.account_password_login_use_code).setOnClickListener(v -> {
            sessionViewModel.accountName = accountEdit.getText().toString().trim();
            NavHostFragment.findNavController(this).navigate(R.id.fragment_verify_code_login);
        });
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }

    /**
     * An empty captcha ticket means no captcha was asked for yet.
     */
    private void login(String captchaTicket) {
        String account = accountEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        sessionViewModel.accountName = account;
        loginViewModel.loginWithVerifyCode(account, account, password, captchaTicket)
                .observe(getViewLifecycleOwner(), loginObserver);
    }
}
