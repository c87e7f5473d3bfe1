/*
 * Starts account registration from a phone number or, when isExp is set, an email address: the
 * input is checked with the server, and the fragment then either hands the result to a
 * privacy-info observer or navigates to a verification-code screen. onCreate takes the session and
 * one-key view models from the activity and a verify model scoped to this fragment, and attaches
 * four lifecycle observers. onViewCreated wires the views and, unless skipped, queries SIM info;
 * the "sim_result" answer starts an operator lookup that shows or hides the one-key entry.
 * requestRegisterVerifyCode drives the main flow and can re-run itself with a captcha answer.
 * Results arrive through parent fragment-manager result keys, and nextInfo/staticInfo survive
 * recreation through the saved state bundle.
 */
package com.platform.usercenter.ui.register;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.RegisterPhoneOldTrace;
import com.platform.usercenter.account.utils.PhoneNumberUtils;
import com.platform.usercenter.ac.utils.sim.DoubleSimHelper;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.net.NetworkUtil;
import com.platform.usercenter.adapter.TextWatcherAdapter;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.observer.SimInfoObserver;
import com.platform.usercenter.observer.VerifyCaptchaObserver;
import com.platform.usercenter.process.BusinessTypeManager;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.SafeClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseInjectFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;
import com.platform.usercenter.viewmodel.VerifyViewModel;
import com.platform.usercenter.widget.AccountUserNameEditText;
import com.platform.usercenter.widget.EditTextHelper;

import java.util.List;

public class RegisterWithPhoneFragment extends BaseInjectFragment {

    /**
     * When true, input containing '@' is sent as an email and the go-to-login dialog uses a fixed
     * message; when false, email input is refused with a toast.
     */
    boolean isExp;

    ViewModelProvider.Factory viewModelFactory;

    /**
     * Taken from the activity's store, so the same instance is shared with other fragments of that
     * activity.
     */
    private OneKeyViewModel oneKeyViewModel;

    /**
     * The next-step button; its enabled state follows the input callbacks and the text watcher in
     * initView.
     */
    private NearButton mBindButton;

    /**
     * Entry to one-key registration, made visible when the operator lookup returns a non-empty
     * list.
     */
    private TextView mOnekeyRegs;

    /**
     * Activity-scoped; this fragment writes mBusinessType in onCreate and mProcessToken after a
     * successful check, for later screens to read.
     */
    private SessionViewModel mModel;
    private VerifyViewModel mVerifyViewModel;

