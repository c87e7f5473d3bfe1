/*
 * Decides how to answer a token request for the requesting app kept in GlobalReqPackageManager.
 * onCreate asks the view model for a login-permission check on that package. Each result drives
 * observeAccountAndDispatch, which looks up the stored account and secondary token for the package
 * and signature. From there it answers at once, starts login, or passes to handleTokenResult.
 * handleTokenResult registers parent fragment-result listeners for each follow-up outcome, then
 * starts either the secondary-token refresh or the token upgrade. Most outcomes end by finishing
 * the activity, often after a broadcast through finishWithResult.
 */
package com.platform.usercenter.ui.refreshtoken;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.ac.dialog.RotatingFragment;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.storage.table.AccountInfo;
import com.platform.usercenter.ac.storage.table.SecondaryToken;
import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.constants.CommonConstants;
import com.platform.usercenter.prefs.AccountPrefs;
import com.platform.usercenter.bus.LiveBus;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.TokenInvalidBean;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.logout.AccountLogout;
import com.platform.usercenter.observer.HomeDispatchObserver;
import com.platform.usercenter.observer.RefreshSecondaryTokenObserver;
import com.platform.usercenter.observer.TokenInvalidationObserver;
import com.platform.usercenter.observer.TokenUpgradeObserver;
import com.platform.usercenter.ui.base.BaseDiffInjectFragment;
import com.platform.usercenter.ui.logout.LogoutAcActivity;
import com.platform.usercenter.common.AppSignatureUtil;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.viewmodel.DiffViewModel;
import com.platform.usercenter.viewmodel.RefreshTokenViewModel;

public class RefreshTokenDispatchFragment extends BaseDiffInjectFragment {

    /**
     * Must be assigned before onCreate, which hands it to ViewModelProviders for both view models.
     */
    ViewModelProvider.Factory viewModelFactory;

    IDiffProvider diffProvider;

    protected DiffViewModel diffViewModel;

    protected RefreshTokenViewModel refreshTokenViewModel;
    /**
     * Taken from the global request holder in onCreate; the container activity has to store it
     * first.
     */
    private AppInfo appInfo;

    /**
     * A checkPermissionResult of -1 means the request may proceed; handleTokenResult treats any
     * other value as a refresh-too-frequent answer.
     */
    private void observeAccountAndDispatch(int checkPermissionResult) {
        String packageName = appInfo.packageName;
        String signature = AppSignatureUtil.getAppSignature(packageName, requireActivity());

        int curReqType = requireActivity().getIntent().getIntExtra("extra_request_type_key", -1);
        // returning to home cancels the request
        getParentFragmentManager().setFragmentResultListener("home_result",
                this,
                (requestKey, result) -> {
                    // Only a true flag cancels; the requester then gets code 30001004 with the
                    // message "home cancel".
                    if (result.getBoolean("home_result")) {
                        finishWithResult(30001004,
                                "home cancel", null, null);
                    }
                });
        getLifecycle().addObserver(new HomeDispatchObserver(this, true));
        // distinctUntilChanged drops an emission equal to the previous one, so an unchanged lookup
        // does not dispatch again and register the listeners a second time.
        Transformations.distinctUntilChanged(refreshTokenViewModel.queryAccountInfo(packageName, signature))
                .observe(this, queryAccountAndSecondaryToken -> {
            if (queryAccountAndSecondaryToken == null) {
                //查询账号second_native_token为null，查询账号
                refreshTokenViewModel.getAccountInfo().observe(this, accountInfo -> {
                    if (accountInfo == null) {
                        //账户体系无账号
                        startAutoLogin();
                        return;
                    }
                    Logger.info("RefreshTokenDispatchFragment", "queryAccountAndSecondaryToken is null");
                    // Passing a null secondary token sends handleTokenResult down the
                    // token-upgrade branch.
                    handleTokenResult(checkPermissionResult, accountInfo, null);
                });
                return;
            }
            AccountInfo accountInfo = queryAccountAndSecondaryToken.getAccountInfo();
            SecondaryToken secondaryToken =
                    queryAccountAndSecondaryToken.getSecondaryTokenInfo();
            // For types 43690 and 56797 a stored token is returned as is, with code 30001001 and
            // the user name, through both broadcasts. The global request is then cleared and
            // nothing is refreshed. Other types continue to handleTokenResult with the token.
            if (curReqType == 43690
                    || curReqType == 56797) {
                final UserEntity userEntity = new UserEntity(
                        30001001,
                        "success",
                        accountInfo.getUserName(),
                        secondaryToken.getSecondaryToken());
                AccountBroadcastSender.sendLoginSuccessBroadcast(requireActivity(), packageName, userEntity);
                AccountBroadcastSender.sendLoginResultToCloudApps(requireActivity(), packageName, userEntity);
                GlobalReqPackageManager.getInstance().clearReqPackage();
                requireActivity().finish();
                return;
            }
            handleTokenResult(checkPermissionResult, accountInfo, secondaryToken);
        });
    }

