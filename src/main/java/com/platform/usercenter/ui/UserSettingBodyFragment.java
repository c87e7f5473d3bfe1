package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.heytap.nearx.uikit.widget.preference.NearCategoryPreferenceCategory;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.account.userinfo.LoginSafeTrace;
import com.platform.usercenter.account.userinfo.MyTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.navigation.PackageWhitelist;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.proxy.entity.LinkDataAccount;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.widget.SubscriptPreference;
import com.platform.usercenter.widget.UCBadgeStatusJumpPreference;
import com.platform.usercenter.account.reddot.ProfileStatusFlags;
import com.platform.usercenter.account.reddot.RedDotManager;

import java.util.List;

public class UserSettingBodyFragment extends BaseUserInfoInjectPreferenceFragment implements Preference.OnPreferenceClickListener {

    private static final String TAG = "UserSettingBodyFragment";
    private static final String CATEGORY_KEY_CLOSE_ALL = "preference_category_setting_logout";
    private static final String CATEGORY_ONLINE_DEVICE = "preference_category_setting_guide_online_device";
    private final Range<Integer> groupOrderRange = new Range<>(3, 10085);
    ViewModelProvider.Factory viewModelFactory;
    boolean isExpVersion;
    boolean canShowFindPhone;
    boolean hideLogoutSummary;
    private NearCategoryPreferenceCategory onlineDeviceCategory;
    private NearPreference onlineDevicePreference;
    private NearCategoryPreferenceCategory logoutCategory;
    private NearPreference logoutPreference;
    private PreferenceCategory servicePreferenceCategory;
    private SubscriptPreference myInfoPreference;
    private SubscriptPreference loginSecurityPreference;
    private SubscriptPreference findPhonePreference;
    private SubscriptPreference cloudPreference;
    private UCBadgeStatusJumpPreference familySharePreference;
    private SettingGuildViewModel viewModel;
    private String cloudStatusText;
    private String findPhoneStatusText;
    private StringBuilder serviceNames;
    private String pageTitle;
    private List<OnlineBean.OnlineDevicesResult> onlineDevices;
    private int onlineDeviceCount;
    private LiveData<Resource<OnlineBean>> onlineStatus;
    private LiveData<Resource<Integer>> familyShareStatus;

    private final Observer<Resource<CloudStatusBean>> cloudStatusObserver = resource -> {
        if (Resource.isSuccess(resource.status)) {
            CloudStatusBean bean = resource.data;
            if (bean != null) {
                bindCloudStatus(bean);
            }
        }
    };

    private final Observer<FindPhoneStatusBean> findPhoneStatusObserver = this::bindFindPhoneStatus;

    private void updateUserProfile(UserProfileInfo res) {
        viewModel.userProfileLiveData.setValue(res);
        ProfileStatusFlags.updateProfileFlags(requireContext(), res, isExpVersion);
    }

