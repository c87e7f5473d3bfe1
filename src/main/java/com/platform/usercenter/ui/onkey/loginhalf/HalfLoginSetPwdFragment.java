/*
 * Bottom-sheet dialog that lets a user who has just signed in or registered set a password, or
 * skip. onCreate binds an activity-scoped SessionViewModel and a fragment-scoped
 * RegisterViewModel, reads the login source, and finishes the host activity if the session has no
 * user info. onCreateDialog fills the sheet only when that info exists. Submit calls
 * isPhoneRegistered with the password, while back, close and "home_result" call skipSetPassword;
 * both observers raise sessionViewModel.progressFlag. Each trace goes to the half-screen or the
 * full-screen tracker, depending on whether sessionViewModel.email equals "HALF_SCREEN".
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.support.widget.CircleNetworkImageView;
import com.platform.usercenter.account.utils.StatusBarUtils;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.dialog.AccountBottomSheetDialog;
import com.platform.usercenter.font.DisplayUtils;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.AccountLoginActivity;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.RegisterViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.support.widget.PasswordInputViewV3;

import javax.inject.Inject;

public class HalfLoginSetPwdFragment extends BaseInjectDialogFragment {
    private final static String TAG = HalfLoginSetPwdFragment.class.getSimpleName();

    /**
     * Must be assigned, for example by HalfLoginSetPwdFragmentInjector, before onCreate, which
     * creates both view models from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SessionViewModel sessionViewModel;
    private RegisterViewModel registerViewModel;
    private PasswordInputViewV3 passwordEdit;
    private NearButton nextButton;

    /**
     * Read from the navigation arguments in onCreate; getSetPwdType maps it to the trace label.
     */
    private String loginSource;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is registered with this fragment as lifecycle owner. It is therefore active
        // only while the fragment is at least started and is removed on destroy; while active,
        // back means skip rather than pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onSkipClicked();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "onCreate");
        // When the host is not AccountLoginActivity, it gets a white status bar and an
        // always-visible soft-input state. Both are applied before super.onCreate.
        if(!(requireActivity() instanceof AccountLoginActivity)){
            StatusBarUtils.setStatusBarColor(requireActivity(), R.color.white);
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                    |WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        super.onCreate(savedInstanceState);
        // The activity scope shares the session with the other screens of the same activity.
        // RegisterViewModel is scoped to this fragment, so it goes away with the dialog.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        registerViewModel = ViewModelProviders.of(this, viewModelFactory).get(RegisterViewModel.class);
        getLifecycle().addObserver(new HomeDispatchObserver(this, true));
        // A true "home_result" boolean from the parent fragment manager is handled like a skip;
        // false or missing is ignored.
        getParentFragmentManager().setFragmentResultListener("home_result", this, (requestKey, result) -> {
            if (result.getBoolean("home_result")) {
                onSkipClicked();
            }
        });

        loginSource = HalfLoginSetPwdFragmentArgs.fromBundle(requireArguments()).getLoginSource();
        // Without user info nothing can be shown, so a notice trace is sent and the activity is
        // finished. onCreateDialog uses the same null check to avoid calling initView.
        if (sessionViewModel.loginRegisterInfo.mUserInfo != null) {
            AutoTrace.Companion.getInstance().upload(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN")?
                    LoginHalfTrace.setPassword(getSetPwdType()) : LoginFullTrace.setPassword(getSetPwdType()));
        } else {
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.openNoticeExp("mUserInfo is null, but user data is not null = half_login_google_email_bind", TAG));
            requireActivity().finish();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_half_login_set_pwd, null);
        NearBottomSheetDialog dialog = new AccountBottomSheetDialog(requireActivity(), R.style.NXDefaultBottomSheetDialog);
        dialog.setContentView(root);
        dialog.getDragableLinearLayout().getDragView().setVisibility(View.GONE);
        if (sessionViewModel.loginRegisterInfo.mUserInfo != null) {
            initView(root);
        }
        return dialog;
    }

    private void initView(View root) {
        // skippable only controls whether the close button is shown; the back key still skips
        // through the callback registered in onAttach.
        boolean skippable = HalfLoginSetPwdFragmentArgs.fromBundle(requireArguments()).getSkippable();
        ImageView closeButton = root.findViewById(R.id.iBtnClose);
        CircleNetworkImageView mImgAvatar = root.findViewById(R.id.user_avatar_img);
        TextView tvEmail = root.findViewById(R.id.tv_email);
        nextButton = root.findViewById(R.id.fu_btn_bind);
        passwordEdit = root.findViewById(R.id.input_password_layout_1);

        String userName = sessionViewModel.loginRegisterInfo.mUserInfo.userName;
        if (!TextUtils.isEmpty(userName)) {
            tvEmail.setText(userName);
        }

        String avatarUrl = sessionViewModel.loginRegisterInfo.mUserInfo.avatarUrl;
        if (!TextUtils.isEmpty(avatarUrl)) {
            int avatarWidth = DisplayUtils.dpToPx(requireContext(), 50.0F);
            GlideManager.getInstance().setCircularImage(mImgAvatar, avatarUrl, true, avatarWidth, R.drawable.uc_default_avatar_circle, false);
        }

        if (skippable) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> onSkipClicked());
        } else {
            closeButton.setVisibility(View.GONE);
        }

        passwordEdit.getInputText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The input is trimmed, so a password of only spaces keeps the button disabled: "
                // " trims to "" and turns it off.
                String pwd = passwordEdit.getInputContent().trim();
                nextButton.setEnabled(!TextUtils.isEmpty(pwd));
            }
        });

        nextButton.setOnClickListener(v -> {
            // The button tag acts as a one-shot guard. A null tag counts as true, so the first tap
            // proceeds and sets the tag to false. Later taps are ignored until nextObserver sees
            // an error and restores it to true.
            if ((boolean) (nextButton.getTag() != null ? nextButton.getTag() : true)) {
                nextButton.setTag(false);
                String pwd = passwordEdit.getInputContent().trim();
                if (TextUtils.isEmpty(pwd)) {
                    return;
                }
                // Observed with this fragment as owner, so results stop being delivered once the
                // fragment is destroyed.
                registerViewModel.isPhoneRegistered(pwd).observe(this, nextObserver);
            }
        });
    }

    /**
     * Shared by the back key, the close button and the "home_result" listener. Each call starts a
     * new skipSetPassword observation and records a skip trace.
     */
    private void onSkipClicked() {
        registerViewModel.skipSetPassword().observe(this, skipObserver);
        AutoTrace.Companion.getInstance().upload(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN")?
                LoginHalfTrace.setPasswordSkipBtn(getSetPwdType()) : LoginFullTrace.setPasswordSkipBtn(getSetPwdType()));
    }

    /**
     * Success raises progressFlag and traces "success". Error reopens the tap guard, shows the
     * message and traces code plus message, so code 1001 with "bad" becomes "1001bad". Any other
     * status is traced as "loading".
     */
    private final Observer<Resource<Boolean>> nextObserver = resource -> {
        if (Resource.isSuccess(resource.status)) {
            sessionViewModel.progressFlag.setValue(true);
            AutoTrace.Companion.getInstance().upload(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN")?
                    LoginHalfTrace.setPasswordNextBtn("success", getSetPwdType()) :
                    LoginFullTrace.setPasswordNextBtn("success", getSetPwdType()));
        } else if (Resource.isError(resource.status)) {
            nextButton.setTag(true);
            showToast(resource.message);
            AutoTrace.Companion.getInstance().upload(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN")?
                    LoginHalfTrace.setPasswordNextBtn(resource.code + resource.message, getSetPwdType()) :
                    LoginFullTrace.setPasswordNextBtn(resource.code + resource.message, getSetPwdType()));
        } else {
            AutoTrace.Companion.getInstance().upload(TextUtils.equals(sessionViewModel.email, "HALF_SCREEN")?
                    LoginHalfTrace.setPasswordNextBtn("loading", getSetPwdType()) :
                    LoginFullTrace.setPasswordNextBtn("loading", getSetPwdType()));
        }
    };

    /**
     * Loading is ignored, and both success and error raise progressFlag, so the flow continues
     * whichever way the skip ends.
     */
    private final Observer<Resource<Boolean>> skipObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            return;
        }
        if (Resource.isSuccess(resource.status)) {
            sessionViewModel.progressFlag.setValue(true);
        } else if (Resource.isError(resource.status)) {
            sessionViewModel.progressFlag.setValue(true);
        }
    };

    /**
     * Returns "bind" for "half_login_third_bind" and "half_login_google_email_bind", and
     * "register" for any other source.
     */
    private String getSetPwdType() {
        return loginSource.equals("half_login_third_bind")
                || loginSource.equals("half_login_google_email_bind") ?
                "bind" : "register";
    }
}