    /**
     * Runs when no account exists. With the auto-login extra set, the requester gets code 30003042
     * and no UI is shown. Otherwise the half-screen login route opens, marked as coming from an
     * outside app, with the one-key flag copied from this intent.
     */
    private void startAutoLogin() {
        boolean autoLogin = requireActivity().getIntent().getBooleanExtra("extra_action_auto_login_key", false);
        Logger.info("RefreshTokenDispatchFragment", "auto login " + autoLogin);
        if (autoLogin) {
            final UserEntity userEntity = new UserEntity(30003042,
                    "has none account login", "", "");
            AccountBroadcastSender.sendLoginSuccessBroadcast(requireActivity(), appInfo.packageName, userEntity);
            AccountBroadcastSender.sendLoginResultToCloudApps(requireActivity(), appInfo.packageName, userEntity);
        } else {
            ARouter.getInstance().build(
                            "/account/login/half_login")
                    .withBoolean("extra_activity_from_outapp_key", true)
                    .withBoolean("extra_login_type_oneKey_key",
                            requireActivity().getIntent().getBooleanExtra("extra_login_type_oneKey_key", false))
                    .withTransition(R.anim.nx_push_up_enter_activitydialog
                            , R.anim.heytap_zoom_fade_exit)
                    .navigation(requireContext());
        }
        // In both cases the activity finishes 700 ms later. The no-argument Handler binds to the
        // calling thread's looper, which is the main thread in this observer callback.
        new Handler().postDelayed(requireActivity()::finish, 700L);
    }

