/*
 * Serves as the "/user_info/home" entry activity. It reads an app-info key from the launching
 * intent and waits for the diff provider to report true. It then checks the stored login state and
 * either starts a login, starts the diff flow, or fires SettingGuildViewModel.pkgTrigger to
 * request the profile. While login is still pending, LoginStateObserver watches the user profile
 * table and fires the same trigger once a token appears. It also drives a RotatingFragment
 * progress dialog from progressLiveData, listens on LiveBus for token refresh and login cancel
 * while resumed, and closes itself on a local close broadcast.
 */
package com.platform.usercenter.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AccountInject2;
import com.platform.usercenter.ac.dialog.RotatingFragment;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.table.AccountAndSecondaryToken;
import com.platform.usercenter.ac.utils.sim.DoubleSimHelper;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.constants.CommonConstants;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.bus.LiveBus;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.component.api.InfoCallback;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.observer.LoadingObserver;
import java.util.Objects;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

/**
 *
 * 指引页面，引导登录或者引导个人中心页面
 */
@Route(name = "对外的统一入口", path = "/user_info/home")
public class UserSettingGuideActivity extends BaseUserInfoInjectActivity {
    private final static String TAG = UserSettingGuideActivity.class.getSimpleName();

    /**
     * Taken from the "first_in_welcome_bundle" extra and re-read on each new intent; it stays as
     * it was when that bundle is absent.
     */
    private String appInfoKey;

    private SettingGuildViewModel guildViewModel;

    private CloseReceiver closeReceiver;
    /**
     * The provider and ViewModel fields have no assignment in this class, yet onCreate calls
     * adapterViewModel and diffProvider directly, so they must be set by then.
     */
    ViewModelProvider.Factory viewModelFactory;
    IVipProvider vipProvider;

    AdapterViewModel adapterViewModel;

    IDiffProvider diffProvider;

    IAccountProvider accountProvider;

    private LoginStateObserver loginStateObserver;
    private LoadingObserver loadingObserver;

    /**
     * Observed from onResume only. A true value re-fires the profile package request.
     */
    private final Observer<Boolean> tokenRefreshObserver = result -> {
        if (result && guildViewModel != null) {
            Logger.info(TAG, "token_refresh success");
            guildViewModel.pkgTrigger.setValue(true);
        }
    };

