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

import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 设置生日、地区和密码: the last registration step where the region must be chosen as well. The
 * password and the ticket of the verified code create the account in the selected region.
 */
public class AccountSetBirthdayAreaPassFragment extends BaseInjectFragment {

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;
    String selectedCountry;
    boolean canSelectCountry;
    boolean offlineMode;
    String altBasicString;

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private EditText passwordEdit;
    private Button doneButton;
    private TextView errorView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_set_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passwordEdit = view.findViewById(R.id.account_set_password_edit);
        doneButton = view.findViewById(R.id.account_set_password_done);
        errorView = view.findViewById(R.id.account_set_password_error);
        doneButton.setEnabled(false);
        passwordEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                errorView.setText("");
                doneButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        doneButton.setOnClickListener(v -> register());
        view.findViewById(R.id.close_img).setOnClickListener(v -> {
            if (!NavHostFragment.findNavController(this).popBackStack()) {
                requireActivity().finish();
            }
        });
    }

    private void register() {
        String password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            return;
        }
        // The view model hands these on by position (registerByPhone -> registerWithToken): the
        // login name to store, then ticket, account, password and region for the server.
        registerViewModel.registerAndLogin(sessionViewModel.accountName, password, (TextUtils.isEmpty(selectedCountry) ? sessionViewModel.password : selectedCountry),
                sessionViewModel.pendingTicket, sessionViewModel.accountName).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isLoading(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, true, false));
                return;
            }
            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_progress_title_login, false, false));
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                requireActivity().finish();
            } else if (Resource.isError(resource.status)) {
                errorView.setText(resource.message);
            }
        });
    }
}
