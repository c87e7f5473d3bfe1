/*
 * Runs the half-screen login choice page. Each time the diff-state LiveData emits true, the
 * activity records launch extras into the account provider's AccountExtra. It then sends an
 * already logged-in user to the user-info home and finishes, or shows the choice layout, binds
 * SessionViewModel's progress and notice LiveData to dialogs, and starts the session refresh,
 * cache clearing and configuration work. A false emission finishes the activity.
 */
package com.platform.usercenter.ui.onkey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.AccountInject;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.TechnologyTrace;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.provider.StringDecoder;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.dialog.AccountDialogFragment;
import com.platform.usercenter.di.component.ComponentHolder;
import com.platform.usercenter.di.component.ProviderInjector;
import com.platform.usercenter.work.RegisterConfigurationsWork;
import com.platform.usercenter.work.WebViewCleaner;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.lib.constant.ActionConstants;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.observer.HandleLoginStatusInvalidObserver;
import com.platform.usercenter.observer.ProcessStatisticMonitorObserver;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseAccountActivity;
import com.platform.usercenter.ui.empty.OpenNoticeFragment;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * 多种登录选择页
 */
@Route(path = "/account/login/half_login", name = "\u534a\u5c4f\u767b\u5f55\u9875\u9762")
public class UserCenterMulChooseLoginActivity extends BaseAccountActivity {
    private static final String TAG = UserCenterMulChooseLoginActivity.class.getSimpleName();
    ARouter router;
    IDiffProvider diffProvider;
    IAccountProvider accountProvider;
    private ProviderInjector component;

    @Override
    public void finish() {
        // Calling overridePendingTransition after super.finish replaces the default close
        // animation, and every finish path uses it, including the logged-in redirect and a false
        // diff state.
        super.finish();
        overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.ac_ui_heytap_zoom_fade_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any field is read, because diffProvider,
        // router, accountProvider and the initializers are all used once the diff state is
        // observed.
        component = AccountInject.getInstance().getComponent().getInjectorFactory().create();
        component.inject(ComponentHolder.getInstance());
        ComponentHolder.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        addLifecycleObservers();
        // Each true emission repeats parsing and setup. parseIntentParams must run first because
        // prepareRefreshAccount reads the fromBootGuild flag that it writes.
        diffProvider.observeDiffState(this).observe(this, aBoolean -> {
            if (aBoolean) {
                parseIntentParams();
                prepareRefreshAccount();
            } else {
                finish();
            }
        });

        Logger.info(TAG, "onCreate");
    }

    boolean needResult;

