/*
 * Builds the user card at the top of the settings page: avatar, nickname, account name, a
 * real-name verification prompt, identity icons, a VIP entrance list and a property grid span. All
 * data comes from a SettingGuildViewModel scoped to the host activity, which onCreate obtains with
 * the injected factory. onViewCreated binds views and adapters, restores the property span and VIP
 * list from AES-encrypted entries in sharedPrefStore, then observes the profile. Each onResume
 * drops the previous observers and subscribes again to basic, VIP and extra info, and successful
 * results update the views and are re-encrypted into the same cache.
 */
package com.platform.usercenter.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.account.utils.TextBoldUtils;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.adapter.ActivityResultLauncherAdapter;
import com.platform.usercenter.adapter.IdentifyAdapter;
import com.platform.usercenter.adapter.VipEntranceAdapter;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.common.preference.PreferenceStore;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.cache.AccountCache;
import com.platform.usercenter.common.action.ActionMatcher;
import com.platform.usercenter.common.security.crypto.AesUtils;
import com.platform.usercenter.permission.settings.PermissionDeniedDialog;
import com.platform.usercenter.font.DisplayUtils;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.account.reddot.ProfileStatusFlags;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.datastructure.StringUtils;
import com.platform.usercenter.ac.utils.sim.DeviceInfo;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.utils.RtlUtil;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的 - 用户信息卡片
 */
