package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.List;

/**
 * The service entries of the settings page, in groups.
 */
@Keep
public class ServiceGroup {
    public List<ServiceGroupsBean> serviceGroups;

    @Keep
    public static class ServiceGroupsBean {
        public String groupName;
        public List<ServiceListBean> serviceList;
    }

    @Keep
    public static class ServiceListBean {
        public int serviceId;
        public String serviceName;
        public String serviceDetail;
        public String serviceDescription;
        public int serviceDetailCol;
        public String labelStatus;
        public boolean showLine;
        public boolean conflict;
        public String conflictUrl;
        public String conflictMsg;
        public String conflictConfirm;
        public LinkDataAccount linkInfo;

        public ServiceListBean() {
        }
    }
}