    ViewModelProvider.Factory viewModelFactory;
    WebViewCleaner loginInitializer;
    RegisterConfigurationsWork pageInitializer;
    /**
     * 刷新授权状态
     */
    private void prepareRefreshAccount() {
        AutoTrace.Companion.getInstance().upload(TechnologyTrace.loginHalfStart("prepareRefreshAccount", TAG));
        // Boot-guide launches skip the logged-in check and always show the choice layout.
        if(accountProvider.getAccountExtra().fromBootGuild) {
            Logger.debug(TAG, "prepareRefreshAccount boot guide");
            setContentView(R.layout.activity_mul_choose_login);
        } else {
            Logger.debug(TAG, "prepareRefreshAccount");
            boolean isLogin = router.navigation(IAccountCoreProvider.class).isLogin();
            // A logged-in account leaves before any observer or initializer is set up.
            if (isLogin) {
                router.build("/user_info/home").navigation();
                finish();
                return;
            }
            setContentView(R.layout.activity_mul_choose_login);
        }

        /**
         * 进度条
         */
        SessionViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel.class);
        // The dialog is looked up by tag so that one instance is reused, and its tip and cancel
        // flag come from the bean only when a new instance is made. On show, an added dialog is
        // dismissed and then shown again; on hide, only an added dialog is dismissed.
        viewModel.progressLiveData.observe(this, progressBean -> {
            AccountDialogFragment dialogFragment = (AccountDialogFragment) findFragmentByTag(AccountDialogFragment.TAG);
            if (dialogFragment == null) {
                dialogFragment = AccountDialogFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            if (progressBean.isShow()) {
                if (dialogFragment.isAdded()) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                dialogFragment.show(getSupportFragmentManager(), AccountDialogFragment.TAG);
            } else {
                if (dialogFragment.isAdded()) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        });
        // 弹窗
        viewModel.openNoticeLiveData.observe(this, (noProtocol) -> {
            Logger.info(TAG, "========OpenNoticeFragment");
            OpenNoticeFragment open_notice_dialog = (OpenNoticeFragment) findFragmentByTag("OpenNoticeFragment");
            if (open_notice_dialog == null) {
                open_notice_dialog = OpenNoticeFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(open_notice_dialog, "OpenNoticeFragment")
                        .commitAllowingStateLoss();
            }
        });

        // A ComponentException from the provider lookup or from refreshSession is logged, and
        // setup continues.
        try {
            HtClient.getInstance().getProviders().getProvider(ICloudServiceProvider.class).refreshSession();
        } catch (ComponentException e) {
            Logger.exception(e);
        }
        loginInitializer.clearWebViewCache();
        pageInitializer.enqueue();
        AutoTrace.Companion.getInstance().upload(LoginRegisterOldTrace.mulChoosePage());
        HandleLoginStatusInvalidObserver observer = new HandleLoginStatusInvalidObserver(this , viewModelFactory);
        observer.queryFindPhoneStatus();
    }

    private void addLifecycleObservers() {
        getLifecycle().addObserver(new ProcessStatisticMonitorObserver());
    }

    /**
     * 解析参数
     */
    private void parseIntentParams() {
        Intent intent = getIntent();
        // Parsing defaults to on, so only an explicit false skips it and leaves the AccountExtra
        // and the requesting app info as they were.
        if (intent.getBooleanExtra("EXTRA_KEY_PARSE_PARAMS", true)) {
            //设置状态
            String action = intent.getStringExtra("extra_action_bootguide_next_page_key");
            // 启动入口
            boolean fromBootGuild = intent.getBooleanExtra(
                    "extra_activity_from_guide_key", false);
            boolean bootRegFinish = intent.getBooleanExtra("BootregRunAccountFinish", false);
            boolean fromOutApp = intent.getBooleanExtra("extra_activity_from_outapp_key", false);
            // True when the intent action matches either of the given actions.
            boolean fromVip = ActionMatcher.equalsAny(intent.getAction(), ActionConstants.deviceToken, "com.usercenter.action.activity.vip.login");
            boolean needForResult = intent.getIntExtra(StringDecoder.decode("kge&gxxg&}{mzkmf|mz&y}akczmoa{|mzWzmykglmWcmq"), 0) == 170;
            boolean onlyHalfLogin = getIntent().getBooleanExtra("extra_login_type_oneKey_key", false);
            // The builder starts from the current extra, so any field not set here keeps its
            // value.
            AccountExtra extra = accountProvider.getAccountExtra().newBuilder()
                    .oldBootGuildAction(action)
                    .fromBootGuild(fromBootGuild)
                    .bootRegRunAccountFinish(bootRegFinish)
                    .needForResult(needForResult)
                    .fromOutApp(fromOutApp)
                    .fromVip(fromVip)
                    .onlyHalfLogin(onlyHalfLogin)
                    .build();
            accountProvider.updateExtra(extra);

            //额外信息
            final String extraAppInfo = intent.getStringExtra("extra_action_appinfo_key");
            // The raw string is stored before it is parsed, whether it is null, empty or JSON.
            GlobalReqPackageManager.getInstance().setReqAppInfo(extraAppInfo);
            AppInfo appInfo = null;
            // "none" is reported when the app-info extra is absent or empty, or when
            // AppInfo.fromJson returns null.
            String packageName = "none";
            if (!TextUtils.isEmpty(extraAppInfo)) {
                appInfo = AppInfo.fromJson(extraAppInfo);
                if (appInfo != null) {
                    packageName = appInfo.packageName;
                }
            }
            AutoTrace.Companion.getInstance().upload(LoginRegisterOldTrace.mulChooseInit(packageName));
        }
    }
}
