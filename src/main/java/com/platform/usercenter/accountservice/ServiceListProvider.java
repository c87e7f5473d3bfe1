/*
 * Builds the list shown on the account-settings screen. It starts with local entries for contact
 * details, the password and login records, and follows them with remote entries parsed from a
 * ServiceGroup. Local entries carry fixed negative serviceIds and a link (a type plus a URL) that
 * chooses the screen to open; the link is picked from the UserProfileInfo masked mobile, masked
 * email and statuses. setRemoteGroups and clearExtraServices write the shared remoteGroups field.
 * getServiceList reads that field once, when its LiveData first becomes active, so remote groups
 * must be set before the list is first observed if they are to appear in it.
 * getExtraServiceLiveData reads the field on every activation.
 */
package com.platform.usercenter.accountservice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.bus.SingleLiveEvent;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.proxy.entity.LinkDataAccount;
import com.platform.usercenter.account.reddot.RedDotManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 构建本地与远程的服务列表
 */
public class ServiceListProvider {
    /**
     * Flattened remote entries. Null when none were set, when parsing found no service, or after
     * clearExtraServices.
     */
    private ServiceParseInfo remoteGroups;
    /**
     * When true, the conflict prompts on the mobile and email entries and the login-record entries
     * are left out.
     */
    private final boolean hideExtras;
    /**
     * Decides the link type of the modify-password entry.
     */
    private final boolean needScreenLock;

    public ServiceListProvider(boolean hideExtras, boolean needScreenLock) {
        this.hideExtras = hideExtras;
        this.needScreenLock = needScreenLock;
    }

    /**
     * Builds the contact group in a fixed order: mobile, email, emergency contact, then Facebook
     * only when showFacebook is true. The result therefore has three or four items.
     */
    private List<ServiceParseInfo.ServiceParseItem> buildServiceItems(@NonNull UserProfileInfo userProfileInfo, boolean showFacebook) {
        List<ServiceParseInfo.ServiceParseItem> serviceParseItems = new ArrayList<>();

        // 联系方式 手机号
        ServiceParseInfo.ServiceParseItem mobileAccountItem = buildMobileItem(userProfileInfo);
        serviceParseItems.add(mobileAccountItem);

        // 联系方式 邮箱
        ServiceParseInfo.ServiceParseItem emailAccountItem = buildEmailItem(userProfileInfo);
        serviceParseItems.add(emailAccountItem);

        // 紧急联系人
        ServiceParseInfo.ServiceParseItem emergentAccountItem = buildEmergencyItem(userProfileInfo, showFacebook);
        serviceParseItems.add(emergentAccountItem);

        // Facebook
        if (showFacebook) {
            ServiceParseInfo.ServiceParseItem thirdAccountItem = buildFacebookItem();
            serviceParseItems.add(thirdAccountItem);
        }

        return serviceParseItems;
    }

    /**
     * 构建登录信息管理
     */
    private List<ServiceParseInfo.ServiceParseItem> buildLoginRecordItems() {
        // Two native entries, login status (-106) and online-device verification (-107), each
        // linking to a fixed in-app route; neither depends on the profile.
        ServiceParseInfo.ServiceParseItem loginStatusItem = new ServiceParseInfo.ServiceParseItem();
        loginStatusItem.serviceType = "local";
        {
            ServiceGroup.ServiceListBean item = new ServiceGroup.ServiceListBean();
            item.serviceId = -106;
            item.serviceName = getStringSafe(R.string.ac_userinfo_user_login_status_manager_label);
            LinkDataAccount link = new LinkDataAccount();
            LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
            linkDetail.linkType = "NATIVE";
            linkDetail.linkUrl = "/user_info/login_record";
            ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);
            linkDetailList.add(linkDetail);
            link.linkDetail = linkDetailList;
            item.linkInfo = link;
            loginStatusItem.serviceItem = item;
        }

