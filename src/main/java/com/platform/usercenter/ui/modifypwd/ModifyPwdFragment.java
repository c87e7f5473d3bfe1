/*
 * Password-change screen with two modes chosen from the fragment arguments. When a processToken is
 * present, the old-password field and the forgot-password link are hidden, and only the new
 * password and its repeat are needed. Without a token, the old password is required too. Text
 * watchers keep the save button enabled only when the required fields are non-empty, reading the
 * mode from a Boolean stored in the button's tag. Save runs the checks, then calls the
 * activity-scoped SettingUserInfoViewModel and passes each result to handlePasswordResult.
 */
package com.platform.usercenter.ui.modifypwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.AccountWebNavigator;
import com.platform.usercenter.account.utils.PasswordGenerator;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseUserInfoInjectFragment;
import com.platform.usercenter.utils.Preconditions;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

public class ModifyPwdFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {

    private PasswordInputViewV3 oldPwdInput;
    private PasswordInputViewV3 newPwdInput;
    private PasswordInputViewV3 repeatPwdInput;

    /**
     * Old-password mode sends both the old and new passwords; observing with the view lifecycle
     * owner drops the observer when the view is destroyed.
     */
    private void submitPasswordChange() {
        String oldPwd = getOldPwdInput();
        String newPwd = getNewPwdInput();
        settingViewModel.updateUserField(oldPwd, newPwd).observe(getViewLifecycleOwner(), result -> handlePasswordResult(result));
    }

    /**
     * Token mode sends no old password; the process token from the arguments and a freshly
     * generated key go with the new password.
     */
    private void submitPasswordChangeWithToken(String processToken) {
        String newPwd = getNewPwdInput();
        // random 18-character key with the character at index 12 forced to '5'
        StringBuilder generatorPassKey = new StringBuilder(PasswordGenerator.generate(18, true, true));
        String passKey = generatorPassKey.replace(12, 13, "5").toString();
        settingViewModel.modifyUserField(newPwd, processToken, passKey).observe(getViewLifecycleOwner(), result -> handlePasswordResult(result));
    }

    /**
     * TextUtils.equals is an exact, case-sensitive comparison that treats two nulls as equal; a
     * mismatch shows a toast and returns false.
     */
    private boolean checkRepeatPasswordMatches() {
        boolean result = TextUtils.equals(getNewPwdInput(), getRepeatPwdInput());
        if (!result) {
            ToastUtils.show(requireActivity(), R.string.ac_userinfo_activity_local_pwd_same_error);
        }
        return result;
    }

    /**
     * Returns true when the old password has text; an empty field shows a toast first, so the user
     * sees why save did nothing.
     */
    private boolean checkOldPasswordNotEmpty() {
        boolean isOldPwdEmpty = TextUtils.isEmpty(getOldPwdInput());
        if (isOldPwdEmpty) {
            ToastUtils.show(requireActivity(), R.string.ac_userinfo_activity_local_pwd_old_empty);
        }
        return !isOldPwdEmpty;
    }

    private void closeHost() {
        requireActivity().finish();
    }

    private String getRepeatPwdInput() {
        return repeatPwdInput.getInputContent();
    }

    private String getNewPwdInput() {
        return newPwdInput.getInputContent();
    }

    private String getOldPwdInput() {
        return oldPwdInput.getInputContent();
    }

