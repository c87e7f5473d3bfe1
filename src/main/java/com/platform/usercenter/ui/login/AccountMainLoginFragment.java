/*
 * Runs the full login page, where a user enters a phone number or email and the page decides
 * whether to go to verification-code login, SMS registration or password login. On open it reads
 * launch extras that may jump straight to another route, asks for phone-state permission to
 * prefill the number from the SIM, and fills the field from saved account lists once
 * `sessionViewModel.loginFlag` fires. Pressing the main button checks register status through
 * `verifyViewModel`; the result picks a business type and a "key_result" listener, and may loop
 * through a captcha first. `sessionViewModel` is scoped to the activity, so the account name,
 * region and pending ticket written here are read by the pages navigated to next.
 */
package com.platform.usercenter.ui.login;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.account.utils.PhoneNumberUtils;
import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.account.utils.AppNameProvider;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.LoginRegisterTrace;
import com.platform.usercenter.account.ProphetTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.data.AccountPhoneList;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.CheckRegisterBean;
import com.platform.usercenter.dialog.EitherOptionFragment;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.ThirdLoginObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.process.BusinessTypeManager;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.SafeClickListener;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.utils.FeedbackManagerNew;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.utils.Preconditions;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.permission.settings.SettingsJumper;
import com.platform.usercenter.navigation.ReSigninNavigator;

/**
 * 账号全量登录
 */
public class AccountMainLoginFragment extends BaseInjectFragment implements View.OnClickListener {

    /**
     * Log tag; also used for every `Logger` call in this fragment.
     */
    private static final String TAG = AccountMainLoginFragment.class.getSimpleName();
    private SessionViewModel sessionViewModel;
    private VerifyViewModel verifyViewModel;

    private WeakHandler handler;
    private AccountUserNameEditText usernameEdit;
    private NearButton businessButton;
    /**
     * Saved phone accounts with their calling codes. Stays null until `observeAccountList`
     * delivers a non-empty list, and the dropdown selection handler does nothing with phone
     * numbers until then.
     */
    private AccountPhoneList phoneList;

    // 以下字段由依赖注入赋值
    ViewModelProvider.Factory viewModelFactory;

    ARouter router;

    boolean showOnPlus;

    /**
     * These flags are assigned by injection before `onCreate`. `privacyChecked` is passed to the
     * privacy observer and help icon, `showThirdPartyLogin` also decides the welcome-page jump,
     * and `hidePrivacyContainer` hides the privacy/help area after the view is built.
     */
    boolean hasLocalAccount;

    boolean privacyChecked;

    boolean showHelpEntry;

    boolean showThirdPartyLogin;

    boolean privacyType;

    boolean hidePrivacyContainer;

    IAccountProvider accountProvider;

    AccountCache clientConfig;

    boolean open;

    boolean offlineMode;

    boolean debugMode;

    boolean featureEnabled;

    boolean flagEnabled;

    boolean diffAvailable;

    /**
     * Last input type reported by the username field ("phone" or another value from the widget),
     * used as a trace dimension.
     */
    private String inputType = "phone";

    /**
     * 为 "1" 时表示用户名刚被自动填充，下一次输入变化不上报
     */
    private String autoFillState = "1";

    /**
     * Calling code with a leading "+" and local number taken from the SIM. They stay empty unless
     * `fillPhoneFromSim` succeeds, and `restoreInput` uses them when no saved account exists.
     */
    private String countryCode = "";
    private String phoneNumber = "";
    private SelectCountryObserver countryObserver;
    private VerifyCaptchaObserver captchaObserver;
    private ViewGroup privacyHelpContainer;

    private RegisterPrivacyInfoObserver privacyInfoObserver;

    /**
     * Country picker result; a null country (picker dismissed) leaves the current prefix
     * untouched.
     */
    private final EventCallback<Country> countryListener = country -> {
        if (country == null) {
            return;
        }
        usernameEdit.setCountryCodeText(country.mobilePrefix);
    };