        ServiceParseInfo.ServiceParseItem loginRecordItem = new ServiceParseInfo.ServiceParseItem();
        loginRecordItem.serviceType = "local";
        {
            ServiceGroup.ServiceListBean item = new ServiceGroup.ServiceListBean();
            item.serviceId = -107;
            item.serviceName = getStringSafe(R.string.ac_userinfo_uc_validate_online_device_verify);
            LinkDataAccount link = new LinkDataAccount();
            LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
            linkDetail.linkType = "NATIVE";
            linkDetail.linkUrl = "/user_info/logged_device_fetch_code";
            ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);
            linkDetailList.add(linkDetail);
            link.linkDetail = linkDetailList;
            item.linkInfo = link;
            loginRecordItem.serviceItem = item;
        }

        List<ServiceParseInfo.ServiceParseItem> items = new ArrayList<>();
        items.add(loginStatusItem);
        items.add(loginRecordItem);
        return items;
    }

    /**
     * A null or empty masked email counts as none and shows the no-info text. The ID-space
     * description is added only when an email exists and the masked mobile is empty. The link asks
     * to rebind when an email exists, and to bind otherwise.
     */
    private ServiceParseInfo.ServiceParseItem buildEmailItem(@NonNull UserProfileInfo userProfileInfo) {
        ServiceParseInfo.ServiceParseItem emailAccountItem = new ServiceParseInfo.ServiceParseItem();
        emailAccountItem.serviceType = "local";
        boolean hasBindEmail = false;
        ServiceGroup.ServiceListBean serviceItem = new ServiceGroup.ServiceListBean();
        serviceItem.serviceId = -101;
        serviceItem.serviceName = getStringSafe(R.string.ac_userinfo_user_setting_bind_email_title);
        String mobile = userProfileInfo.getMaskedMobile();
        String email = userProfileInfo.getMaskedEmail();
        if (email == null || "".equals(email)) {
            serviceItem.serviceDetail = getStringSafe(R.string.ac_userinfo_activity_user_profile_no_info);
        } else {
            hasBindEmail = true;
            serviceItem.serviceDetail = email;
            if (mobile == null || "".equals(mobile)) {
                serviceItem.serviceDescription = getStringSafe(R.string.ac_ui_heytap_id_space);
            }
        }
        // labelStatus is "1" while RedDotManager reports an EMAIL dot; a conflict below forces it
        // back to "0".
        serviceItem.labelStatus = RedDotManager.hasDot("EMAIL") ? "1" : "0";
        serviceItem.serviceDetailCol = R.color.nx_color_primary_color;

        String emailMerge = userProfileInfo.getEmailConflictResolvingUrl();
        // A non-empty conflict-resolving URL turns the entry into a conflict prompt with message
        // and button texts, unless hideExtras is set.
        if (!this.hideExtras && (emailMerge != null && !"".equals(emailMerge))) {
            serviceItem.conflict = true;
            serviceItem.conflictUrl = emailMerge;
            serviceItem.labelStatus = "0";
            serviceItem.conflictMsg = getStringSafe(R.string.account_conflict_email_desc);
            serviceItem.conflictConfirm = getStringSafe(R.string.account_conflict_btn);
        }

        LinkDataAccount linkInfo = new LinkDataAccount();
        LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
        linkDetail.linkType = "custom_webview";
        linkDetail.linkUrl = hasBindEmail ? "rebindEmail" : "bindEmail";
        serviceItem.linkInfo = linkInfo;
        ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);
        linkDetailList.add(linkDetail);
        linkInfo.linkDetail = linkDetailList;
        emailAccountItem.serviceItem = serviceItem;
        return emailAccountItem;
    }

    /**
     * The detail text reflects whether an emergency contact is set. The link depends on the mobile
     * state, not on the contact.
     */
    private ServiceParseInfo.ServiceParseItem buildEmergencyItem(@NonNull UserProfileInfo userProfileInfo, boolean showFacebook) {
        ServiceParseInfo.ServiceParseItem emergentAccountItem = new ServiceParseInfo.ServiceParseItem();
        emergentAccountItem.serviceType = "local";
        ServiceGroup.ServiceListBean serviceItem = new ServiceGroup.ServiceListBean();
        serviceItem.serviceId = -102;
        serviceItem.serviceName = getStringSafe(R.string.ac_userinfo_user_setting_pref_add_emergency);
        serviceItem.serviceDetail = userProfileInfo.getEmergencyContactHasRebind() ?
                getStringSafe(R.string.ac_userinfo_activity_show_user_profile_use_seted) : getStringSafe(R.string.ac_userinfo_activity_show_user_profile_usertab_unset);
        serviceItem.serviceDetailCol = R.color.nx_color_primary_color;
        String mobileStatus;
        String maskedMobile = userProfileInfo.getMaskedMobile();
        // Same derivation as buildMobileItem: an AUDITING rebind status wins over a bound mobile,
        // and otherwise an empty masked mobile means NONE. AUDITING and BOUND both lead to the
        // rebind link.
        if ("AUDITING".equals(userProfileInfo.getRebindMobileAuditStatus())) {
            mobileStatus = "AUDITING";
        } else {
            mobileStatus = maskedMobile == null || "".equals(maskedMobile) ? "NONE" : "BOUND";
        }
        boolean hasRebindMobile = "BOUND".equals(mobileStatus) || "AUDITING".equals(mobileStatus);
        LinkDataAccount linkInfo = new LinkDataAccount();
        LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
        linkDetail.linkType = "custom_webview";
        linkDetail.linkUrl = hasRebindMobile ? "emergency.reBindMobile" : "emergency.bindMobile";
        ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);
        linkDetailList.add(linkDetail);
        linkInfo.linkDetail = linkDetailList;
        serviceItem.linkInfo = linkInfo;
        // When Facebook is shown, this entry leaves showLine unset, and the Facebook entry, which
        // then comes last, sets it instead.
        if (!showFacebook) {
            serviceItem.showLine = true;
        }
        emergentAccountItem.serviceItem = serviceItem;
        return emergentAccountItem;
    }

    /**
     * Reads the string through the HtClient context. Any exception, such as a null context or a
     * missing resource, yields the fixed text "un know" and is not propagated, so the builders
     * never fail on a label.
     */
    private String getStringSafe(@StringRes int resId) {
        try {
            Context context = HtClient.getInstance().getContext();
            return context.getString(resId);
        } catch (Exception exception) {
            return "un know";
        }
    }

    /**
     * Of the contact group, only this first entry sets groupName. There are three states: AUDITING
     * shows the auditing text in color_fff04e36 and no dot; NONE shows the no-info text and the
     * MOBILE red dot; BOUND shows the masked mobile. Every state gets the ID-space description.
     */
    private ServiceParseInfo.ServiceParseItem buildMobileItem(@NonNull UserProfileInfo userProfileInfo) {
        ServiceParseInfo.ServiceParseItem mobileAccountItem = new ServiceParseInfo.ServiceParseItem();
        mobileAccountItem.serviceType = "local";
        mobileAccountItem.groupName = getStringSafe(R.string.ac_userinfo_user_setting_security_title_contact);
        String mobileStatus;
        {
            ServiceGroup.ServiceListBean serviceItem = new ServiceGroup.ServiceListBean();
            serviceItem.serviceId = -100;
            serviceItem.serviceName = getStringSafe(R.string.ac_userinfo_user_setting_bind_mobile_title);
            serviceItem.serviceDescription = getStringSafe(R.string.ac_ui_heytap_id_space);
            String mobile = userProfileInfo.getMaskedMobile();
            if ("AUDITING".equals(userProfileInfo.getRebindMobileAuditStatus())) {
                mobileStatus = "AUDITING";
                serviceItem.serviceDetail = getStringSafe(R.string.ac_userinfo_user_setting_rebind_mobile_auditing);
                serviceItem.serviceDetailCol = R.color.color_fff04e36;
            } else {
                if (mobile == null || "".equals(mobile)) {
                    mobileStatus = "NONE";
                    serviceItem.labelStatus = RedDotManager.hasDot("MOBILE") ? "1" : "0";
                    serviceItem.serviceDetail = getStringSafe(R.string.ac_userinfo_activity_user_profile_no_info);
                } else {
                    mobileStatus = "BOUND";
                    serviceItem.serviceDetail = mobile;
                    serviceItem.serviceDescription = getStringSafe(R.string.ac_ui_heytap_id_space);
                }
                serviceItem.serviceDetailCol = R.color.nx_color_primary_color;
            }
            // As with email, a conflict URL resets labelStatus to "0" and adds the conflict texts,
            // unless hideExtras is set.
            String mobileMerge = userProfileInfo.getMobileConflictResolvingUrl();
            if (!this.hideExtras && (mobileMerge != null && !"".equals(mobileMerge))) {
                serviceItem.conflict = true;
                serviceItem.conflictUrl = mobileMerge;
                serviceItem.labelStatus = "0";
                serviceItem.conflictMsg = getStringSafe(R.string.account_conflict_mobile_desc);
                serviceItem.conflictConfirm = getStringSafe(R.string.account_conflict_btn);
            }
            LinkDataAccount linkInfo = new LinkDataAccount();
            LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
            linkDetail.linkType = "custom_webview";
            serviceItem.linkInfo = linkInfo;
            ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);
            boolean hasRebindMobile = "BOUND".equals(mobileStatus) || "AUDITING".equals(mobileStatus);
            linkDetail.linkUrl = hasRebindMobile ?
                    "rebindMobile" : "bindMobile";
            linkDetailList.add(linkDetail);
            linkInfo.linkDetail = linkDetailList;
            mobileAccountItem.serviceItem = serviceItem;
        }
        return mobileAccountItem;
    }

    /**
     * Flattens the groups into one list, tagging each service "remote" and copying its group's
     * name onto it; groups with a null serviceList are skipped. Returns null for null input or
     * when no service is found: for example, two groups with empty lists give null. When data is
     * non-null, data.serviceGroups must be non-null too, because it is iterated directly.
     */
    private ServiceParseInfo parseRemoteGroups(ServiceGroup data) {
        if (data == null) {
            return null;
        }

        ArrayList<ServiceParseInfo.ServiceParseItem> serviceItemList = new ArrayList<>();
        for (ServiceGroup.ServiceGroupsBean group : data.serviceGroups) {
            List<ServiceGroup.ServiceListBean> serviceList = group.serviceList;
            if (serviceList == null) {
                continue;
            }
            for (ServiceGroup.ServiceListBean serviceListBean : serviceList) {
                ServiceParseInfo.ServiceParseItem item = new ServiceParseInfo.ServiceParseItem();
                item.groupName = group.groupName;
                item.serviceType = "remote";
                item.serviceItem = serviceListBean;
                serviceItemList.add(item);
            }
        }

        if (serviceItemList.size() > 0) {
            ServiceParseInfo serviceParseInfo = new ServiceParseInfo();
            serviceParseInfo.serviceItems = serviceItemList;
            return serviceParseInfo;
        }

        return null;
    }

    /**
     * Builds one entry (-104) in the password group. Status FREE_PWD gives a set-password entry
     * with the SET_PWD red dot and a webview link to modifyPassword. Any other status gives a
     * modify-password entry linked to RESET_PASSWD: through the screen-lock check when
     * needScreenLock is set, or natively otherwise.
     */
    private List<ServiceParseInfo.ServiceParseItem> buildPasswordItems(@NonNull UserProfileInfo userProfileInfo) {
        List<ServiceParseInfo.ServiceParseItem> passwordInfos = new ArrayList<>();
        ServiceParseInfo.ServiceParseItem resetPasswordItem = new ServiceParseInfo.ServiceParseItem();
        resetPasswordItem.serviceType = "local";
        resetPasswordItem.groupName = getStringSafe(R.string.ac_userinfo_user_settings_user_psw_manager_lable);
        boolean needSetPassword = "FREE_PWD".equals(userProfileInfo.getStatus());

        ServiceGroup.ServiceListBean item = new ServiceGroup.ServiceListBean();
        LinkDataAccount linkDataAccount = new LinkDataAccount();
        LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
        item.serviceId = -104;
        if (needSetPassword) {
            item.showLine = true;
            item.serviceName = getStringSafe(R.string.ac_ui_regs_set_password);
            item.serviceDetail = getStringSafe(R.string.ac_userinfo_error_login_guide_need_set_password);
            item.serviceDetailCol = R.color.color_ff000000;
            item.labelStatus = RedDotManager.hasDot("SET_PWD") ? "1" : "0";
            linkDetail.linkType = "custom_webview";
            linkDetail.linkUrl = "modifyPassword";

        } else {
            item.showLine = true;
            item.serviceName = getStringSafe(R.string.ac_userinfo_activity_manage_password_modify_login_pwd);
            item.serviceDetail = "";
            item.serviceDetailCol = R.color.color_8c000000;
            // 锁屏密码的优先级高
            if (needScreenLock) {
                linkDetail.linkType = "need_screen_pd";
            } else {
                linkDetail.linkType = "NATIVE";
            }
            linkDetail.linkUrl = "RESET_PASSWD";
        }
        ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);

        linkDetailList.add(linkDetail);
        linkDataAccount.linkDetail = linkDetailList;

        item.linkInfo = linkDataAccount;
        resetPasswordItem.serviceItem = item;
        passwordInfos.add(resetPasswordItem);
        return passwordInfos;
    }

    /**
     * A native entry (-103) with no linkUrl. It has showLine set because it ends the contact group
     * whenever it is present.
     */
    private ServiceParseInfo.ServiceParseItem buildFacebookItem() {
        ServiceParseInfo.ServiceParseItem thirdAccountItem = new ServiceParseInfo.ServiceParseItem();
        thirdAccountItem.serviceType = "local";
        {
            ServiceGroup.ServiceListBean item = new ServiceGroup.ServiceListBean();
            item.serviceId = -103;
            item.serviceName = getStringSafe(R.string.facebook_authorize_title1);
            item.showLine = true;

            LinkDataAccount linkDataAccount = new LinkDataAccount();
            ArrayList<LinkDataAccount.LinkDetail> linkDetailList = new ArrayList<>(1);
            LinkDataAccount.LinkDetail linkDetail = new LinkDataAccount.LinkDetail();
            linkDetail.linkType = "NATIVE";
            linkDetailList.add(linkDetail);
            linkDataAccount.linkDetail = linkDetailList;
            item.linkInfo = linkDataAccount;
            thirdAccountItem.serviceItem = item;
        }
        return thirdAccountItem;
    }

    /**
     * Affects only lists built after this call; a list already emitted by getServiceList keeps its
     * remote entries.
     */
    public void clearExtraServices() {
        remoteGroups = null;
    }

    /**
     * Builds only on the first onActive: the AtomicBoolean makes later activations of the same
     * LiveData skip the build, so it emits one success Resource. The order is contact group,
     * password, login records (when hideExtras is false and showLoginRecord is true), then remote
     * entries. For example, with Facebook hidden, login records shown and two remote services, the
     * list has 3 + 1 + 2 + 2 = 8 items.
     */
    public LiveData<Resource<ServiceParseInfo>> getServiceList(@NonNull UserProfileInfo userProfileInfo, boolean showLoginRecord, boolean showFacebook) {
        return new SingleLiveEvent<Resource<ServiceParseInfo>>() {
            private final AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    ServiceParseInfo data = new ServiceParseInfo();
                    List<ServiceParseInfo.ServiceParseItem> items = new ArrayList<>();
                    items.addAll(buildServiceItems(userProfileInfo, showFacebook));
                    items.addAll(buildPasswordItems(userProfileInfo));
                    // 登录信息管理不在隐藏中，不支持
                    if (!hideExtras && showLoginRecord) {
                        items.addAll(buildLoginRecordItems());
                    }
                    // remoteGroups is read at this moment, so setRemoteGroups calls made after the
                    // first activation do not show in this list.
                    if (remoteGroups != null) {
                        items.addAll(remoteGroups.serviceItems);
                    }

                    data.serviceItems = items;
                    setValue(Resource.success(data));
                }
            }
        };
    }

    /**
     * A synchronous variant that holds only the password entry, in a fresh list.
     */
    public ServiceParseInfo getPasswordInfo(@NonNull UserProfileInfo userProfileInfo) {
        ServiceParseInfo serviceParseInfo = new ServiceParseInfo();
        serviceParseInfo.serviceItems = new ArrayList<>(buildPasswordItems(userProfileInfo));
        return serviceParseInfo;
    }

    /**
     * Pushes the current remoteGroups on every activation, so a new observer sees the latest
     * value, which may be null.
     */
    public LiveData<ServiceParseInfo> getExtraServiceLiveData() {
        return new LiveData<ServiceParseInfo>() {
            @Override
            protected void onActive() {
                super.onActive();
                setValue(remoteGroups);
            }
        };
    }

    /**
     * Replaces remoteGroups, with null when data is null or holds no services.
     */
    public void setRemoteGroups(ServiceGroup data) {
        this.remoteGroups = parseRemoteGroups(data);
    }
}