    private SelectCountryObserver mSelectCountryObserver;
    private VerifyCaptchaObserver mVerityCaptchaObserver;
    private SimInfoObserver mSimInfoObserver;
    /**
     * Read once in onCreate; a value of 4 skips the SIM query in onViewCreated.
     */
    private int simType;
    /**
     * When true, onViewCreated skips the SIM query and the operator lookup regardless of simType.
     */
    boolean mSkipSimCheck;
    boolean offlineMode;
    boolean debugMode;
    private AccountUserNameEditText mPhoneInputView;
    private RegisterPrivacyInfoObserver mPrivacyInfoObserver;
    /**
     * Built only when the server's next step is "REGISTER"; saved in onSaveInstanceState and
     * re-supplied to the privacy observer in onViewStateRestored.
     */
    private RegisterPrivacyInfoObserver.NextInfo nextInfo;
    private RegisterPrivacyInfoObserver.StaticInfo staticInfo;
    /**
     * Kept on the fragment rather than the view, so a recreated view can show the one-key entry
     * again without a new lookup.
     */
    private boolean mIsOneKeySupported;
    private static final String TAG = RegisterWithPhoneFragment.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Session and one-key models use the activity as owner and outlive this fragment; the
        // verify model uses the fragment and is discarded with it.
        mModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SessionViewModel.class);
        mVerifyViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(VerifyViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(OneKeyViewModel.class);
        // Set before any request is made, so the shared session carries this business type for the
        // whole flow.
        mModel.mBusinessType = "verify_code_register";
        mSelectCountryObserver = new SelectCountryObserver(this, mCountrySelectedCallback);
        mVerityCaptchaObserver = new VerifyCaptchaObserver(this, 0);
        // The SIM state is fetched before the SIM observer is built, because the observer receives
        // it as a constructor argument.
        simType = DoubleSimHelper.getDualSimState(requireContext());
        mSimInfoObserver = new SimInfoObserver(this, simType);
        mPrivacyInfoObserver = new RegisterPrivacyInfoObserver(this, isExp);

        // Adding the observers to the fragment lifecycle lets each one follow this fragment's
        // lifecycle events.
        getLifecycle().addObserver(mSelectCountryObserver);
        getLifecycle().addObserver(mVerityCaptchaObserver);
        getLifecycle().addObserver(mSimInfoObserver);
        getLifecycle().addObserver(mPrivacyInfoObserver);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_with_phone, container,
                false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on every resume replaces any earlier listener for "key_result" on the parent
        // manager, so only one stays active.
        listenForFragmentResult();
        AutoTrace.Companion.getInstance().record(LoginFullTrace.createAccount());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug(TAG, "onSaveInstanceState");
        // Either value may be null if no successful check has happened; restoring requires both to
        // be present.
        outState.putParcelable("key_nextInfo", nextInfo);
        outState.putParcelable("key_StaticInfo", staticInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Restores the entry after view recreation when an earlier lookup found one-key support.
        if (mIsOneKeySupported) {
            mOnekeyRegs.setVisibility(View.VISIBLE);
        }
        if (simType != 4 && !mSkipSimCheck) {
            getParentFragmentManager()
                    .setFragmentResultListener("sim_result", this, (requestKey1, result) -> {
                        boolean status = result.getBoolean("status", false);
                        if (!status) {
                            Logger.info(TAG, "local status false");
                            return;
                        }
                        String imsi = result.getString("imsi");
                        oneKeyViewModel.queryOperatorInfo(imsi, "",
                                "REGISTER", "REGISTER")
                                .observe(getViewLifecycleOwner(), oneKeyResultObserver);

                    });
            // Starts the SIM query whose answer reaches the "sim_result" listener registered just
            // above.
            mSimInfoObserver.querySimInfo();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.debug(TAG, "onViewStateRestored");
        if (savedInstanceState != null) {
            RegisterPrivacyInfoObserver.NextInfo nextInfo = savedInstanceState
                    .getParcelable("key_nextInfo");
            RegisterPrivacyInfoObserver.StaticInfo staticInfo = savedInstanceState
                    .getParcelable("key_StaticInfo");
            // Both parts must be restored together; with only one present, the privacy observer is
            // left as it was.
            if ((nextInfo != null) && (staticInfo != null)) {
                Logger.debug(TAG, "onViewStateRestored ####");
                mPrivacyInfoObserver.setInfo(nextInfo, staticInfo);
            }
        }
    }

    private void showGotoLoginDialog(String content, String acc) {
        // With isExp, a fixed message is used; otherwise the format string receives content and
        // acc, which requestRegisterVerifyCode passes as the country code and the typed account.
        String desc = isExp
                ? getString(R.string.ac_ui_you_signin_before_can_goto)
                : String.format(getString(R.string.ac_ui_quick_goto_signin), content, acc);
        final AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(desc)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.ac_ui_goto_signin_soon, (dialog, which) -> {
                    dialog.dismiss();
                    // Navigates only when login is not already the current destination, so a
                    // second tap does not stack another login screen.
                    if (!navigator().isAtDestination(R.id.fragment_login, false)) {
                        navigator().navigate(R.id.fragment_login);
                    }
                }).create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 国家/地区选择回调
     */
    private final EventCallback<Country> mCountrySelectedCallback = country -> {
        // A null country means nothing was picked, and the current code is kept.
        if (country == null) {
            return;
        }
        mPhoneInputView.setCountryCodeText(country.mobilePrefix);
    };

    private boolean isNetworkUnavailable() {
        // When the fragment is not attached, requireContext would throw, so this counts as
        // unavailable without showing a toast.
        if (!isAdded()) {
            return true;
        }
        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
            ToastUtils.show(requireContext(), R.string.ac_ui_network_status_tips_no_connect);
            return true;
        }
        return false;

    }


    private Observer<Resource<List<SimCardInfoBean>>> oneKeyResultObserver = (listResource) -> {
        // Success with a non-empty list enables one-key; success with an empty list, or an error,
        // hides it. A success with null data, or any status that is neither success nor error,
        // leaves the view unchanged.
        if (Resource.isSuccess(listResource.status) && listResource.data != null) {
            List<SimCardInfoBean> imsiSupportedBeans = listResource.data;
            if (!CollectionUtils.isNullOrEmpty(imsiSupportedBeans)) {
                mIsOneKeySupported = true;
                mOnekeyRegs.setVisibility(View.VISIBLE);
                resetInputView(true);
            } else {
                Logger.info(TAG, "imsiSupportedBeans  is isNullOrEmpty");
                mIsOneKeySupported = false;
                mOnekeyRegs.setVisibility(View.GONE);
                resetInputView(false);
            }
        } else if (Resource.isError(listResource.status)) {
            Logger.info(TAG, "response is error , so no onekey");
            mOnekeyRegs.setVisibility(View.GONE);
            mIsOneKeySupported = false;
            resetInputView(false);
        }
    };

    private void resetInputView(boolean isOnekeySupport) {
        // Clears the typed account and hides the keyboard whenever the one-key lookup settles.
        mPhoneInputView.reset();
        KeyboardUtils.hideKeyboard(requireActivity());
    }

    private void initView(View view) {
        NearToolbar toolbar = ViewUtils.findView(view, R.id.toolbar);
        toolbar.setTitle(getString(R.string.ac_ui_create_accoutn));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);

        toolbar.setNavigationOnClickListener(v ->
                navigator().navigateUp()
        );
        TextView fa_tv_auth_tips = ViewUtils.findView(view, R.id.fa_tv_auth_tips);

        // The hint is replaced only for isExp; otherwise the layout's own text stays.
        if (isExp) {
            fa_tv_auth_tips.setText(getString(R.string.ac_ui_please_input_tel_or_email));
        }
        mBindButton = ViewUtils.findView(view, R.id.fu_btn_bind);
        mOnekeyRegs = ViewUtils.findView(view, R.id.tv_onekey_regs);
        mPhoneInputView = ViewUtils.findView(view, R.id.phoneInputView);
        mBindButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The first request carries an empty captcha; a non-empty one is passed only when
                // the captcha flow re-runs this method.
                requestRegisterVerifyCode("");
            }
        });
        mOnekeyRegs.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Network is checked first, then the business type is set before navigating, so
                // the one-key screen starts with the uplink-register type already in place.
                if (isNetworkUnavailable()) {
                    return;
                }
                BusinessTypeManager.Companion.getInstance().initBusinessTypeData(
                        new BusinessTypeData.Builder()
                                .fromType("onekey_uplink_register")
                                .group("one_key_login").isHalfLogin(false));
                AutoTrace.Companion.getInstance().record(LoginFullTrace.createAccountSelfRegisterBtn());
                navigator().navigate(R.id.nav_one_key_register);
            }
        });
        mPhoneInputView.setOnOperatorCallback(new AccountUserNameEditText.OnOperatorCallback() {
            @Override
            public void onCountryCodeClick() {
                mSelectCountryObserver.show(requireContext());

            }

            @Override
            public void onInputChanged(String text, int textCount) {
                // Enables the button for any non-empty text; the text watcher below applies the
                // stricter phone or email rule.
                mBindButton.setEnabled(textCount > 0);
            }

            @Override
            public void onDeleteClick() {
                EditTextHelper.notifyCleared(this);
            }
        });

        mPhoneInputView.getUsernameEdit().addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                String normalText = s.toString();
                if (!TextUtils.isEmpty(normalText)) {
                    // The button is enabled only for text of at least 6 characters that
                    // PhoneNumberUtils treats as a phone number, or for text it treats as an
                    // email; for example, a 5-digit string fails the length check and enables the
                    // button only if isEmail accepts it.
                    if (normalText.length() >= 6 &&
                            PhoneNumberUtils.isPhoneNumber(normalText)) {
                        mBindButton.setEnabled(true);
                    } else {
                        mBindButton.setEnabled(PhoneNumberUtils.isEmail(normalText));
                    }
                } else {
                    mBindButton.setEnabled(false);
                }
            }


        });
    }

    /**
     * 监听 key_result 的结果，必要时跳转到注册验证码页面。
     */
    private void listenForFragmentResult() {
        getParentFragmentManager()
                .setFragmentResultListener("key_result", this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        Logger.verbose(TAG, result.toString());
                        // Navigation happens only when "key_goto_register" is true; missing keys
                        // fall back to "" for strings and 0 for the code length.
                        boolean actionGoBack = result.getBoolean("key_goto_register", false);
                        String region = result.getString("key_country_code", "");
                        String type = result.getString("key_type", "");
                        String accountName = result.getString("key_name", "");
                        int codeLen = result.getInt("key_code_len", 0);
                        String nextStep = result.getString("key_next_step", "");
                        if (actionGoBack) {
                            // The directions take their arguments in the order type, account name,
                            // next step, region and code length.
                            RegisterWithPhoneFragmentDirections.ActionRegisterNewUserToRegisterNewUserVerifyCode code =
                                    RegisterWithPhoneFragmentDirections.actionRegisterNewUserToRegisterNewUserVerifyCode(type,
                                            accountName, nextStep, region, codeLen);
                            navigator().navigate(code);
                        }
                    }
                });
    }


    /**
     * 注册类型验证码
     */
    private void requestRegisterVerifyCode(String captcha) {
        // The business type is reset before validation, so even an empty input that returns early
        // changes it.
        BusinessTypeManager.Companion.getInstance().initBusinessTypeData(new BusinessTypeData.Builder()
                .fromType("app_verify_code_auto_register").group("app_verify_code_login").isHalfLogin(false));

        String content = mPhoneInputView.getUserName();
        if (TextUtils.isEmpty(content)) {
            Logger.debug(TAG, "content is null");
            return;
        }
        // Without isExp, email-shaped input is refused here with a toast, before any request is
        // made.
        if (!isExp && PhoneNumberUtils.isEmail(content)) {
            ToastUtils.showToast(requireContext(), getString(R.string.uc_new_user_register_tip));
            Logger.debug(TAG, "mIsExp is false and not support email register");
            return;
        }
        String countryCode = mPhoneInputView.getRegion();
        String mobile = null;
        String email = null;
        if (content.contains("@") && isExp) {
            email = content;
        } else {
            mobile = content;
        }
        AutoTrace.Companion.getInstance().record(LoginFullTrace.createAccountNextBtn());
        mVerifyViewModel.checkRegisterWithCode(email, mobile, countryCode,
                captcha, "", "").observe(this, (resource) -> {
            // The keyboard is hidden on every emission of the check result, whatever its status.
            KeyboardUtils.hideKeyboard(requireActivity());
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                AutoTrace.Companion.getInstance().record(RegisterPhoneOldTrace.result("success"));
                // The process token is kept in the shared session model for the screens that
                // follow.
                mModel.mProcessToken = (resource.data).getProcessToken();
                String passType;
                // The same '@' and isExp test as above, so passType agrees with whether email or
                // mobile was sent.
                if (TextUtils.isEmpty(content) || !content.contains("@") || !isExp) {
                    passType = "mobile";
                } else {
                    passType = "email";
                }
                Logger.info(TAG, "goto RegisterWithSmsFragment");
                // For "REGISTER", the info is handed to the privacy observer and no navigation
                // happens here; any other step navigates straight to the verification-code screen.
                if ("REGISTER".equalsIgnoreCase(resource.data.getNextStep())) {
                    nextInfo = new RegisterPrivacyInfoObserver.NextInfo.Builder()
                            .type(passType)
                            .countryCode(countryCode)
                            .accountName(content)
                            .nextStep(resource.data.getNextStep())
                            .codeLength(resource.data.getCodeLength())
                            .create();
                    staticInfo = new RegisterPrivacyInfoObserver.StaticInfo.Builder()
                            .logTag("login_full")
                            .eventId(RegisterPrivacyInfoObserver.EVENT_ID)
                            .create();
                    mPrivacyInfoObserver.setInfo(nextInfo, staticInfo);
                } else {
                    RegisterWithPhoneFragmentDirections.ActionRegisterNewUserToRegisterNewUserVerifyCode code =
                            RegisterWithPhoneFragmentDirections.actionRegisterNewUserToRegisterNewUserVerifyCode(passType,
                                    content, (resource.data).getNextStep() == null ? "" : (resource.data).getNextStep(),
                                    countryCode, resource.data.getCodeLength());
                    navigator().navigate(code);
                }
            } else if (Resource.isError(resource.status)) {
                // An error carrying captcha HTML shows the captcha dialog; its answer arrives
                // under "captcha_result", where "captcha_fail" stops the flow and any other value
                // re-runs this method with that value as the captcha.
                if (resource.data != null && (resource.data).getCaptcha() != null && !TextUtils.isEmpty((resource.data).getCaptcha().getCaptchaHTML())) {
                    Logger.info(TAG, "getCaptchaHTML is not null");
                    AutoTrace.Companion.getInstance().record(RegisterPhoneOldTrace.captchaView());
                    mVerityCaptchaObserver.showCaptchaDialog(
                            (resource.data).getCaptcha().getCaptchaHTML());
                    getParentFragmentManager().setFragmentResultListener(
                            "captcha_result", this, (requestKey, result) -> {
                                AutoTrace.Companion.getInstance().record(RegisterPhoneOldTrace.captcha());
                                String getCaptcha = result.getString("captcha_result");
                                if ("captcha_fail".equals(getCaptcha)) {
                                    return;
                                }
                                requestRegisterVerifyCode(getCaptcha);
                            });
                } else if (resource.code == 1110602) {
                    Logger.info(TAG, "go to login toast");
                    if (!TextUtils.isEmpty(resource.message)) {
                        ToastUtils.showToast(requireContext(), resource.message
                        );
                    }
                } else if (resource.code == 1113001) {
                    AutoTrace.Companion.getInstance().record(RegisterPhoneOldTrace.goToLogin());
                    showGotoLoginDialog(countryCode, content);
                    Logger.info(TAG, "go to login ");
                } else {
                    // Any other error is traced as "fail", and the server message is shown when
                    // present.
                    AutoTrace.Companion.getInstance().record(RegisterPhoneOldTrace.result("fail"));
                    if (!TextUtils.isEmpty(resource.message)) {
                        ToastUtils.showToast(requireContext(), resource.message);
                    }
                }
            }
        });


    }

}