    /**
     * A true login-cancel event closes the page.
     */
    private final Observer<Boolean> cancelLoginObserver = result -> {
        if (result && guildViewModel != null) {
            Logger.info(TAG, "cancel login success");
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The component is created and given AccountInject2 before super.onCreate, so its setup
        // runs ahead of the base class.
        activityComponent = AccountInject2.getInstance().getComponent().getInfoListenerFactory().create();
        activityComponent.accept(AccountInject2.getInstance());
        super.onCreate(savedInstanceState);
        // Extras are read before the diff observer can navigate, because navigation passes
        // appInfoKey on.
        readIntentExtras();
        setContentView(R.layout.activity_user_setting);

        closeReceiver = new CloseReceiver();
        IntentFilter filter = new IntentFilter(CommonConstants.closeIntentAction);
        filter.addAction(ActionMatcher.getAction());
        // Local broadcasts for the close action or the ActionMatcher action finish this activity;
        // onDestroy unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, filter);

        guildViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingGuildViewModel.class);

        diffProvider.observeDiffState(this).observe(this, result -> {
            if (result) {
                // The LoadingObserver is created once, on the first true emission, and tied to the
                // lifecycle. Later true emissions reuse it but still re-check the login state.
                if (loadingObserver == null) {
                    loadingObserver = new LoadingObserver(this, guildViewModel, appInfoKey);
                    getLifecycle().addObserver(loadingObserver);
                }
                checkLoginStateAndNavigate();
            } else {
                finish();
            }
        });

        adapterViewModel.resetAccount();

        guildViewModel.progressLiveData.observe(this, data -> {
            String tag = RotatingFragment.TAG;
            // Reuses a dialog already registered under RotatingFragment.TAG, or else builds one
            // from this emission's tip and cancel flag, so a reused dialog keeps its earlier tip.
            RotatingFragment progressDialog = (RotatingFragment) findFragment(tag);
            if (progressDialog == null) {
                progressDialog = RotatingFragment.newInstance(data.getTip(), data.isCancel());
            }
            // Showing dismisses an already added instance first so the same fragment is never
            // added twice; hiding only dismisses an added one.
            if (data.isShow()){
                if (progressDialog.isAdded()){
                    progressDialog.dismissAllowingStateLoss();
                }
                progressDialog.show(getSupportFragmentManager(),tag);
            }else {
                if (progressDialog.isAdded()){
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new caller's extras replace the old ones before the page navigates for it.
        setIntent(intent);
        readIntentExtras();
        // Until the diff state has emitted true (which creates loadingObserver), its observer
        // navigates when it does; navigating here first would find no loadingObserver.
        if (loadingObserver != null) {
            checkLoginStateAndNavigate();
        }
    }

    protected InfoCallback activityComponent;

    @Override
    protected void onPause() {
        super.onPause();
        // The channels are dropped on pause and recreated in onResume, where the observers are
        // attached again.
        LiveBus.getInstance().remove("token_result");
        LiveBus.getInstance().remove("is_login_cancel");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // requireNonNull fails fast with "live bus channel" if getOrCreate ever returns null.
        Objects.requireNonNull(LiveBus.getInstance().getOrCreate("token_result", Boolean.class), "live bus channel")
                .observe(this, tokenRefreshObserver);
        Objects.requireNonNull(LiveBus.getInstance().getOrCreate("is_login_cancel", Boolean.class), "live bus channel")
                .observe(this, cancelLoginObserver);
    }



    /**
     * Fires at most once per instance: the first non-null token triggers the profile request and
     * records appInfoKey, and later tokens are ignored. Because checkLoginStateAndNavigate reuses
     * a single instance, a second login in the same activity does not trigger it again.
     */
    private static class LoginStateObserver implements Observer<AccountAndSecondaryToken> {
        private boolean notified = false;
        private final SettingGuildViewModel guildViewModel;
        private final String appInfoKey;
        private LoginStateObserver(SettingGuildViewModel guildViewModel,String appInfoKey) {
            this.guildViewModel = guildViewModel;
            this.appInfoKey = appInfoKey;
        }

        @Override
        public void onChanged(AccountAndSecondaryToken token) {
            if (!notified && token !=null){
                notified = true;
                guildViewModel.pkgTrigger.setValue(true);
                GlobalReqPackageManager.getInstance().setReqAppInfo(appInfoKey);
            }
        }

    }

    /**
     * 监听登录状态
     */
    private void checkLoginStateAndNavigate() {
        boolean navigate = false;
        String deviceId = ARouter.getInstance()
                .navigation(IAccountCoreProvider.class).getDeviceId();
        // The returned string is matched as a login state. No stored user starts the half login. A
        // stored user without a valid small token starts the diff flow. A small token, or any
        // unknown value, refreshes VIP info and triggers the profile request at once.
        switch (deviceId){
            case "no_user_data":
                startHalfLogin(loadingObserver);
                break;
            case "has_user_data_and_login_fail":
            case "has_user_data_no_small_token":
                diffProvider.startDiff(this, Bundle.EMPTY);
                break;
            case "has_user_data_and_small_token":
            default:
                vipProvider.refreshVipInfo();
                navigate = true;
                guildViewModel.pkgTrigger.setValue(true);
                GlobalReqPackageManager.getInstance().setReqAppInfo(appInfoKey);
                break;
        }
        // Off the direct path, the profile table is watched so that the request fires once a login
        // stores a token.
        if (!navigate){
            if (loginStateObserver == null){
                loginStateObserver = new LoginStateObserver(guildViewModel, appInfoKey);
            }
            guildViewModel.getUserProfileTable().observe(this, loginStateObserver);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getBundleExtra("first_in_welcome_bundle");
        if (extras != null) {
            appInfoKey = extras.getString("extra_action_appinfo_key");
        }
    }

    private void startHalfLogin(LoadingObserver loadingObserver) {
        // A state of 4 starts login through the LoadingObserver, which is non-null here because
        // every caller runs only after it is created. Any other state opens the half-login page
        // with appInfoKey and is_login_cancel set to true.
        int simState = DoubleSimHelper.getDualSimState(this);
        if (simState == 4) {
            loadingObserver.startLogin();
        } else {
            ARouter.getInstance()
                    .build("/account/login/half_login")
                    .withString("extra_action_appinfo_key", appInfoKey)
                    .withBoolean("is_login_cancel", true)
                    .navigation(this);
        }
    }


    private class CloseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes on any received intent; the filter registered in onCreate limits it to the
            // close action and the ActionMatcher action.
            Logger.debug("CloseBroadCastReceiver from refresh token exist" + intent.getAction());
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