    /**
     * Example: a check result of 5 with a stored token answers 30001001 with that token. With no
     * token, the requester receives code 5 itself. Only -1 reaches the listeners and the refresh
     * or upgrade below.
     */
    private void handleTokenResult(int checkLoginPermissionResult, @NonNull AccountInfo accountInfo, @Nullable SecondaryToken secondaryToken) {
        if (checkLoginPermissionResult != -1) {
            Logger.info("RefreshTokenDispatchFragment", "refresh frequently " + checkLoginPermissionResult);
            if (secondaryToken != null) {
                finishWithResult(30001001,
                        "refresh frequently", accountInfo.getUserName(), secondaryToken.getSecondaryToken());
            } else {
                finishWithResult(checkLoginPermissionResult,
                        "refresh frequently", null, null);
            }
            return;
        }
        // The progress observer is attached before any listener, so kick-out progress events can
        // show the dialog.
        observeProgressDialog();
        getParentFragmentManager().setFragmentResultListener("page_type", this,
                ((requestKey, result) -> {
                    // "one_key_token" opens the one-key screen and "MOBILE" opens verify-code
                    // login. Any other non-empty value is passed as the page type to password
                    // login.
                    final String pageType = result.getString("page_type");
                    if (!TextUtils.isEmpty(pageType)) {
                        // 补全流程
                        if ("one_key_token".equals(pageType)) {
                            getNavController().navigate(R.id.fragment_refresh_token_onekey);
                        } else if ("MOBILE".equals(pageType)) {
                            getNavController().navigate(RefreshTokenDirections.createLoginWithVerifyCodeDirections(false, "MOBILE"));
                        } else {
                            getNavController().navigate(RefreshTokenDirections.createLoginWithPasswordDirections(pageType));
                        }
                        return;
                    }
                    Logger.warn("RefreshTokenDispatchFragment", "user info is not exist");
                    //没有用户信息就退出
                    clearAppBadge();
                    refreshTokenViewModel.invalidateToken(accountInfo.getSsoid());
                    //清除帐号信息
                    AccountLogout.clearAccountInfo(requireContext(), false);
                    // When the requester is this app itself the activity just finishes; for any
                    // other package the logout activity is started instead.
                    String mCurrentPkg = requireContext().getPackageName();
                    if (TextUtils.equals(appInfo.packageName, mCurrentPkg)) {
                        requireActivity().finish();
                    } else {
                        LogoutAcActivity.start(requireActivity());
                    }
                }));
        getParentFragmentManager().setFragmentResultListener("token_invalid_result", this, ((requestKey, result) -> {
            final TokenInvalidBean tokenInvalidBean = result.getParcelable("token_invalid_result");
            // A passed verification posts TRUE on the "token_result" bus and finishes with no
            // broadcast.
            if (tokenInvalidBean.mVerification) {
                //验证通过
                LiveBus.getInstance().get("token_result").postValue(Boolean.TRUE);
                requireActivity().finish();
                return;
            }
            clearAppBadge();
            if (tokenInvalidBean.mIsOpenFindPhone) {
                //开启查找手机
                finishWithResult(30003040, "fp not close", null, null);
            } else {
                // mIsClean is passed to clearAccountInfo only when mIsLogout is set. Either way
                // the requester gets code 30003040.
                boolean isLogout = tokenInvalidBean.mIsLogout;
                boolean isClean = tokenInvalidBean.mIsClean;
                Logger.info("RefreshTokenDispatchFragment", "logout " + isLogout + "isClearData " + isClean);
                if (isLogout) {
                    refreshTokenViewModel.invalidateToken(accountInfo.getSsoid());
                    //清除账户信息
                    AccountLogout.clearAccountInfo(requireActivity(), isClean);
                }
                finishWithResult(30003040, "userToken timeout",
                        null, null);
            }
            // finish() above only schedules teardown, so requireActivity() still returns the
            // activity for the broadcast, the FALSE post and the logout start.
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(new Intent(CommonConstants.closeIntentAction));
            LiveBus.getInstance().get("token_result").postValue(Boolean.FALSE);
            LogoutAcActivity.start(requireActivity());
        }));
        // One observer instance is shared by whichever branch runs below.
        final TokenInvalidationObserver tokenInvalidationObserver = new TokenInvalidationObserver(viewModelFactory, accountInfo, this, diffProvider);
        if (secondaryToken != null) {
            // A stored secondary token with an empty primary token ends at once with code -1 and
            // no refresh.
            if (TextUtils.isEmpty(accountInfo.getPrimaryToken())) {
                finishWithResult(-1, "primaryToken is null", null, null);
                return;
            }
            getParentFragmentManager().setFragmentResultListener("second_token_result",
                    this,
                    (requestKey, result) -> {
                        // The lookup key equals the request key, and a missing value counts as
                        // success. Only "result_error_server_busy" sends code 30001006; anything
                        // else just finishes.
                        String reSecondToken = result.getString(requestKey, "re_secondary_success");
                        Logger.info("RefreshTokenDispatchFragment", "refresh secondary token success " + reSecondToken);
                        if ("result_error_server_busy".equals(reSecondToken)) {
                            finishWithResult(30001006,
                                    "server busy", null, null);
                        } else {
                            requireActivity().finish();
                        }
                    });
            //数据库存在账号，token需要刷新
            getParentFragmentManager().setFragmentResultListener("kick_out_result", this, ((requestKey, result) -> {
                // A missing value takes the success path. "kick_out_ing" posts a loading progress
                // event. Success and failure post the same tip with the middle flag false, then
                // finish. Only success also logs out and opens half-screen login.
                switch (result.getString("kick_out_result", "kick_out_success")) {
                    case "kick_out_ing":
                        diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, true, false));
                        break;
                    case "kick_out_success":
                        diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false, false));
                        clearAppBadge();
                        //踢出成功需要退出登录
                        refreshTokenViewModel.invalidateToken(accountInfo.getSsoid());
                        //清除帐号信息
                        AccountLogout.clearAccountInfo(requireActivity(), false);
                        ARouter.getInstance().build(
                                "/account/login/half_login")
                                .withBoolean("extra_activity_from_outapp_key", true)
                                .navigation(requireActivity());
                        requireActivity().finish();
                        break;
                    case "kick_out_fail":
                        //fail
                        diffViewModel.progressEvent.setValue(ProgressBean.create(R.string.loading, false, false));
                        requireActivity().finish();
                        break;
                    default:
                        break;
                }
            }));
            // All listeners are registered before the refresh starts.
            new RefreshSecondaryTokenObserver(this).refreshSecondaryToken(refreshTokenViewModel, appInfo.packageName, accountInfo,
                    tokenInvalidationObserver);
        } else {
            Logger.debug("RefreshTokenDispatchFragment", "token \u52a0\u56fa\u5347\u7ea7");
            getParentFragmentManager().setFragmentResultListener("upgrade_result", this,
                    ((requestKey, result) -> {
                        // A missing flag counts as a failed upgrade, which logs the account out.
                        // Both outcomes finish the activity.
                        boolean upgraded = result.getBoolean("upgrade_result", false);
                        Logger.debug("RefreshTokenDispatchFragment", "token upgrade " + upgraded);
                        if (upgraded) {
                            Logger.info("RefreshTokenDispatchFragment", "upgrade token success");
                        } else {
                            clearAppBadge();
                            refreshTokenViewModel.invalidateToken(accountInfo.getSsoid());
                            //清除帐号信息
                            AccountLogout.clearAccountInfo(requireContext(), false);
                        }
                        requireActivity().finish();
                    }));
            new TokenUpgradeObserver(this).observeTokenUpgrade(refreshTokenViewModel, accountInfo,
                    tokenInvalidationObserver);
        }
    }

    /**
     * The dialog found by tag is reused, so a later bean's tip and cancel flag do not replace
     * those it was created with. Showing an already-added dialog dismisses it and shows it again.
     * A hide event only dismisses a dialog that is already added.
     */
    private void observeProgressDialog() {
        diffViewModel.progressEvent.observe(this, progressBean -> {
            //show refresh dialog
            RotatingFragment rotatingFragment = (RotatingFragment) getChildFragmentManager()
                    .findFragmentByTag(RotatingFragment.TAG);
            if (rotatingFragment == null) {
                rotatingFragment = RotatingFragment.newInstance(progressBean.getTip(), progressBean.isCancel());
            }
            if (progressBean.isShow()) {
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismissAllowingStateLoss();
                }
                rotatingFragment.show(getChildFragmentManager(), RotatingFragment.TAG);
            } else {
                if (rotatingFragment.isAdded()) {
                    rotatingFragment.dismiss();
                }
            }
        });
    }

    /**
     * Resets the stored red-dot count to 0 and asks the badge content provider for a count of 0.
     * Any exception, such as no provider for that URI, is only logged.
     */
    private void clearAppBadge() {
        AccountPrefs.setIconRedDotCount(requireActivity(), 0);
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", 0);
            requireActivity().getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            Logger.logError("Write unread number FAILED!!! e = " + e);
        }
    }

    /**
     * Each outcome, including errors such as 30001006, goes out through the login-success
     * broadcast; the code inside the entity carries the result.
     */
    private void finishWithResult(int result, String message, String userName, String token) {
        Logger.info("RefreshTokenDispatchFragment", message);
        UserEntity userEntity = new UserEntity(result, message, userName, token);
        AccountBroadcastSender.sendLoginSuccessBroadcast(requireActivity(), appInfo.packageName, userEntity);
        requireActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the activity, so other fragments of the same activity get
        // the same instances.
        diffViewModel = ViewModelProviders.of(
                requireActivity(),
                viewModelFactory)
                .get(DiffViewModel.class);
        refreshTokenViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RefreshTokenViewModel.class);
        appInfo = GlobalReqPackageManager.getInstance().getReqAppInfo();

        //校验请求是否合法，是否频繁
        refreshTokenViewModel.checkLoginPermission(appInfo.packageName).observe(RefreshTokenDispatchFragment.this, result -> {
            observeAccountAndDispatch(result);
        });
    }
}