    /**
     * Handles every state of the register-status request. Success with a non-empty username stores
     * name, region (in `password`) and the next-process token in the shared view model. It then
     * branches on registration: unregistered accounts go to the SMS-register flow through the
     * privacy step, and registered ones go to the verify-code login flow. An error carrying
     * captcha HTML opens a captcha and retries; any other error toasts the message.
     */
    private Observer<Resource<CheckRegisterBean.RegisterStatus>> registerStatusObserver = result -> {
        KeyboardUtils.hideSoftInput(requireActivity());
        trackNextResult(result);
        String userName = usernameEdit.getUserName();
        String region = usernameEdit.getRegion();
        // A success whose data is null or whose username is empty falls through all branches and
        // does nothing beyond the trace and hiding the keyboard.
        if (Resource.isSuccess(result.status) && result.data != null && !TextUtils.isEmpty(userName)) {
            sessionViewModel.accountName = userName;
            // The region string is what this page stores in `password`;
            // `goToPasswordLoginWithRecord` writes the same pair.
            sessionViewModel.password = region;
            sessionViewModel.pendingTicket = result.data.getNextProcessToken();
            if (!result.data.isRegistered()) {
                BusinessTypeManager.Companion.getInstance()
                        .setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_register")
                        .group("app_verify_code_login").isHalfLogin(false));
                // Replaces the "key_result" listener so the privacy step's result leads to SMS
                // registration rather than verify-code login.
                registerRegisterListener();
                // The "register" scene lets the privacy step distinguish a new account from the
                // "login" scene launched in `registerVerifyCodeLoginListener`.
                privacyInfoObserver.launch(new RegisterPrivacyInfoObserver.NextInfo.Builder().create(),
                        new RegisterPrivacyInfoObserver.StaticInfo.Builder().logTag("login_full")
                        .eventId(RegisterPrivacyInfoObserver.PRIVACY_EVENT_ID).scene("register").create());
            } else {
                // Both branches only log; password and password-less accounts take the same
                // verify-code path here.
                if (result.data.isNoPassword()) {
                    Logger.info(TAG, "no password login verify");
                } else {
                    Logger.info(TAG, "password login verify");
                }
                BusinessTypeManager.Companion.getInstance()
                        .setBusinessType(new BusinessTypeData.Builder().fromType("app_verify_code_auto_login")
                        .group("app_verify_code_login").isHalfLogin(false));
                // This also launches the privacy step, with the "login" scene, and swaps the
                // "key_result" listener to the login one.
                registerVerifyCodeLoginListener();
            }
        } else if (Resource.isError(result.status)) {
            if (result.data != null && result.data.getCaptcha() != null && !TextUtils
                    .isEmpty(result.data.getCaptcha().getCaptchaHTML())) {
                captchaObserver.showCaptchaDialog(result.data.getCaptcha().getCaptchaHTML());
                // The captcha result comes back through the parent fragment manager under
                // "captcha_result". A "captcha_fail" value stops the flow. Any other value is
                // treated as a ticket and the status check is re-run with it, which re-enters this
                // observer.
                getParentFragmentManager()
                        .setFragmentResultListener("captcha_result", this,
                                (requestKey, result1) -> {
                                    String ticket = result1.getString("captcha_result");
                                    if ("captcha_fail".equals(ticket)) {
                                        return;
                                    }
                                    checkRegisterStatus(ticket);

                                });
            } else {
                ToastUtils.showToast(requireContext(), result.message);
                // Code and message are concatenated with no separator here, unlike
                // `trackNextResult`, which puts a comma between them.
                AutoTrace.Companion.getInstance().upload(LoginFullTrace.accountLoginNextBtn(result.code + result.message));
            }
        } else if (Resource.isLoading(result.status)) {
            AutoTrace.Companion.getInstance().upload(LoginFullTrace.accountLoginNextBtn("loading"));
        }
    };

    /**
     * Opening feedback can throw; the failure is only logged, and the service-button trace is
     * uploaded either way.
     */
    private void openFeedback() {
        try {
            FeedbackManagerNew.openFeedback(requireActivity());
        } catch (Exception e) {
            Logger.debug(TAG, e.getMessage());
        }
        AutoTrace.Companion.getInstance().upload(LoginFullTrace.serviceBtn("login_full", "login"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Marks the start of the full-login event with the current epoch milliseconds as a string.
        AutoTrace.Companion.getInstance()
                .upload(ProphetTrace.uploadProphet("LoginEventStart", "FullLogin", "FullLogin", "FullLogin",
                        "" + System.currentTimeMillis()));

        // Registered with this fragment as lifecycle owner, so the back handler is removed when
        // the fragment is destroyed. While active, back presses go to `onCancelLogin` instead of
        // the default pop.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //捕获返回键回调
                onCancelLogin();
            }
        });
    }

    /**
     * Dispatches by view id. The main business button starts the register/login check, and the
     * password link records the current input before navigating.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_img) {
            onCancelLogin();
        } else if (id == R.id.help_img) {
            openFeedback();
        } else if (id == R.id.account_login_business_btn) {
            startAutoRegisterLogin();
        } else if (id == R.id.account_login_password_tv) {
            AutoTrace.Companion.getInstance().upload(LoginFullTrace.accountLoginPasswordLoginBtn());
            goToPasswordLoginWithRecord();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity scope shares `SessionViewModel` with the other login pages. `VerifyViewModel`
        // is scoped to this fragment alone.
        sessionViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        verifyViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyViewModel.class);

        countryObserver = new SelectCountryObserver(this, countryListener);
        captchaObserver = new VerifyCaptchaObserver(this, 0);
        // `privacyChecked` must already be injected at this point, since its value is passed in at
        // construction.
        privacyInfoObserver = new RegisterPrivacyInfoObserver(this, this.privacyChecked);

        // Each observer is bound to the fragment lifecycle. The captcha, country and privacy
        // observers are the instances used later by the click and result handlers.
        getLifecycle().addObserver(new HomeDispatchObserver(this));
        getLifecycle().addObserver(new ThirdLoginObserver(this, sessionViewModel));
        getLifecycle().addObserver(captchaObserver);
        getLifecycle().addObserver(countryObserver);
        getLifecycle().addObserver(privacyInfoObserver);
        // Must follow the view model setup because it writes sessionViewModel.secondaryLogin.
        handleLaunchRoute();

        // The phone-state permission is asked for as the page opens. A grant fills the number
        // from the SIM. A denial shows a dialog pointing to settings.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                fillPhoneFromSim();
            } else {
                Logger.info(TAG, "phone state is denied");
                showPhoneStatePermissionDialog();
            }
        }).launch(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Reads launch extras. "key_skip_app" is copied to the session, defaulting to false, and
     * "dl_name" selects an immediate redirect. A missing extras bundle, an empty route or an
     * unknown route leaves the user on this page.
     */
    private void handleLaunchRoute() {
        String route = null;
        Bundle bundle = null;
        if (requireActivity().getIntent().getExtras() != null) {
            bundle = Preconditions.checkNotNull(requireActivity().getIntent().getExtras());
            route = bundle.getString("dl_name");
            sessionViewModel.secondaryLogin = bundle.getBoolean("key_skip_app", false);
            Logger.debug(TAG, "KEY_SKIP_APP=" + sessionViewModel.secondaryLogin);
        }

        if (!TextUtils.isEmpty(route)) {
            switch (route) {
                case "/account/login/half_login":
                    Logger.info(TAG, "HALF_LOGIN");
                    // The half-login route finishes this activity before opening the re-sign-in
                    // entry, so this page never shows.
                    requireActivity().finish();
                    ReSigninNavigator.jumpToOpenInterface(requireContext());
                    break;
                case "/account/register/new_user_register":
                    Logger.info(TAG, "REGISTER_NEW_USER");
                    goToRegisterNewUser();
                    break;
                case "/account/login/password_login":
                    Logger.info(TAG, "PD_LOGIN");
                    // Runs from `onCreate`, before the view exists. That is why
                    // `goToPasswordLogin` does not read `usernameEdit`, unlike
                    // `goToPasswordLoginWithRecord`.
                    goToPasswordLogin();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_main_login, container, false);
    }

    /**
     * Each resume reports a page-show trace: the SDK version with extra "1" when it is set,
     * otherwise "success" with "0".
     */
    @Override
    public void onResume() {
        super.onResume();
        String code, extra = "1";
        if (!TextUtils.isEmpty(AccountInject.sdkVersion)) {
            code = AccountInject.sdkVersion;
        } else {
            code = "success";
            extra = "0";
        }
        AutoTrace.Companion.getInstance().upload(LoginFullTrace.accountLogin(code, extra));
        // Re-arms the register result listener on every resume. Only one listener per key is kept,
        // so this resets any verify-code listener set before the user left the page.
        registerRegisterListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Account-list loading waits for `loginFlag`, so prefill happens only after the session
        // signals it is ready.
        sessionViewModel.loginFlag.observe(getViewLifecycleOwner(), result -> onWelcomeCheck());

        privacyHelpContainer = view.findViewById(R.id.account_login_privacy_and_help);

        usernameEdit = view.findViewById(R.id.account_login_username_edit);
        businessButton = view.findViewById(R.id.account_login_business_btn);
        ImageView helpImg = view.findViewById(R.id.help_img);
        view.findViewById(R.id.close_img).setOnClickListener(this);
        helpImg.setOnClickListener(this);
        AccountPrivacyHelpFragment.setupHelpIcon(helpImg, privacyType, privacyChecked, showHelpEntry);

        businessButton.setOnClickListener(this);

        usernameEdit.initInput();

        view.findViewById(R.id.account_login_password_tv).setOnClickListener(this);
        // The widget reports input-type changes and length. The main button is enabled only for a
        // length above zero, so an empty field can never start the register check.
        usernameEdit.setOnOperatorCallback(new AccountUserNameEditText.OnOperatorCallback() {
            @Override
            public void onCountryCodeClick() {
                countryObserver.startSelectCountry(requireContext());
            }

            @Override
            public void onInputChanged(String inputType, int length) {
                AccountMainLoginFragment.this.inputType = inputType;
                businessButton.setEnabled(length > 0 ? true : false);
            }

            @Override
            public void onDeleteClick() {
                AutoTrace.Companion.getInstance().upload(LoginFullTrace.accountLoginDelPhoneBtn());
            }

        });

        // Reports manual entry only for text that parses as a mobile number or email. The first
        // such change while `autoFillState` is "1" just clears the flag, so text placed by
        // autofill is not counted. Later valid changes upload a trace with "0".
        usernameEdit.getUsernameEdit().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!(hasText(s) && (PhoneNumberUtils.isMobile(s.toString()) || PhoneNumberUtils
                        .isEmail(s.toString())))) {
                    return;
                }
                if (TextUtils.equals(autoFillState, "1")) {
                    autoFillState = "0";
                } else {
                    String inputType = PhoneNumberUtils.isMobile(s.toString()) ? "phone" : "email";
                    AutoTrace.Companion.getInstance()
                            .upload(LoginRegisterTrace.inputPhone("success", inputType, "0"));
                }
            }
        });

        TextView plusView = view.findViewById(R.id.tvOnplues);
        // The extra entry, when shown, aborts the login with the failure broadcast instead of
        // navigating.
        if (showOnPlus) {
            plusView.setVisibility(View.VISIBLE);
            plusView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    finishWithFailure();
                }
            });
        } else {
            plusView.setVisibility(View.GONE);
        }

        // Choosing a saved phone number from the dropdown also restores its calling code, when
        // `phoneList` is loaded and has one. Non-mobile items and a null list do nothing here.
        usernameEdit.setOnPopItemSelectListener(item -> {
            if (!TextUtils.isEmpty(item) && PhoneNumberUtils.isMobile(item)) {
                // 查找之前登陆是否存在、登陆方式是否是手机号，是，则查找对应的是否存在区号
                if (phoneList != null) {
                    String countryCode = phoneList.getCallingCountryCodeOfPhoneNum(item);
                    usernameEdit.setUsernameText(item);
                    if (!TextUtils.isEmpty(countryCode)) {
                        usernameEdit.setCountryCodeText(countryCode);
                    }
                }
            }
        });

        // The router may return null when no fragment is registered at the path; the container is
        // then left empty.
        if (showThirdPartyLogin) {
            Fragment fragment = (Fragment) router.build("/third_login/third_fragment").navigation();
            if (fragment != null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.account_login_third_party, fragment).commit();
            }
        }
        Fragment upgrade = (Fragment) router.build("/diff_op/upgrade").navigation();
        if (upgrade != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.ac_account_upgrade_container, upgrade).commit();
        }

        // Clicks on protocol, privacy and service links inside child fragments are received here
        // only to upload traces.
        getChildFragmentManager()
                .setFragmentResultListener("PROTOCOL_CLICK", this,
                        new FragmentResultListener() {
                            @Override
                            public void onFragmentResult(@NonNull String requestKey,
                                    @NonNull Bundle result) {
                                AutoTrace.Companion.getInstance().upload(LoginFullTrace.protocolBtn("login_full", "login"));
                            }
                        }
                );
        getChildFragmentManager()
                .setFragmentResultListener("PRIVACY_CLICK", this,
                        new FragmentResultListener() {
                            @Override
                            public void onFragmentResult(@NonNull String requestKey,
                                    @NonNull Bundle result) {
                                AutoTrace.Companion.getInstance().upload(LoginFullTrace.privacyBtn("login_full", "login"));
                            }
                        }
                );
        getChildFragmentManager()
                .setFragmentResultListener("SERVICE_CLICK", this,
                        new FragmentResultListener() {
                            @Override
                            public void onFragmentResult(@NonNull String requestKey,
                                    @NonNull Bundle result) {
                                AutoTrace.Companion.getInstance().upload(LoginFullTrace.whatHt("login_full", "login"));
                            }
                        }
                );

        if (hidePrivacyContainer) {
            privacyHelpContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reads one SIM's country code and number. A null bean or either value empty aborts with a
     * warning and leaves the saved fields empty.
     */
    private void fillPhoneFromSim() {
        LocalSimCardBean simCardBean = PhoneNumberUtil.getOneSimInfo(requireContext());
        if (simCardBean == null) {
            Logger.warn(TAG, "sim info error");
            return;
        }
        String countryCode = simCardBean.mCountryCode;
        String phoneNumber = simCardBean.mPhone;
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber)) {
            Logger.warn(TAG, "get data error");
            return;
        }
        // Worked example: SIM code "1" and number "+15550100" give countryCode "+1" and
        // phoneNumber "5550100".
        AccountMainLoginFragment.this.countryCode = "+" + countryCode;
        AccountMainLoginFragment.this.phoneNumber = phoneNumber.replace(AccountMainLoginFragment.this.countryCode, "");
        // Shows the "getting phone number" progress, and the delayed task hides it again. The
        // handler is created lazily, so repeated grants reuse one instance.
        sessionViewModel.progressLiveData
                .setValue(ProgressBean.create(R.string.ac_ui_common_str_get_phone_number_auto, true, false));
        traceLoadingPhoneDialog();
        if (handler == null) {
            handler = new WeakHandler();
        }
        // After one second the number and prefix are filled and an autofill trace with "1" is
        // sent. `autoFillState` is then set back to "1" so the next valid text change is not
        // reported as manual input.
        handler.postDelayed(() -> {
            usernameEdit
                    .setUsernameText(AccountMainLoginFragment.this.phoneNumber);
            usernameEdit.setCountryCodeText(AccountMainLoginFragment.this.countryCode);
            sessionViewModel.progressLiveData
                    .setValue(ProgressBean.create(R.string.ac_ui_common_str_get_phone_number_auto, false, false));
            AutoTrace.Companion.getInstance().upload(LoginRegisterTrace.inputPhone("success", inputType, "1"));
            AccountMainLoginFragment.this.autoFillState = "1";
        }, 1000);
    }

    /**
     * Sends the check only for a non-empty username, and only if the name is an account type that
     * needs no region or a region is present. Otherwise nothing is sent and no feedback is given.
     * An empty ticket is the normal first attempt.
     */
    private void checkRegisterStatus(String captchaTicket) {
        String userName = usernameEdit.getUserName();
        String region = usernameEdit.getRegion();
        boolean isUserName = true;
        if (!PhoneNumberUtils.isAccountWithoutRegion(userName) && TextUtils.isEmpty(region)) {
            isUserName = false;
        }

        if (!TextUtils.isEmpty(userName) && isUserName) {
            // Each call observes the returned LiveData with the shared `registerStatusObserver`
            // for the view's lifetime.
            verifyViewModel.checkRegisterStatus(userName, region, captchaTicket)
                    .observe(getViewLifecycleOwner(), registerStatusObserver);
        }
    }

    /**
     * Sets the combined register-or-login business type first; `registerStatusObserver` narrows it
     * to register or login once the result arrives.
     */
    private void startAutoRegisterLogin() {
        BusinessTypeManager.Companion.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("app_verify_code_auto_register_login")
                        .group("app_verify_code_login")
                        .isHalfLogin(false));
        AutoTrace.Companion.getInstance().upload(ProphetTrace
                .uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin",
                        "FullLogin",
                        "" + System.currentTimeMillis()));
        checkRegisterStatus("");
    }

    /**
     * Uploads the outcome of the "next" step with the input type, or for errors with
     * "code,message".
     */
    private void trackNextResult(Resource<CheckRegisterBean.RegisterStatus> result) {
        if (Resource.isSuccess(result.status)) {
            AutoTrace.Companion.getInstance().upload(LoginRegisterTrace.nextBtn("success", inputType));
        } else if (Resource.isError(result.status)) {
            AutoTrace.Companion.getInstance()
                    .upload(LoginRegisterTrace.nextBtn("success", result.code + "," + result.message));
        } else if (Resource.isLoading(result.status)) {
            AutoTrace.Companion.getInstance().upload(LoginRegisterTrace.nextBtn("loading", inputType));
        }
    }

    /**
     * Clears the pending ticket when the entered name differs from the stored one, so a ticket
     * issued for another account is not carried into password login.
     */
    private void goToPasswordLoginWithRecord() {
        BusinessTypeManager.Companion.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("app_password_login")
                        .group("app_password_login")
                        .isHalfLogin(false));
        AutoTrace.Companion.getInstance().upload(ProphetTrace
                .uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin",
                        "FullLogin",
                        "" + System.currentTimeMillis()));

        String newUser = usernameEdit.getUserName();
        if (!TextUtils.equals(sessionViewModel.accountName, newUser)) {
            sessionViewModel.pendingTicket = "";
        }
        sessionViewModel.accountName = usernameEdit.getUserName();
        sessionViewModel.password = usernameEdit.getRegion();
        findNavController().navigate(R.id.action_fragment_login_to_fragment_password_login);
    }

    /**
     * Loads saved accounts. An empty list falls back to the SIM number from `restoreInput`.
     * Otherwise the first account fills the field and the whole list becomes the dropdown records.
     */
    private void observeAccountList() {
        //获取生效账号列表，展示账户名称或者手机号
        verifyViewModel.getAccountList().observe(getViewLifecycleOwner(), result -> {
            if (CollectionUtils.isEmpty(result.getAccountList())) {
                restoreInput();
                return;
            }
            String account = result.get(0);
            usernameEdit.setUsernameText(account);
            usernameEdit.setLoginUserRecord(result.getAccountList());

            traceInputType(account);
        });

        // Keeps the phone list for dropdown selection. If the field currently holds a mobile
        // number, its stored calling code is applied.
        verifyViewModel.getAccountPhoneList().observe(getViewLifecycleOwner(), list -> {
            if (list == null || CollectionUtils.isEmpty(list.getAccountList())) {
                return;
            }
            phoneList = list;
            //如果获取到的是手机号码，则针对手机号码显示对应的区号
            if (PhoneNumberUtils.isMobile(usernameEdit.getUserName())) {
                String code = list
                        .getCallingCountryCodeOfPhoneNum(usernameEdit.getUserName());
                if (!TextUtils.isEmpty(code)) {
                    usernameEdit.setCountryCodeText(code);
                }
            }
        });
    }

    /**
     * Separate helper so the loading-dialog trace fires at the moment the SIM progress is shown.
     */
    private void traceLoadingPhoneDialog() {
        AutoTrace.Companion.getInstance().upload(LoginRegisterTrace.loadingPhoneDialog());
    }

    /**
     * Explains the denied phone-state permission and offers settings. An existing dialog with the
     * same tag is reused, and if it is already added it is dismissed and shown again so only one
     * copy stays on screen.
     */
    private void showPhoneStatePermissionDialog() {
        String discStr = getString(R.string.ac_color_runtime_warning_dialog_disc,
                AppNameProvider.getAppName(requireContext()),
                getString(R.string.ac_ui_color_runtime_read_phone_state));
        DialogFragment dialogFragment;
        EitherOptionFragment fragment = (EitherOptionFragment) findFragmentByTag(EitherOptionFragment.TAG);
        if (fragment != null) {
            dialogFragment = fragment;
        } else {
            dialogFragment = EitherOptionFragment
                    .newInstance(discStr, getString(R.string.cancel),
                            getString(R.string.ac_color_runtime_warning_dialog_ok));
            fragment = (EitherOptionFragment) dialogFragment;
            fragment.setListener(new EitherOptionFragment.OptionListener() {
                @Override
                public void onNegativeClick() {
                    dismissOptionDialog();
                }

                @Override
                public void onPositiveClick() {
                    dismissOptionDialog();
                    // Both buttons close the dialog first; the positive one then opens the app's
                    // settings page.
                    SettingsJumper.jumpToSettings(requireActivity(), 1002);
                }
            });
        }
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
        fragment.show(getChildFragmentManager(), EitherOptionFragment.TAG);
    }

    /**
     * When third-party login is on and the welcome page has not been shown, navigation goes there
     * and the account prefill is skipped. In every other case the saved accounts are loaded.
     */
    private void onWelcomeCheck() {
        boolean welcomeShown = PreferenceStore.getBoolean(requireContext(),
                "op_welcome_has_show", false);
        if (showThirdPartyLogin && !welcomeShown) {
            router.build("/diff_op/home").navigation();
        } else {
            observeAccountList();
        }
    }

    /**
     * Classifies an account as "phone" or "email" and reports it as autofilled ("1").
     */
    private void traceInputType(String account) {
        String inputType = PhoneNumberUtils.isMobile(account) ? "phone" : "email";
        AutoTrace.Companion.getInstance().upload(LoginRegisterTrace
                .inputPhone("success", inputType, "1"));
    }

    /**
     * Only restores when a SIM number was obtained; with an empty `phoneNumber` the field is left
     * as is.
     */
    private void restoreInput() {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        usernameEdit.setCountryCodeText(countryCode);
        usernameEdit.setUsernameText(phoneNumber);
    }

    /**
     * Cancelling from an external caller broadcasts a failure with "cancel" to the requesting
     * package and closes the activity. Inside the app it pops the navigation stack, and finishes
     * only when nothing was left to pop.
     */
    private void onCancelLogin() {
        AutoTrace.Companion.getInstance().upload(LoginFullTrace.accountLoginCancelBtn());
        KeyboardUtils.hideSoftInput(requireActivity());

        if (accountProvider.getAccountExtra().fromOutApp) {
            AccountBroadcastSender.sendLoginFailBroadcast(requireActivity(),
                    GlobalReqPackageManager.getInstance().getPackageName(),
                    30001004,
                    "cancel");
            requireActivity().finish();
        } else {
            if (!findNavController().popBackStack()) {
                requireActivity().finish();
            }
        }
    }

    /**
     * Dismisses only if the tagged dialog exists and is still attached.
     */
    private void dismissOptionDialog() {
        DialogFragment fragment = (DialogFragment) findFragmentByTag(EitherOptionFragment.TAG);
        if (fragment != null && fragment.isAdded()) {
            fragment.dismiss();
        }
    }

    /**
     * Used by the extra entry shown when `showOnPlus` is set. It broadcasts a login failure to the
     * requesting package and closes the activity.
     */
    protected void finishWithFailure() {
        AccountBroadcastSender.sendLoginFailBroadcast(requireActivity(),
                GlobalReqPackageManager.getInstance().getPackageName(),
                30004001,
                "failed");
        requireActivity().finish();
    }

    /**
     * Reached only from the launch route; it sets the register business type and trace before
     * navigating.
     */
    private void goToRegisterNewUser() {
        BusinessTypeManager.Companion.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("app_verify_code_auto_register")
                        .group("app_verify_code_login")
                        .isHalfLogin(false));
        AutoTrace.Companion.getInstance().upload(ProphetTrace
                .uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin",
                        "FullLogin",
                        "" + System.currentTimeMillis()));
        findNavController().navigate(R.id.register_new_user);
    }

    private void goToPasswordLogin() {
        BusinessTypeManager.Companion.getInstance().setBusinessType(
                new BusinessTypeData.Builder()
                        .fromType("app_password_login")
                        .group("app_password_login")
                        .isHalfLogin(false));
        AutoTrace.Companion.getInstance().upload(ProphetTrace
                .uploadProphet("LoginEventStartClick", "FullLogin", "FullLogin",
                        "FullLogin",
                        "" + System.currentTimeMillis()));
        findNavController().navigate(R.id.action_fragment_login_to_fragment_password_login);
    }

    /**
     * On the privacy step's result, this opens verify-code login only when no registration is
     * needed and "key_goto_login" is true; every other combination leaves the page as it is.
     */
    private void registerVerifyCodeLoginListener() {
        getParentFragmentManager().setFragmentResultListener("key_result", this,
                (requestKey, result) -> {
                    Logger.debug(TAG, result.toString());
                    boolean gotoLogin = result.getBoolean("key_goto_login", false);
                    boolean needRegister = result.getBoolean("key_need_register", false);
                    boolean thirdAccountRegister = result
                            .getBoolean("key_third_register", false);
                    if (!needRegister && !thirdAccountRegister) {
                        if (gotoLogin) {
                            AutoTrace.Companion.getInstance()
                                    .upload(LoginFullTrace.accountLoginNextBtn("success"));
                            findNavController().navigate(R.id.action_fragment_login_to_fragment_verify_code_login);
                        }
                    }
                });
        privacyInfoObserver.launch(new RegisterPrivacyInfoObserver.NextInfo.Builder().create(),
                new RegisterPrivacyInfoObserver.StaticInfo.Builder().logTag("login_full")
                        .eventId(RegisterPrivacyInfoObserver.PRIVACY_EVENT_ID).scene("login").create());
    }

    /**
     * On the privacy step's result, this opens SMS registration only when neither registration
     * flag is set and "key_goto_register" is true.
     */
    private void registerRegisterListener() {
        getParentFragmentManager().setFragmentResultListener("key_result", this,
                (requestKey, result) -> {
                    Logger.debug(TAG, result.toString());
                    boolean needRegister = result.getBoolean("key_need_register", false);
                    boolean thirdAccountRegister = result
                            .getBoolean("key_third_register", false);
                    boolean gotoRegister = result.getBoolean("key_goto_register", false);
                    if (!needRegister && !thirdAccountRegister) {
                        if (gotoRegister) {
                            findNavController().navigate(R.id.action_fragment_login_to_register_sms_fragment);
                        }
                    }
                });
    }
}
