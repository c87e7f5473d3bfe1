package com.platform.usercenter.ui.register;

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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.observer.ReceiveSmsObserver;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 注册验证码: sends a registration code to the new account (mobile or email), checks the code the
 * user enters (or that arrives by SMS) and goes on to set the password.
 */
public class AccountRegisterSmsFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    ARouter router;
    boolean needScreenPass;
    String smsCodeText;
    /** The register process the server opened when it sent the code. */
    private String processToken;
    boolean isOpen;
    boolean isExp;
    boolean isOversea;
    boolean isPad;
    String countryCode;
    String clientId;
    boolean offlineMode;
    boolean debugMode;
    boolean featureEnabled;
    boolean flagEnabled;
    boolean diffAvailable;

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private ReceiveSmsObserver receiveSmsObserver;

    private String accountName;
    private String region;
    private EditText codeEdit;
    private Button nextButton;
    private TextView messageView;
    private TextView errorView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        receiveSmsObserver = new ReceiveSmsObserver(this);
        getLifecycle().addObserver(receiveSmsObserver);
        AccountRegisterSmsFragmentArgs args = AccountRegisterSmsFragmentArgs.fromBundle(
                getArguments() == null ? new Bundle() : getArguments());
        // from the main login page the account comes through the session, not the arguments
        accountName = TextUtils.isEmpty(args.getAccountName()) ? sessionViewModel.accountName : args.getAccountName();
        region = TextUtils.isEmpty(args.getRegion()) ? sessionViewModel.password : args.getRegion();
        countryCode = region;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_register_sms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeEdit = view.findViewById(R.id.account_register_sms_code);
        nextButton = view.findViewById(R.id.account_register_sms_next);
        messageView = view.findViewById(R.id.account_register_sms_message);
        errorView = view.findViewById(R.id.account_register_sms_error);
        nextButton.setEnabled(false);
        codeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorView.setText("");
                nextButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        nextButton.setOnClickListener(v -> verify(codeEdit.getText().toString().trim()));
        view.findViewById(R.id.account_register_sms_resend).setOnClickListener(v -> sendCode());
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
        getParentFragmentManager().setFragmentResultListener("result", getViewLifecycleOwner(), (requestKey, result) -> {
            String code = result.getString("code", "");
            codeEdit.setText(code);
            verify(code);
        });
        // the code is sent once per step; coming back to the view keeps the process already open
        if (TextUtils.isEmpty(processToken)) {
            sendCode();
        }
    }

    private void sendCode() {
        registerViewModel.sendRegisterVerifyCode(region, accountName).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                processToken = resource.data.nextProcessToken;
                sessionViewModel.pendingTicket = resource.data.nextProcessToken;
                messageView.setText(getString(R.string.ac_ui_login_send_to_tel, accountName, ""));
                receiveSmsObserver.startReceive(resource.data.codeLength);
            } else if (Resource.isError(resource.status)) {
                errorView.setText(resource.message);
            }
        });
    }

    private void verify(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        registerViewModel.validateRegisterCode(processToken, code).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                sessionViewModel.accountName = accountName;
                sessionViewModel.password = region;
                sessionViewModel.pendingTicket = resource.data.nextProcessToken;
                NavHostFragment.findNavController(this).navigate(R.id.action_global_set_pass);
            } else if (Resource.isError(resource.status)) {
                errorView.setText(resource.message);
            }
        });
    }
}
