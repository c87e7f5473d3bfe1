/*
 * Hosts the account settings guide page. It first reads the caller's deep-link name and may jump
 * straight to a sub-page. It then reacts to a SettingGuildViewModel shared with the hosting
 * activity, which delivers the package name, the user profile, unbind requests, links and logout
 * completion. The profile is kept in userProfileInfo, and both the logout path and the
 * mobile-unbind trace read it later. Unbind requests go through handleUnbindBean and jumpToBind
 * into AdapterViewModel.urlRequest, and URL results are opened as web pages by the urlResult
 * observer. The toolbar's scan item and a "needReScan" JS finish event both start a capture whose
 * result comes back through a fragment-result listener.
 */
package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.AccountWebNavigator;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.utils.KeyguardUtils;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.LogoutUserInfoBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.observer.CaptureObserver;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.WebViewUrlChecker;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.utils.Preconditions;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingFragment extends BaseUserInfoInjectFragment {
    private final static String TAG = UserSettingFragment.class.getSimpleName();
    /**
     * Last profile seen. A successful load sets it, and so does a loading result that carries
     * cached data. It stays null until the first profile arrives.
     */
    private UserProfileInfo userProfileInfo;
    /**
     * Kept so onActivityResult can rerun jumpToBind when request code 6000 comes back with
     * RESULT_OK.
     */
    private UnBindBean unbindBean;

    private SettingGuildViewModel guildViewModel;
    private AdapterViewModel adapterViewModel;

    /**
     * Set in onAttach; the back-button trace reports whole seconds elapsed since then.
     */
    private long startTime;
    private CaptureObserver captureObserver;

    /**
     * Has no assignment in this class; onCreate hands it to both ViewModel lookups.
     */
    ViewModelProvider.Factory viewModelFactory;

    // 为 true 时，跳转绑定前先检测是否已绑定锁屏密码
    boolean isResetPasswdFlow;

    /**
     * When true, onViewCreated adds no scan menu to the toolbar.
     */
    boolean hideMenu;

    String loginUrl;

    String pendingAction;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Marks the start of the visit timed by the back-button trace.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this is the same instance the hosting activity creates and
        // whose progressLiveData it observes.
        guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);

        // Added as a lifecycle observer so it follows this fragment's lifecycle; listenScanResult
        // later calls startCapture on it.
        captureObserver = new CaptureObserver(this);
        getLifecycle().addObserver(captureObserver);
        //获取user-profile数据
        guildViewModel.pkgResult.observe(this, pkg -> {
            // A non-empty package name triggers the profile request; an empty one ends the
            // activity, because no profile can be fetched for it.
            if (!TextUtils.isEmpty(pkg)) {
                guildViewModel.setUserInfoTrigger(pkg);
            } else {
                Logger.error(TAG, "user token is invalid");
                requireActivity().finish();
            }
        });
        guildViewModel.userProfileResult.observe(this, profileInfoResource -> {
            // Success with data goes through onUserProfileLoaded, which may show the unbind
            // dialog. A loading state with cached data only stores that data, so the dialog
            // appears only on success. Error states and results without data leave the stored
            // profile as it was.
            if (Resource.isSuccess(profileInfoResource.status) && profileInfoResource.data != null) {
                onUserProfileLoaded(profileInfoResource.data);
            } else if (Resource.isLoading(profileInfoResource.status)) {
                if (profileInfoResource.data == null) {
                    return;
                }
                userProfileInfo = profileInfoResource.data;
            }
            // Only logs, and only when no profile has been stored yet.
            if (userProfileInfo == null) {
                Logger.error(TAG, "data is null, finish");
            }
        });

        guildViewModel.operationDoneLiveData.observe(this, aBoolean -> {
            // Logout needs the profile to build its parameter, so a completion that arrives before
            // any profile has loaded is dropped.
            if (userProfileInfo == null) {
                Logger.error(TAG, "logout data is null, finish");
                return;
            }
            LogoutUserInfoBean param = LogoutUserInfoBean.parse(userProfileInfo);
            // Opens the logout page from the activity with request code 1280; onActivityResult
            // checks for the same code.
            ARouter.getInstance()
                    .build("/apk/cloud_logout")
                    .withParcelable("user_info_data", param)
                    .navigation(requireActivity(), 1280);
        });

        // Scoped to this fragment, unlike guildViewModel, so its URL results reach only this
        // fragment.
        adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
        adapterViewModel.urlResult.observe(this, getUrlResultResource -> {
            if (Resource.isSuccess(getUrlResultResource.status)) {
                if (getUrlResultResource.data != null) {
                    // A "freeLogout" URL opens through AccountWebNavigator with request code 652.
                    // Every other type opens in UcLoadingWebActivity with the URL passed as
                    // "extra_url". Non-success results and null data do nothing.
                    if (TextUtils.equals(getUrlResultResource.data.getType(), "freeLogout")) {
                        AccountWebNavigator.startWebActivity(requireActivity(), false,
                                getUrlResultResource.data.getRequestUrl(),
                                true,
                                652,
                                false);
                    } else {
                            Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
                            intent.putExtra("extra_url", getUrlResultResource.data.getRequestUrl());
                            startActivity(intent);
                    }
                }
            }
        });

        guildViewModel.linkInfoLiveData.observe(this, linkInfo -> linkInfo.open(requireContext()));

        // Unbind events go through handleUnbindBean, which may check the lock-screen password
        // before binding.
        guildViewModel.unBindLiveData.observe(this, UserSettingFragment.this::handleUnbindBean);
    }

    private void onUserProfileLoaded(UserProfileInfo info) {
        // Any value other than "NONE" opens the unbind dialog with that value as its argument; the
        // profile is stored in either case.
        String guild = info.getUnbindContact();

        // 没有解绑字段不弹框
        if (!TextUtils.equals(guild, "NONE")) {
            UserSettingFragmentDirections.ActionFragmentSettingGuildToDialogUnbind dlg = UserSettingFragmentDirections.actionFragmentSettingGuildToDialogUnbind(guild);
            getNavController().navigate(dlg);
        }
        this.userProfileInfo = info;
    }

    private void listenScanResult() {
        // Setting a listener for "scan_result" again replaces the earlier one, so repeated scans
        // do not stack listeners. The listener is tied to the view lifecycle, so this needs a live
        // view.
        getParentFragmentManager().setFragmentResultListener("scan_result", getViewLifecycleOwner(),
                (requestKey, result) -> {
                    if ("scan_result".equals(requestKey)) {
                        String scanResult = result.getString("scan_result");
                        if (scanResult == null) {
                            return;
                        }
                        // A trusted URL opens in the in-app browser; any other non-null result
                        // goes through the confirm dialog first. A null result is ignored.
                        if (!WebViewUrlChecker.getInstance().isTrustedUrl(scanResult)) {
                            showScanConfirmDialog(scanResult);
                        } else {
                            ARouter.getInstance()
                                    .build("/webloading/innerbrowser")
                                    .withString("extra_url", scanResult)
                                    .navigation(requireContext());
                        }
                    }
                });
        captureObserver.startCapture();
    }

    /**
     * 外部浏览器打开，安全提示弹框
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void showScanConfirmDialog(String url) {
        AlertDialog.AlertDialogBuilder builder = new NearAlertDialog.NearAlertDialogBuilder(requireContext());
        builder.setTitle(R.string.scan_safe_tips);
        // The URL is appended to the warning text so the user can see where it leads.
        builder.setMessage(getString(R.string.ac_userinfo_scan_safe_detail) + url);
        builder.setPositiveButton(R.string.ac_userinfo_dialog_scan_open, (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(url));
            // Starts the ACTION_VIEW intent only when some app can handle it, since startActivity
            // would otherwise throw ActivityNotFoundException. The dialog closes either way.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                requireActivity().startActivity(intent);
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.ac_userinfo_dialog_scan_close, (dialog, which) -> dialog.dismiss());
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    private void handleUnbindBean(UnBindBean bean) {
        unbindBean = bean;
        if (isResetPasswdFlow) {
            // Observes a fresh check for "RESET_PASSWD" on the view lifecycle. A loading state
            // shows the shared progress dialog, and every other state hides it.
            adapterViewModel.checkBindScreenPass("RESET_PASSWD").observe(getViewLifecycleOwner(), checkBindScreenPassBeanResource -> {
                if (Resource.isSuccess(checkBindScreenPassBeanResource.status) && checkBindScreenPassBeanResource.data != null) {
                    if (checkBindScreenPassBeanResource.data.bind) {
                        // With a lock-screen password bound, the credential prompt is tried first;
                        // binding goes ahead here only when the prompt cannot be started.
                        if (!KeyguardUtils.startCredentialConfirm(requireActivity(), "")) {
                            if (unbindBean != null) {
                                jumpToBind(unbindBean);
                            }
                        }
                    } else {
                        jumpToBind(unbindBean);
                    }
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_loading, false));
                } else if (Resource.isLoading(checkBindScreenPassBeanResource.status)) {
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_loading, true));
                } else {
                    guildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.ac_ui_loading, false));
                }
            });
        } else {
            // 解绑跳转，进入引导页，点击去绑定，跳转绑定页面
            jumpToBind(bean);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the nav controller, so it runs once the fragment is attached to navigation. The
        // result is true only if a sub-page was opened.
        // Only the first view opens the sub-page; a rebuilt view after back stays on the guide.
        if (!guildViewModel.hasOverseasFlag) {
            guildViewModel.hasOverseasFlag = navigateToSettingPage();
        }
        // Registered once per view and unregistered in onDestroyView, so JS finish events arrive
        // only while a view exists; registering the same subscriber twice would make EventBus
        // throw.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_setting_guild, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        NearToolbar toolBar = rootView.findViewById(R.id.toolbar);
        NearAppBarLayout appBarLayout = rootView.findViewById(R.id.appbar);

        contentScrollView = rootView.findViewById(R.id.content_layout);
        // The vendor toolbar showed a faint divider once the page scrolled past 56dp; the kit's
        // toolbar here draws no divider, so scrolling changes nothing on it.

        if (contentScrollView != null) {
            // Each loading emission scrolls the content back to the top; the emitted value itself
            // is ignored.
            guildViewModel.loadingLiveData.observe(getViewLifecycleOwner(), shouldTop -> contentScrollView.smoothScrollTo(0, 0));
        }

        if (toolBar != null) {
            toolBar.setTitle(R.string.heytap_id_space);
            toolBar.setNavigationIcon(R.drawable.color_actionbar_back_white);
            toolBar.setNavigationOnClickListener(v -> {
                //埋点返回事件
                long endTime = System.currentTimeMillis();
                // Integer division drops the remainder, so 2,900 ms after onAttach the trace
                // reports "2".
                long duration = (endTime - startTime) / 1000;
                AutoTrace.Companion.getInstance().upload(SelfPageTrace.backBtn(String.valueOf(duration)));
                requireActivity().finish();
            });

            if (!hideMenu) {
                toolBar.inflateMenu(R.menu.menu_setting_guide);
                toolBar.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.scanner) {
                        listenScanResult();
                    }
                    // Returning false leaves the menu click unconsumed.
                    return false;
                });
            }
        }

    }

    /**
     * Reads "dl_name" from the activity's intent extras and falls back to
     * "/user_info/setting_guild", the guide itself, when the extras or the key are missing. Four
     * names navigate to a sub-page and return true; any other name stays on the guide and returns
     * false. For example, "/user_info/login_security" opens the login-security page and returns
     * true.
     */
    private boolean navigateToSettingPage() {
        Bundle args = requireActivity().getIntent().getExtras();
        String actionDl = "/user_info/setting_guild";
        boolean hasAction = false;
        if (args != null) {
            actionDl = Preconditions.checkNotNull(requireActivity().getIntent().getExtras())
                    .getString("dl_name", actionDl);
        } else {
            args = new Bundle();
        }

        switch (actionDl) {
            case "/account/family_share":
                getNavController().navigate(R.id.action_fragment_setting_guild_to_nav_setting_family_share);
                hasAction = true;
                break;
            //启动二级页面
            case "/user_info/user_info":
                getNavController().navigate(R.id.action_fragment_setting_guild_to_setting_user_info, null, new NavOptions.Builder().build());
                hasAction = true;
                break;
            case "/user_info/modify/name":
                // Opens the name editor with two empty string arguments.
                getNavController().navigate(UserSettingFragmentDirections.actionFragmentSettingGuildToModifyName("", ""), new NavOptions.Builder().build());
                hasAction = true;
                break;
            case "/user_info/login_security":
                getNavController().navigate(R.id.action_fragment_setting_guild_to_fragment_login_security, null, new NavOptions.Builder().build());
                hasAction = true;
                break;
            default:
                break;
        }
        return hasAction;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startCaptureActivity(JSFinishEvent event) {
        if (event == null) {
            return;
        }
        if (event.operate == null) {
            return;
        }
        if ("needReScan".equals(event.operate.operateType)) {
            listenScanResult();
        }
    }

    /**
     * 绑定Activity返回的结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param intent      参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // For code 6000, only RESULT_OK retries the bind with the stored unbindBean; the return
        // skips the super call for this code whatever the result.
        if (requestCode == 6000) {
            //跳转绑定页面，绑定成功
            if (resultCode == Activity.RESULT_OK) {
                jumpToBind(unbindBean);
            }
            return;
        }
        // A successful logout result closes the activity and is then still passed to super.
        if (requestCode == 1280 && resultCode == Activity.RESULT_OK) {
            Logger.info(TAG, "user info logout, but not go here");
            requireActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void jumpToBind(UnBindBean bindBean) {
        // A null bean is logged and ignored; this also covers a 6000 result that arrives before
        // any unbind event.
        if (bindBean == null) {
            Logger.info(TAG, "bindBean is null return ");
            return;
        }
        //解绑时候的跳转埋点
        if (TextUtils.equals(bindBean.getType(), "MOBILE")) {
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.jumpBindByBusinessType(userProfileInfo.getSsoid(), System.currentTimeMillis() + ""));
        }
        // Hands the bind URL to adapterViewModel.urlRequest; pages for URL results are opened by
        // the urlResult observer set up in onCreate.
        adapterViewModel.urlRequest.setValue(bindBean.getUrl());
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity();
    }

    /**
     * Set in onViewCreated. It is null when the layout has no content_layout, and then no
     * scroll-to-top is wired.
     */
    private NestedScrollView contentScrollView;
}