    /**
     * Loading states are ignored. Success moves to the success destination and uploads a trace. An
     * error uploads a trace that carries the result code, then shows result.message in a toast.
     */
    private void handlePasswordResult(Resource<String> result) {
        if (Resource.isLoading(result.status)) {
            // still loading, nothing to show yet
        } else if (Resource.isSuccessful(result.status)) {
            getNavigator().navigate(R.id.action_fragment_modify_pwd_to_fragment_modify_pwd_success);
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleResource("success", ""));
        } else if (Resource.isError(result.status)) {
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.handleResource("success", "set password fail and error data is null " + result.code));
            ToastUtils.showMessage(requireActivity(), result.message);
        }
    }

    private boolean hasRepeatPwd() {
        return !TextUtils.isEmpty(getRepeatPwdInput());
    }

    private boolean hasNewPwd() {
        return !TextUtils.isEmpty(getNewPwdInput());
    }

    /**
     * Example: with old "", new "a" and repeat "a", the button is enabled in token mode, but in
     * old-password mode it stays disabled until the old field has text.
     */
    private void updateSaveButtonState(Button saveButton) {
        String oldPwd = getOldPwdInput();
        String newPwd = getNewPwdInput();
        String repeatNewPwd = getRepeatPwdInput();
        boolean findFlag = (Boolean) saveButton.getTag();
        boolean keyNotEmpty = !TextUtils.isEmpty(oldPwd) || findFlag;
        saveButton.setEnabled(keyNotEmpty && !TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(repeatNewPwd));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as the lifecycle owner, so while the fragment is active a
        // back press finishes the activity instead of popping the navigation back stack.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeHost();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login_tv_forget_pwd) {
            // Only posts the request; the urlResult observer set up in onViewCreated opens the
            // returned page or shows the error.
            adapterViewModel.urlRequest.setValue("findPassword");
        } else if (id == R.id.save_btn) {
            KeyboardUtils.hideSoftInput(requireActivity());
            // With no arguments, or arguments without processToken, the token is empty or null and
            // the old-password path below is taken.
            String processToken  = getArguments() != null ? requireArguments().getString("processToken") : "";
            if (!TextUtils.isEmpty(processToken)) {
                // Because of short-circuit order, the old-password check runs first on its path,
                // the empty checks for new and repeat fail without a toast, and the mismatch toast
                // only appears once both fields are filled.
                if (hasNewPwd() && hasRepeatPwd() && checkRepeatPasswordMatches()) {
                    submitPasswordChangeWithToken(processToken);
                }
            } else if (checkOldPasswordNotEmpty() && hasNewPwd() && hasRepeatPwd() && checkRepeatPasswordMatches()) {
                submitPasswordChange();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_pwd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.ac_userinfo_activity_set_loginpwd_title);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> closeHost());

        oldPwdInput = view.findViewById(R.id.input_old_pwd);
        newPwdInput = view.findViewById(R.id.input_new_pwd);
        repeatPwdInput = view.findViewById(R.id.input_repeat_pwd);

        TextView forgetPassword = view.findViewById(R.id.tv_login_tv_forget_pwd);
        forgetPassword.setOnClickListener(this);

        NearButton saveButton = view.findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);

        String processToken  = getArguments() != null ? requireArguments().getString("processToken") : "";
        boolean findFlag = !TextUtils.isEmpty(processToken) && !TextUtils.isEmpty(processToken);
        // The tag has to be set before the watchers below can fire, because updateSaveButtonState
        // unboxes it as a Boolean.
        saveButton.setTag(findFlag ? true : false);
        if (findFlag) {
            oldPwdInput.setVisibility(View.GONE);
            forgetPassword.setVisibility(View.GONE);
        } else {
            oldPwdInput.setVisibility(View.VISIBLE);
            oldPwdInput.getInputText().setHint(getString(R.string.ac_userinfo_text_hint_old_password));
            forgetPassword.setVisibility(View.VISIBLE);

            // Only old-password mode watches the old field; in token mode the field is hidden and
            // updateSaveButtonState ignores it.
            oldPwdInput.addTextWatcher(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    updateSaveButtonState(saveButton);
                }
            });
        }

        newPwdInput.getInputText().setHint(getString(R.string.ac_userinfo_text_hint_new_password));

        newPwdInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState(saveButton);
            }
        });

        repeatPwdInput.getInputText().setHint(getString(R.string.ac_userinfo_quick_register_title_register_hint_repeat));
        repeatPwdInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState(saveButton);
            }
        });

        // The settings view model is scoped to the activity, so fragments of the same activity
        // share it, while the adapter view model belongs to this fragment; both use
        // viewModelFactory as it stands at this point.
        settingViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
        // Success with data opens the returned request URL in the web activity. Error code 2 shows
        // a fixed toast, and any other error shows the code and message joined without a
        // separator.
        adapterViewModel.urlResult.observe(getViewLifecycleOwner(), result -> {
            if (Resource.isSuccessful(result.status) && result.data != null) {
                Preconditions.checkNotNull(result.data);
                AccountWebNavigator.startWebActivity(requireActivity(), false, result.data.getRequestUrl(),true, 652, false);
            } else if (Resource.isError(result.status)) {
                if (result.code == 2) {
                    ToastUtils.show(requireActivity(), R.string.ac_userinfo_network_status_tips_need_login_no_op);
                } else {
                    ToastUtils.showMessage(requireActivity(), result.code + result.message);
                }
            }
        });
    }

    /**
     * Package-private so that ModifyPwdFragmentInjector can assign it.
     */
    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel settingViewModel;
    private AdapterViewModel adapterViewModel;
}
