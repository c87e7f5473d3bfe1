package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.List;

/**
 * Service list of the settings home page, in groups of servers.
 */
@Keep
public class ServiceListResultBean {
    private List<ServiceGroup> serviceGroups;

    public List<ServiceGroup> getServiceGroups() {
        return serviceGroups;
    }

    @Keep
    public static class ServiceGroup {
        private String groupName;
        private List<Server> serviceList;

        public String getGroupName() {
            return groupName;
        }

        public List<Server> getServiceList() {
            return serviceList;
        }
    }

    @Keep
    public static class Server {
        private String serviceName;
        private String serviceDetail;
        private String labelContent;
        private String imgUrl;
        private LinkDataAccount linkInfo;

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceDetail() {
            return serviceDetail;
        }

        public String getLabelContent() {
            return labelContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public LinkDataAccount getLinkInfo() {
            return linkInfo;
        }
    }
}