    private void updateOnlineDevices() {
        onlineDeviceCategory = (NearCategoryPreferenceCategory) findPreference(CATEGORY_ONLINE_DEVICE);

        if (isExpVersion || viewModel.isSecurityProviderMissing()) {
            if (onlineDeviceCategory != null) {
                getPreferenceScreen().removePreference(onlineDeviceCategory);
            }
            return;
        }

        if (onlineStatus != null) {
            onlineStatus.removeObservers(getViewLifecycleOwner());
        }
        onlineStatus = viewModel.getOnlineStatus();
        onlineStatus.observe(getViewLifecycleOwner(), (resource) -> {
            String summary;
            Logger.debug(TAG, "mViewModel.updateOnline() result onChange =" + resource.status);
            if (Resource.isSuccess(resource.status)) {
                if (resource.data != null && resource.data.getOnlineDeviceList() != null) {
                    if (onlineDeviceCategory == null) {
                        onlineDeviceCategory = new NearCategoryPreferenceCategory(requireContext());
                        getPreferenceScreen().addPreference(onlineDeviceCategory);
                    }
                    onlineDevicePreference = onlineDeviceCategory.findPreference("key_preference_setting_guide_online_device");
                    if (onlineDevicePreference == null) {
                        onlineDevicePreference = new NearPreference(requireContext());
                        onlineDeviceCategory.addPreference(onlineDevicePreference);
                        onlineDevicePreference.setKey("key_preference_setting_guide_online_device");
                    }
                    onlineDevices = resource.data.getOnlineDeviceList();
                    List<OnlineBean.OnlineDevicesResult> iotDevices = resource.data.getOnlineIotDeviceList();
                    int onlineDeviceCount = 0;
                    if (onlineDevices != null) {
                        onlineDeviceCount += onlineDevices.size();
                    }
                    if (iotDevices != null && iotDevices.size() > 0 && onlineDevices != null) {
                        onlineDevices.addAll(iotDevices);
                        onlineDeviceCount += iotDevices.size();
                    }
                    summary = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,
                            onlineDeviceCount, onlineDeviceCount);
                    onlineDevicePreference.setSummary(summary);
                    onlineDevicePreference.setTitle(R.string.ac_userinfo_user_login_status_manager_device_title);
                    onlineDevicePreference.setOnPreferenceClickListener(this);
                    UserSettingBodyFragment.this.onlineDeviceCount = onlineDeviceCount;
                    refreshOnlineDeviceVisibility();
                    return;
                }
            }
            if (Resource.isError(resource.status)) {
                if (onlineDeviceCategory == null) {
                    onlineDeviceCategory = new NearCategoryPreferenceCategory(requireContext());
                    getPreferenceScreen().addPreference(onlineDeviceCategory);
                }
                onlineDevicePreference = onlineDeviceCategory.findPreference("key_preference_setting_guide_online_device");
                if (onlineDevicePreference == null) {
                    onlineDevicePreference = new NearPreference(requireContext());
                    onlineDeviceCategory.addPreference(onlineDevicePreference);
                    onlineDevicePreference.setKey("key_preference_setting_guide_online_device");
                }
                summary = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,
                        0, 0);
                onlineDevicePreference.setSummary(summary);
                onlineDevicePreference.setTitle(R.string.ac_userinfo_user_login_status_manager_device_title);
                onlineDevicePreference.setOnPreferenceClickListener(this);
                refreshOnlineDeviceVisibility();
            }
        });
    }

    private void bindServiceGroups(List<ServiceListResultBean.ServiceGroup> groups) {
        if (CollectionUtils.isNullOrEmpty(groups) || groups.size() < 2) {
            return;
        }
        int size = groups.size();
        ServiceListResultBean.ServiceGroup myScreen = groups.get(0);
        List<ServiceListResultBean.Server> myScreenServices = myScreen.getServiceList();
        for (int j = 0; j < myScreenServices.size(); j++) {
            ServiceListResultBean.Server server = myScreenServices.get(j);
            if (j == 0) {
                myInfoPreference.setSubscript(server.getLabelContent());
            } else if (j == 1) {
                loginSecurityPreference.setSubscript(server.getLabelContent());
            }
        }

        ServiceListResultBean.ServiceGroup serviceScence = groups.get(1);
        List<ServiceListResultBean.Server> serviceScenceList = serviceScence.getServiceList();
        for (int j = 0; j < serviceScenceList.size(); j++) {
            ServiceListResultBean.Server server = serviceScenceList.get(j);
            if (j == 0) {
                if (cloudPreference != null) {
                    cloudPreference.setSubscript(server.getLabelContent());
                }
            } else if (j == 1) {
                if (findPhonePreference != null) {
                    findPhonePreference.setSubscript(server.getLabelContent());
                }
            }
        }

        for (int i = 2; i < size; i++) {
            String key = "key_preference_setting_guide_dynamic_config" + i;
            Preference orderPreference = getPreferenceScreen().findPreference(key);
            if (orderPreference == null) {
                ServiceListResultBean.ServiceGroup res = groups.get(i);
                NearCategoryPreferenceCategory category = new NearCategoryPreferenceCategory(requireContext());
                category.setKey(key);
                category.setOrder(groupOrderRange.getLower() + i + 1);
                List<ServiceListResultBean.Server> servers = res.getServiceList();
                if (CollectionUtils.isNullOrEmpty(servers)) {
                    continue;
                }
                getPreferenceScreen().addPreference(category);
                for (ServiceListResultBean.Server server : servers) {
                    SubscriptPreference preference = new SubscriptPreference(requireContext());
                    preference.setTitle(server.getServiceName());
                    preference.setSummary(server.getServiceDetail());
                    preference.setSubscript(server.getLabelContent());
                    LinkDataAccount linkInfo = server.getLinkInfo();
                    if (linkInfo != null) {
                        preference.setOnPreferenceClickListener(preference1 -> {
                            LinkInfo linkInfo1 = LinkInfoHelp.getLinkInfoFromAccount(getContext(), linkInfo);
                            if (linkInfo1 != null) {
                                traceServiceClick(server.getServiceName());
                                linkInfo1.open(getContext());
                                return true;
                            }
                            return false;
                        });
                    }
                    Glide.with(this)
                            .asDrawable()
                            .load(server.getImgUrl())
                            .override(Math.round(TypedValue.applyDimension(1, 30.0F,
                                    requireContext().getResources().getDisplayMetrics())))
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                    preference.setIcon(drawable);
                                }
                            });
                    category.addPreference(preference);
                    serviceNames.append(",").append(server.getServiceName());
                }
                AutoTrace.Companion.getInstance().upload(SelfPageTrace.page("", "", pageTitle, serviceNames.toString(), "", ""));
            }
        }

        viewModel.loadingLiveData.setValue(true);
    }


    private void refreshOnlineDeviceVisibility() {
        boolean isLogin = ARouter.getInstance().navigation(IAccountCoreProvider.class).isLogin();
        logoutPreference.setVisible(isLogin);
        if (onlineDeviceCategory == null) {
            onlineDeviceCategory = (NearCategoryPreferenceCategory) findPreference(CATEGORY_ONLINE_DEVICE);
        }
        if (onlineDeviceCategory != null) {
            onlineDeviceCategory.setVisible(isLogin);
        }
        // The vendor category was marked first-of-page when logged out (top spacing only); the
        // kit's category here has no such spacing.
    }

    private void refreshFamilyShareBadge() {
        if (familySharePreference == null) {
            return;
        }
        if (familyShareStatus != null) {
            familyShareStatus.removeObservers(getViewLifecycleOwner());
        }
        familyShareStatus = viewModel.getFamilyShareStatus();
        familyShareStatus.observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                familySharePreference.hasBadge(resource.data > 0);
            } else if (Resource.isError(resource.status)) {
                familySharePreference.hasBadge(false);
            }
        });
    }

    private void updateSubSummaries() {
        if (loginSecurityPreference != null) {
            loginSecurityPreference.showRedDot(RedDotManager.hasDot(ProfileStatusFlags.profileKeys));
        }
        if (myInfoPreference != null) {
            myInfoPreference.showRedDot(RedDotManager.hasDot(ProfileStatusFlags.verifyRealKeys));
        }
    }

    /**
     * trace:事件触发-能力按钮
     */
    private void traceAbilityClick(String btnName) {
        AutoTrace.Companion.getInstance().upload(SelfPageTrace.abilityBtn(btnName));
    }

    /**
     * trace触发：页面创建
     */
    private void initPageTrace() {
        serviceNames = new StringBuilder();
        pageTitle = "我的信息,登录与安全";
        AutoTrace.Companion.getInstance().upload(SelfPageTrace.page("", "", pageTitle, "", "", ""));
    }

    /**
     * trace:事件触发-服务属性按钮
     */
    private void traceServiceClick(String btnName) {
        if ("云服务".equals(btnName)) {
            String subSummary = (String) cloudPreference.getSummary();
            if (!TextUtils.isEmpty(cloudStatusText) && !TextUtils.isEmpty(subSummary)) {
                AutoTrace.Companion.getInstance().upload(SelfPageTrace.serviceBtn(cloudStatusText, subSummary, btnName, "", ""));
            }
        } else if ("查找手机".equals(btnName)) {
            String subSummary = (String) findPhonePreference.getSummary();
            if (!TextUtils.isEmpty(findPhoneStatusText) && !TextUtils.isEmpty(subSummary)) {
                AutoTrace.Companion.getInstance().upload(SelfPageTrace.serviceBtn("", "", btnName, subSummary, findPhoneStatusText));
            }
        } else {
            AutoTrace.Companion.getInstance().upload(SelfPageTrace.serviceBtn("", "", btnName, "", ""));
        }
    }

    /**
     * trace:信息展示-云服务
     */
    private void bindCloudStatus(CloudStatusBean bean) {
        String cloudName = "";
        String cloudStatus = "";

        if (cloudPreference != null) {
            if ("0".equals(bean.getIsCloudOpen())) {
                cloudStatus = getString(R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_closed);
                cloudName = bean.getCloudTitle();
            } else if ("1".equals(bean.getIsCloudOpen())) {
                cloudStatus = getString(R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_opened);
                cloudName = bean.getCloudTitle();
            }
            cloudStatusText = cloudStatus;
            cloudPreference.setSummary(cloudName);
            cloudPreference.setSubSummary(cloudStatus);
        }

        if (!TextUtils.isEmpty(cloudStatus) && !TextUtils.isEmpty(cloudName)) {
            AutoTrace.Companion.getInstance().upload(SelfPageTrace.page(cloudStatus, cloudName, "", "", "", ""));
        }
    }

    /**
     * trace:信息展示-查找手机
     */
    private void bindFindPhoneStatus(FindPhoneStatusBean bean) {
        if (bean == null) return;
        String findPhoneName = "";
        String findPhoneStatus = "";

        if (findPhonePreference != null) {
            if ("0".equals(bean.getIsFindPhoneOpen())) {
                findPhoneStatus = getString(R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_closed);
                findPhoneName = bean.getFindPhoneTitle();
            } else if ("1".equals(bean.getIsFindPhoneOpen())) {
                findPhoneStatus = getString(R.string.ac_userinfo_setting_user_guide_preference_findphone_jump_status1_opened);
                findPhoneName = bean.getFindPhoneTitle();
            }
            findPhoneStatusText = findPhoneStatus;
            findPhonePreference.setSummary(findPhoneName);
            findPhonePreference.setSubSummary(findPhoneStatus);
        }

        if (!TextUtils.isEmpty(findPhoneStatus) && !TextUtils.isEmpty(findPhoneName)) {
            AutoTrace.Companion.getInstance().upload(SelfPageTrace.page("", "", "", "", findPhoneName, findPhoneStatus));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.userProfileResult.observe(getViewLifecycleOwner(), res -> {
            if (Resource.isSuccess(res.status) && res.data != null) {
                updateUserProfile(res.data);
            } else if (Resource.isLoading(res.status) && res.data != null) {
                updateUserProfile(res.data);
                refreshFamilyShareBadge();
            }
        });

        viewModel.getServiceList("USER_CENTER").observe(getViewLifecycleOwner(), res -> {
            if (Resource.isSuccess(res.status) && res.data != null) {
                bindServiceGroups(res.data.getServiceGroups());
            } else if (Resource.isError(res.status)) {
                AutoTrace.Companion.getInstance().upload(SelfPageTrace.page("", "", pageTitle, serviceNames.toString(), "", ""));
            }
        });

        viewModel.getLocalService().observe(getViewLifecycleOwner(), localServiceEntity -> {
            if (localServiceEntity.isHasService()) {
                if (localServiceEntity.isSupportFindPhone() && canShowFindPhone) {
                    if (findPhonePreference != null) {
                        findPhonePreference.setIcon(localServiceEntity.getFindPhoneIcon());
                        findPhonePreference.setOnPreferenceClickListener(this);
                    }
                    serviceNames.append("查找手机,");
                } else {
                    if (servicePreferenceCategory != null && findPhonePreference != null) {
                        servicePreferenceCategory.removePreference(findPhonePreference);
                    }
                }

                if (localServiceEntity.isSupportCloud()) {
                    cloudPreference.setIcon(localServiceEntity.getCloudIcon());
                    cloudPreference.setOnPreferenceClickListener(this);
                    serviceNames.append("云服务,");
                } else {
                    if (servicePreferenceCategory != null && cloudPreference != null) {
                        servicePreferenceCategory.removePreference(cloudPreference);
                    }
                }

                if (localServiceEntity.isSupportFamilyShare()) {
                    familySharePreference.setIcon(localServiceEntity.getFamilyShareIcon());
                    familySharePreference.setOnPreferenceClickListener(this);
                    serviceNames.append("家庭共享");
                } else {
                    if (servicePreferenceCategory != null && familySharePreference != null) {
                        servicePreferenceCategory.removePreference(familySharePreference);
                    }
                }
            } else {
                if (servicePreferenceCategory != null) {
                    getPreferenceScreen().removePreference(servicePreferenceCategory);
                }
            }
        });

        updateSubSummaries();
        RedDotManager.lastUpdateTime.observe(getViewLifecycleOwner(), res -> updateSubSummaries());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        initPageTrace();
        if (viewModel.getFamilyShareProvider() != null) {
            viewModel.getFamilyShareProvider().init(requireContext());
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Load the preferences from an XML resource
        if (isExpVersion) {
            setPreferencesFromResource(R.xml.preference_user_setting_guild_exp, rootKey);
        } else {
            setPreferencesFromResource(R.xml.preference_user_setting_guild, rootKey);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        String name = "";
        String type = "100";
        if ("key_preference_setting_guide_findphone".equals(key)) {
            Intent intent = new Intent(ActionMatcher.getFindPhoneAction());
            intent.setPackage("com.coloros.findmyphone");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            try {
                startActivity(intent);
            } catch (Exception ignore) {
            }
            name = "10006000007";
            traceServiceClick("查找手机");
        } else if ("key_preference_setting_guide_familyshare".equals(key)) {
            traceServiceClick("家庭共享");
            ARouter.getInstance().build("/family/home").navigation(requireContext());
            name = "10006000008";
        } else if ("key_preference_setting_guide_ocloud".equals(key)) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setPackage(PackageWhitelist.cloudPackageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra("enter_from", "setting\u0001account");
            try {
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (Exception ignore) {
            }
            name = "10006000006";
            traceServiceClick("云服务");
        } else if ("key_preference_setting_guide_info".equals(key)) {
            getNavController().navigate(R.id.action_fragment_setting_guild_to_setting_user_info);
            name = "10006000004";
            traceAbilityClick("我的信息");
        } else if ("key_preference_setting_guide_login_and_security".equals(key)) {
            AutoTrace.Companion.getInstance().upload(LoginSafeTrace.click());
            getNavController().navigate(R.id.action_fragment_setting_guild_to_fragment_login_security);
            name = "10006000005";
            traceAbilityClick("登录与安全");
        } else if (getString(R.string.user_setting_logout).equals(key)) {
            viewModel.operationDoneLiveData.setValue(true);
            AutoTrace.Companion.getInstance().upload(SelfPageTrace.quitAccount());
            name = "10006000010";
        } else {
            if ("key_preference_setting_guide_online_device".equals(key)) {
                AutoTrace.Companion.getInstance().upload(SelfPageTrace.loginDevice(String.valueOf(onlineDeviceCount)));
                ARouter.getInstance().build("/login_security/home")
                        .withString("dl_name", "/user_info/device_online")
                        .withString("onlineDeviceResults", GsonUtils.toJson(onlineDevices))
                        .navigation(requireContext());
            }
            type = "";
        }
        AutoTrace.Companion.getInstance().upload(TechnologyTrace.userSettingBodyClick(name, type, String.valueOf(System.currentTimeMillis())));
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        AutoTrace.Companion.getInstance().upload(MyTrace.accountPage());
        if (serviceNames != null) {
            AutoTrace.Companion.getInstance().upload(SelfPageTrace.page("", "", pageTitle, serviceNames.toString(), "", ""));
        }
        updateOnlineDevices();
        refreshFamilyShareBadge();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.getCloudStatus().observe(getViewLifecycleOwner(), cloudStatusObserver);
        viewModel.getFindPhoneStatus().observe(getViewLifecycleOwner(), findPhoneStatusObserver);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        logoutCategory = (NearCategoryPreferenceCategory) findPreference(CATEGORY_KEY_CLOSE_ALL);
        logoutPreference = (NearPreference) findPreference(getString(R.string.user_setting_logout));
        servicePreferenceCategory = (PreferenceCategory) findPreference("key_preference_setting_guide_categery_service");
        myInfoPreference = (SubscriptPreference) findPreference("key_preference_setting_guide_info");
        loginSecurityPreference = (SubscriptPreference) findPreference("key_preference_setting_guide_login_and_security");
        if (servicePreferenceCategory != null) {
            findPhonePreference = (SubscriptPreference) servicePreferenceCategory.findPreference("key_preference_setting_guide_findphone");
            cloudPreference = (SubscriptPreference) servicePreferenceCategory.findPreference("key_preference_setting_guide_ocloud");
            familySharePreference = (UCBadgeStatusJumpPreference) servicePreferenceCategory.findPreference("key_preference_setting_guide_familyshare");
        }
        if (familySharePreference != null) {
            familySharePreference.hasBadge(false);
        }
        if (isExpVersion) {
            if (myInfoPreference != null) {
                myInfoPreference.setSummary(R.string.ac_userinfo_setting_user_guide_preference_myinfo_jump_status1_ex);
                myInfoPreference.setOnPreferenceClickListener(this);
            }
        } else {
            if (myInfoPreference != null) {
                myInfoPreference.setSummary(R.string.ac_userinfo_setting_user_guide_preference_myinfo_jump_status1);
                myInfoPreference.setOnPreferenceClickListener(this);
            }
        }
        if (loginSecurityPreference != null) {
            loginSecurityPreference.setOnPreferenceClickListener(UserSettingBodyFragment.this);
        }
        if (logoutPreference != null) {
            logoutPreference.setOnPreferenceClickListener(UserSettingBodyFragment.this);
        }
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //底部
        NearPreference footerPreference = new NearPreference(requireActivity());
        footerPreference.setSelectable(false);
        footerPreference.setLayoutResource(R.layout.nx_color_pager_footer_preference);
        footerPreference.setOrder(101);
        Transformations
                .distinctUntilChanged(viewModel.userProfileLiveData)
                .observe(getViewLifecycleOwner(), res -> {
                    boolean isFreePassword = TextUtils.equals("FREE_PWD", res.getStatus());
                    if (hideLogoutSummary) {
                        logoutPreference.setSummary(null);
                    } else if (isFreePassword) {
                        Logger.info(TAG, "info.getStatus()=FREE_PWD");
                        logoutPreference.setSummary(R.string.ac_userinfo_activity_user_setting_logout_summary);
                    } else {
                        Logger.info(TAG, "info.getStatus()= NO FREE_PWD");
                        logoutPreference.setSummary(null);
                    }
                });
    }
}