public class UserSettingHeaderFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    private static final String TAG = UserSettingHeaderFragment.class.getSimpleName();

    /**
     * Passed to ViewModelProviders.of in onCreate, so it has to be assigned before that call.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Mode flags are read at view setup and at each resume. Restricted or limited mode hides the
     * identity icons and skips the VIP subscription, restricted mode alone hides the real-name
     * prompt, and any of the three stops property info from being applied.
     */
    boolean isRestrictedMode;
    boolean isLimitedMode;
    boolean isLoggedOutMode;

    /**
     * May be null; the real-name click handler logs and does nothing in that case.
     */
    IAccountProvider accountProvider;
    /**
     * Last profile drawn. It is used to skip a repeat draw of an equal profile and to redraw at
     * once when the view is recreated.
     */
    private UserProfileInfo userProfileInfo;

    /**
     * Holds the encrypted property list under user_seting_property, the encrypted VIP result under
     * vip_card_operation and the plain close-status boolean.
     */
    AccountCache sharedPrefStore;

    /**
     * Latest property list from extra info. It is only ever assigned a non-empty list, and
     * restorePropertySpan prefers it over the cached copy.
     */
    private List<UserExtraInfoResultBean.PropertyInfo> propertyInfoList;
    private ImageView avatarImageView;
    private TextView nameTextView;
    private View nameNoLoginView;
    private TextView accountNameTextView;
    private TextView realNameVerifyView;
    private IdentifyAdapter identifyAdapter;
    private VipEntranceAdapter vipEntranceAdapter;
    private SettingGuildViewModel settingViewModel;
    private String realNameStatus;
    private String country;
    /**
     * Starts with one span; its count is set to the number of property items, capped at four.
     */
    private GridLayoutManager spanLayoutManager;
    private ActivityResultLauncherAdapter<String> permissionLauncher;
    /**
     * Final and updated in place with clear and addAll followed by notifyDataSetChanged; it is
     * never reassigned.
     */
    private final List<VipCardOperationResult.VipEntranceListBean> vipEntranceList = new ArrayList<>();
    /**
     * Latest VIP result saved in memory; loadVipCard uses it in place of parsing the cached JSON.
     */
    private VipCardOperationResult vipCardResult;
    /**
     * Kept across view recreation and reapplied in onViewCreated. It is compared as JSON to skip
     * redundant adapter updates.
     */
    private List<UserExtraInfoResultBean.IdentityInfo> identityInfoList = new ArrayList<>();
    /**
     * The current LiveData for each request is kept so onResume can remove its observers before
     * subscribing to a fresh one, instead of adding another observer on each resume.
     */
    private LiveData<Resource<UserBasicInfoResult>> basicInfo;
    private LiveData<Resource<VipCardOperationResult>> vipCardInfo;
    private LiveData<Resource<UserExtraInfoResultBean>> extraInfo;

    @Override
    public void onClick(View v) {
        // Only the avatar view is handled. Clicks are traced, then blocked with a toast when the
        // app's own package is on the view model's block list.
        if (v.getId() == R.id.iv_user_avatar_img) {
            AutoTrace.Companion.getInstance().upload(TechnologyTrace.userAvatarImgClick(System.currentTimeMillis() + ""));
            trackSelfCardClick("avatar");
            AutoTrace.Companion.getInstance().upload(AvatarTrace.avatarClick("my"));
            Context context = requireContext();
            String packageName = context.getApplicationContext().getPackageName();
            if (settingViewModel.isPkgInBlockList(packageName)) {
                ToastUtils.show(getContext(), R.string.ac_userinfo_avatar_disabled);
                return;
            }

            // 1536 is the request code that onActivityResult checks before reloading the avatar.
            ARouter.getInstance().build("/user_info/picture").
                    withString("origin", "setting").navigation(requireActivity(), 1536);
        }
    }

    private void restorePropertySpan() {
        String enString = (String) sharedPrefStore.get("user_seting_property", "");
        // decrypt hands back its input unchanged when decryption fails, so a bad entry reaches
        // Gson and the exception is caught below.
        enString = decrypt(enString);
        // The close flag is the one handleExtraInfo stored from the last extra info; when it is
        // true, the span is left as it is.
        boolean close = (boolean) sharedPrefStore.get("key_sp_user_setting_close_status", false);
        if (!close && !TextUtils.isEmpty(enString)) {
            try {
                Type listType = TypeToken.getParameterized(List.class, UserExtraInfoResultBean.PropertyInfo.class).getType();
                List<UserExtraInfoResultBean.PropertyInfo> item = (new Gson()).fromJson(
                        enString, listType);
                // With no list in memory and none cached there is nothing to size, so the span
                // keeps its current value.
                if (CollectionUtils.isNullOrEmpty(propertyInfoList) && CollectionUtils.isNullOrEmpty(item)) {
                    return;
                }
                // The in-memory list wins when present. Since it is only ever non-empty, and item
                // is non-empty otherwise, count is at least 1. Example: 3 items give span 3, and 7
                // items give span 4.
                int count = propertyInfoList != null ? propertyInfoList.size() : item.size();
                spanLayoutManager.setSpanCount(Math.min(count, 4));
            } catch (Exception e) {
                Logger.exception(TAG, e);
            }
        }
    }

    /**
     * Refills the VIP list at view setup. An empty cache entry returns early even if a result is
     * held in memory, though saveVipCardResult writes both together.
     */
    private void loadVipCard() {
        String enString = (String) sharedPrefStore.get("vip_card_operation", "");
        enString = decrypt(enString);
        if (TextUtils.isEmpty(enString)) {
            return;
        }
        try {
            VipCardOperationResult result;
            if (vipCardResult != null) {
                result = vipCardResult;
            } else {
                result = GsonUtils.fromJson(enString, VipCardOperationResult.class);
            }
            String iconImgPath = result.vipEntranceLogoImgPath;
            setCarouselSeconds(result.vipEntranceCarouselSeconds);
            vipEntranceList.clear();
            vipEntranceList.addAll(result.vipEntranceList);
            vipEntranceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.exception(TAG, e);
        }
    }

    public void setCarouselSeconds(int carouselSeconds) {
    }

    private void trackSelfCardClick(String zoneName) {
        AutoTrace.Companion.getInstance().upload(TechnologyTrace.selfPageSelfCard(zoneName, "click"));
    }

    private void saveVipCardResult(VipCardOperationResult result) {
        // Only a result with a non-empty entrance list is kept: it goes into memory, into the
        // encrypted cache and into the adapter. Anything else, including an empty list, clears the
        // shown list and writes an empty string to the cache, so the next loadVipCard returns
        // early.
        if (result != null && result.vipEntranceList != null && result.vipEntranceList.size() != 0) {
            vipCardResult = result;
            String json = GsonUtils.toJson(result);
            String enJson = encrypt(json);
            sharedPrefStore.put("vip_card_operation", enJson);
            String iconImgPath = result.vipEntranceLogoImgPath;
            setCarouselSeconds(result.vipEntranceCarouselSeconds);
            vipEntranceList.clear();
            vipEntranceList.addAll(result.vipEntranceList);
            vipEntranceAdapter.notifyDataSetChanged();
            return;
        }
        vipEntranceList.clear();
        vipEntranceAdapter.notifyDataSetChanged();
        sharedPrefStore.put("vip_card_operation", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity fragmentActivity = requireActivity();
        // Scoped to the host activity rather than this fragment, so it outlives this fragment's
        // views.
        settingViewModel = ViewModelProviders.of(fragmentActivity, viewModelFactory).get(SettingGuildViewModel.class);
        // registerForActivityResult has to run before the fragment is started, hence onCreate. A
        // grant opens the stored property link; a denial shows PermissionDeniedDialog for coarse
        // location, whose callback opens the same link.
        permissionLauncher = new ActivityResultLauncherAdapter<>(
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        granted -> {
                            UserExtraInfoResultBean.PropertyInfo propertyInfo = (UserExtraInfoResultBean.PropertyInfo) permissionLauncher
                                    .getParam("userInfoAppendPropertyInfoKey");
                            if (granted) {
                                openPropertyLink(propertyInfo);
                            } else {
                                FragmentActivity activity = requireActivity();
                                PermissionDeniedDialog.showDeniedDialog(activity, () -> {
                                    openPropertyLink(propertyInfo);
                                }, Manifest.permission.ACCESS_COARSE_LOCATION);
                            }
                        }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_guide_header, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the last known status before new data arrives. realNameVerifyView must already
        // be bound, which onViewCreated does.
        updateRealNameVerifyVisibility(realNameStatus, country);
        if (basicInfo != null) {
            basicInfo.removeObservers(getViewLifecycleOwner());
        }
        basicInfo = settingViewModel.getUserBasicInfo();
        basicInfo.observe(getViewLifecycleOwner(), resource -> {
            // On success the status is cached in fields, and ProfileStatusFlags records whether
            // the prompt ended up visible.
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                realNameStatus = resource.data.getRealNameStatus();
                country = resource.data.getCountry();
                updateRealNameVerifyVisibility(realNameStatus, country);
                ProfileStatusFlags.updateVerifyReal(requireContext(),
                        realNameVerifyView.getVisibility() == View.VISIBLE);
            }
        });

        // The VIP card is only requested in neither restricted nor limited mode; otherwise the
        // cached list loaded at view setup stays.
        if (!isRestrictedMode && !isLimitedMode) {
            if (vipCardInfo != null) {
                vipCardInfo.removeObservers(getViewLifecycleOwner());
            }
            vipCardInfo = settingViewModel.getVipCardResult();
            vipCardInfo.observe(getViewLifecycleOwner(), resource -> {
                // A null entrance list is ignored here, but an empty one reaches saveVipCardResult
                // and clears the cache.
                if (Resource.isSuccess(resource.status) && resource.data != null && resource.data.vipEntranceList != null) {
                    saveVipCardResult(resource.data);
                } else if (Resource.isError(resource.status)) {
                    int size = vipEntranceList.size();
                }
            });
        }

        if (extraInfo != null) {
            extraInfo.removeObservers(getViewLifecycleOwner());
        }
        extraInfo = settingViewModel.getUserExtraInfo();
        extraInfo.observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                // A null identity list drops the whole result, so handleExtraInfo is skipped as
                // well.
                if (resource.data.getIdentityInfo() == null) {
                    return;
                }

                // Comparing the JSON forms avoids resetting the adapter when the list content is
                // unchanged, even if the list object is new.
                if (!new Gson().toJson(resource.data.getIdentityInfo()).equals(new Gson().toJson(identityInfoList))) {
                    identityInfoList = resource.data.getIdentityInfo();
                    identifyAdapter.setData(identityInfoList);
                }
                handleExtraInfo(resource.data);
            } else if (Resource.isError(resource.status)) {
                Logger.debug("load mUserExtraInfo error" + resource.message + resource.code);
            }
        });

    }

    private void handleExtraInfo(UserExtraInfoResultBean userExtraInfoResultBean) {
        // The key_mine_fortune_in_control preference defaults to true when unset.
        boolean support = PreferenceStore.getBoolean(requireContext(), "key_mine_fortune_in_control", true);
        boolean closeStatus = userExtraInfoResultBean.getCloseItem();
        Logger.info(TAG, "close=" + closeStatus);
        // Persisted so restorePropertySpan honours it on the next view creation; when closed, the
        // span keeps its current value.
        sharedPrefStore.put("key_sp_user_setting_close_status", closeStatus);
        if (closeStatus) {
            return;
        }
        // Property info is applied only when none of the three modes is on, the preference is true
        // and the list is non-empty; for example, 5 items give span 4.
        if (!isRestrictedMode && !isLimitedMode && !isLoggedOutMode && support && !CollectionUtils.isNullOrEmpty
                (userExtraInfoResultBean.getPropertyInfo())) {
            propertyInfoList = userExtraInfoResultBean.getPropertyInfo();
            savePropertyInfo(userExtraInfoResultBean.getPropertyInfo());
            int count = userExtraInfoResultBean.getPropertyInfo().size();
            // 最少1个，最大4个
            spanLayoutManager.setSpanCount(Math.min(count, 4));
        }
    }

    /**
     * Draws avatar, nickname and account name from the profile; a null profile is logged and
     * leaves the views as they were.
     */
    private void showUserProfile(UserProfileInfo profileInfo) {
        if (profileInfo == null) {
            Logger.warn(TAG, "UserProfileInfo is null return ");
            return;
        }
        String imageUrl = profileInfo.getAvatarUrl();
        int dpToPx = DisplayUtils.dpToPx(requireContext(), 50.0F);
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideManager.getInstance().setCircularImage(
                    avatarImageView,
                    imageUrl, true,
                    dpToPx,
                    R.drawable.ac_userinfo_uc_default_avatar_circle,
                    false);
        } else {
            avatarImageView.setImageResource(R.drawable.ac_userinfo_uc_default_avatar_circle);
        }

        String nickName = profileInfo.getUserName();
        if (!TextUtils.isEmpty(nickName)) {
            nameTextView.setText(nickName);
        } else {
            // With no nickname a placeholder is shown, and tapping it opens the nickname editor.
            // The editor receives the placeholder text and the modify action, which ActionMatcher
            // may replace with a custom one.
            nameTextView.setText(R.string.ac_userinfo_user_setting_nickname_unset2);
            nameTextView.setOnClickListener(view -> {
                trackSelfCardClick("nick_name");
                String action = "com.usercenter.action.activity.modify_accountname";
                if (ActionMatcher.useCustomModifyAction()) {
                    action = ActionMatcher.getModifyAccountNameAction();
                }
                String name = nameTextView.getText().toString();
                UserSettingFragmentDirections.ActionFragmentSettingGuildToFragmentSettingModifyNickname modifyNickname = UserSettingFragmentDirections
                        .actionFragmentSettingGuildToFragmentSettingModifyNickname(name, action);
                getMainController().navigate(modifyNickname);
            });
        }
        // loginName可能带有手机号/email
        String userAccount = profileInfo.getAccountName();
        // The display name is formatted before the empty check; it is only shown when userAccount
        // is non-empty.
        String accountNameInfo = requireContext()
                .getString(R.string.ac_userinfo_home_area_tv_account_name, RtlUtil.getRtlShowName(userAccount));
        // An empty account name is treated as logged out: name and account are hidden with
        // INVISIBLE, which keeps their layout space, and the no-login view is shown.
        if (TextUtils.isEmpty(userAccount)) {
            accountNameTextView.setText("");
            accountNameTextView.setVisibility(View.INVISIBLE);
            nameTextView.setVisibility(View.INVISIBLE);
            nameNoLoginView.setVisibility(View.VISIBLE);
        } else {
            accountNameTextView.setText(accountNameInfo);
            accountNameTextView.setVisibility(View.VISIBLE);
            nameTextView.setVisibility(View.VISIBLE);
            nameNoLoginView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        avatarImageView = view.findViewById(R.id.iv_user_avatar_img);
        nameTextView = view.findViewById(R.id.tv_user_full_name);
        nameNoLoginView = view.findViewById(R.id.tv_user_full_name_nologin);
        accountNameTextView = view.findViewById(R.id.tv_phone_num_or_email);
        realNameVerifyView = view.findViewById(R.id.tv_real_name_verify);

        RecyclerView identifyRecyclerView = view.findViewById(R.id.rv_vip_icons);
        // A missing security provider hides the list too; INVISIBLE rather than GONE keeps its
        // layout space.
        boolean isRestricted = isRestrictedMode || isLimitedMode;
        // Make vip icon list invisible when restrictedMode || limitedMode
        identifyRecyclerView.setVisibility(isRestricted || settingViewModel.isSecurityProviderMissing() ? View.INVISIBLE : View.VISIBLE);

        // Created before loadVipCard below, which calls notifyDataSetChanged on it.
        vipEntranceAdapter = new VipEntranceAdapter(requireContext(), vipEntranceList);

        // A Rect with only its right side set to 5 dp is passed to the spacing decoration.
        int spacePx = DensityUtil.dip2px(requireContext(), 5f);
        Rect rect = new Rect(0, 0, spacePx, 0);
        identifyRecyclerView.addItemDecoration(new IdentifyAdapter.SpacesItemDecoration(rect));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        identifyAdapter = new IdentifyAdapter(requireActivity());
        identifyRecyclerView.setAdapter(identifyAdapter);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        identifyRecyclerView.setLayoutManager(layoutManager);
        if (!CollectionUtils.isNullOrEmpty(identityInfoList)) {
            identifyAdapter.setData(identityInfoList);
        }

        spanLayoutManager = new GridLayoutManager(requireActivity(), 1);
        restorePropertySpan();
        loadVipCard();

        realNameVerifyView.setOnClickListener(view1 -> {
            trackSelfCardClick("real_name");
            IAccountProvider accountProvider = this.accountProvider;
            if (accountProvider == null) {
                Logger.warn(TAG, "AccountProvider is null return ");
                return;
            }
            // The token LiveData is observed with the view lifecycle, and each emitted token opens
            // the verification page with it as AUTH_TOKEN.
            accountProvider.getCurrentToken().observe(getViewLifecycleOwner(), token -> {
                ARouter.getInstance().build("/verify/home").withString("AUTH_TOKEN", token)
                        .navigation(requireContext());
            });
        });

        TextBoldUtils.setBoldText(nameTextView, true);
        avatarImageView.setOnClickListener(this);
        // distinctUntilChanged drops repeated emissions of the same value, and the equals check
        // also skips a profile equal to the one already drawn.
        Transformations.distinctUntilChanged(settingViewModel.getUserProfile()).observe(getViewLifecycleOwner(),
                profileInfo -> {
                    if (userProfileInfo != null && userProfileInfo.equals(profileInfo)) {
                        return;
                    }
                    userProfileInfo = profileInfo;
                    showUserProfile(profileInfo);
                });
        // When the view is recreated, the remembered profile is drawn at once, because the
        // observer's equals check would skip the same profile when LiveData redelivers it.
        if (userProfileInfo != null) {
            showUserProfile(userProfileInfo);
        }

    }

    private void updateRealNameVerifyVisibility(String status, String country) {
        if (isRestrictedMode) {
            realNameVerifyView.setVisibility(View.GONE);
            return;
        }
        // Shown only for a non-empty status other than AUTHENTICATED, country CN in any letter
        // case, status exactly UNAUTHENTICATED and device language zh. Example: UNAUTHENTICATED,
        // cn, zh shows it; the same with en, or another status, leaves the visibility unchanged.
        if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(country) && !"AUTHENTICATED".equals(status)
                && "CN".equalsIgnoreCase(country)) {
            String language = DeviceInfo.getLanguage();
            if (TextUtils.isEmpty(language)) {
                language = "";
            }
            if (!TextUtils.isEmpty(status) && "UNAUTHENTICATED".equals(status) && "zh".equalsIgnoreCase(language)) {
                realNameVerifyView.setVisibility(View.VISIBLE);
            }
        } else {
            realNameVerifyView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input is returned as is. On failure the exception is logged and the still-encrypted
     * input is returned.
     */
    private String decrypt(String enString) {
        if (StringUtils.isEmpty(enString)) {
            return enString;
        }
        try {
            enString = AesUtils.decrypt(enString);
        } catch (Exception e) {
            Logger.exception(TAG, e);
        }
        return enString;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles the avatar page result: a non-empty avatarBytes extra forces a user info reload,
        // and the new avatar URL, if any, is drawn.
        if (requestCode == 1536 && resultCode == Activity.RESULT_OK && data != null) {
            String avatarStr = data.getStringExtra("avatarBytes");
            if (!TextUtils.isEmpty(avatarStr)) {
                settingViewModel.getUserInfo(true).observe(getViewLifecycleOwner(), resource -> {
                    if (Resource.isSuccess(resource.status) && resource.data != null) {
                        String imageUrl = resource.data.getAvatarUrl();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            int dpToPx = DisplayUtils.dpToPx(requireContext(), 50.0F);
                            GlideManager.getInstance().setCircularImage(
                                    avatarImageView,
                                    imageUrl, true, dpToPx,
                                    R.drawable.uc_default_avatar_circle,
                                    false);
                        }
                    }
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    private String encrypt(String scJson) {
        if (StringUtils.isEmpty(scJson)) {
            return scJson;
        }
        try {
            scJson = AesUtils.encrypt(scJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return scJson;
    }

    /**
     * Round-trips through JSON to get separate objects, so masking each amount as -- does not
     * touch the items in propertyInfoList. The cache keeps the items with their amounts replaced
     * by --.
     */
    private void savePropertyInfo(List<UserExtraInfoResultBean.PropertyInfo> extraPropertyInfo) {
        try {
            String json = new Gson().toJson(extraPropertyInfo);
            List<UserExtraInfoResultBean.PropertyInfo> propertyInfo = (new Gson()).fromJson(
                    json, TypeToken.getParameterized(List.class, UserExtraInfoResultBean.PropertyInfo.class).getType());
            for (int i = 0; i < propertyInfo.size(); i++) {
                propertyInfo.get(i).setAmount("--");
            }
            String scJson = GsonUtils.toJson(propertyInfo);
            String enString = encrypt(scJson);
            sharedPrefStore.put("user_seting_property", enString);
        } catch (Exception e) {
            Logger.error(TAG, "saveUserPropertyInfo" + e.getMessage());
        }
    }

    private void openPropertyLink(UserExtraInfoResultBean.PropertyInfo propertyInfo) {
        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(requireActivity(), propertyInfo.getLinkInfo());
        if (linkInfo != null) {
            linkInfo.open(requireActivity());
        }
    }
}
